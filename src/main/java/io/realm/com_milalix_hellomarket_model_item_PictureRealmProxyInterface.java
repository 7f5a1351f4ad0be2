/*
 * Declares paired get and set accessors for eight fields: an int sequence and seven strings for
 * URI, title, video URI, three empty-icon resources and type.
 */
package io.realm;

public interface com_milalix_hellomarket_model_item_PictureRealmProxyInterface {
    /**
     * The sequence is the only primitive int here, so unlike the String fields it can never be
     * null.
     */
    public int realmGet$mSequence();
    public void realmSet$mSequence(int value);
    public String realmGet$mUri();
    public void realmSet$mUri(String value);
    public String realmGet$mTitle();
    public void realmSet$mTitle(String value);
    public String realmGet$mVideoUri();
    public void realmSet$mVideoUri(String value);
    public String realmGet$mEmptyIconRes();
    public void realmSet$mEmptyIconRes(String value);
    public String realmGet$mEmptyMediumIconRes();
    public void realmSet$mEmptyMediumIconRes(String value);
    public String realmGet$mEmptyLargeIconRes();
    public void realmSet$mEmptyLargeIconRes(String value);
    public String realmGet$mType();
    public void realmSet$mType(String value);
}
