// Stand-in for me.lanvonix.opengraphview.network.model.OGData (OpenGraphView library; only its R$*
// and Regex are in the first commit): what a page's Open Graph tags say about it.
package me.lanvonix.opengraphview.network.model;

public class OGData {

    private String mUrl;
    private String mTitle;
    private String mDescription;
    private String mImage;
    private String mRedirectUrl;
    private String mTagTitle;

    /** og:url, else the address that was loaded. */
    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** og:title, else the page's <title>. */
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /** og:description, else the description meta tag. */
    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /** og:image as an absolute address. */
    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    /** The address the page was finally served from, after any redirects. */
    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    /** The text of the page's <title> element. */
    public String getTagTitle() {
        return mTagTitle;
    }

    public void setTagTitle(String tagTitle) {
        mTagTitle = tagTitle;
    }
}
