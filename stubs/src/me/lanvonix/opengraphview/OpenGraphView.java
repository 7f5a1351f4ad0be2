// Stand-in for me.lanvonix.opengraphview.OpenGraphView (OpenGraphView library; only its R$* and Regex
// are in the first commit). Only the members HellotalkConversationRecAdapter calls: loadFrom(url)
// fetches the page, reads its og: tags and <title> with Regex, and shows title, description, host and
// image in the library's layout R$layout.view_open_graph (ids R$id.*, attributes R$styleable
// .OpenGraphView_*). Loaded data is cached by address; addOGCache puts data in that cache.
package me.lanvonix.opengraphview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.lanvonix.opengraphview.network.model.OGData;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Renders a link preview card whose colours, background, corner radius, stroke and placeholders
 * come from the view's styled attributes, read once in the constructor. Loaded data lives in one
 * static cache shared by every instance; the cache is kept in access order, holds at most the 100
 * most recently used addresses, and is only touched while synchronized on itself. A fetch runs on
 * a shared cached thread pool and posts its result to the main looper. There the result is dropped
 * unless mUrl still equals the address the fetch was started for, so a reused view never shows an
 * older page. fetch keeps at most 524,288 characters of a page and returns null on any failure,
 * which leaves the view hidden.
 */
public class OpenGraphView extends FrameLayout {

    private static final int CACHE_SIZE = 100;
    private static final int MAX_PAGE_CHARS = 512 * 1024;
    private static final String META_CONTENT = "content=[\"']([^\"']*)[\"']";

    private static final OkHttpClient sClient = new OkHttpClient();
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Map<String, OGData> sCache = new LinkedHashMap<String, OGData>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, OGData> eldest) {
            return size() > CACHE_SIZE;
        }
    };

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ImageView mImage;
    private final ImageView mFavicon;
    private final TextView mTitle;
    private final TextView mDescription;
    private final TextView mUrlText;
    private final Drawable mImagePlaceHolder;
    private final Drawable mFaviconPlaceHolder;
    private OnLoadListener mOnLoadListener;
    private String mUrl;

    public OpenGraphView(Context context) {
        this(context, null);
    }

    public OpenGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R$layout.view_open_graph, this);
        mImage = findViewById(R$id.og_image);
        mFavicon = findViewById(R$id.favicon);
        mTitle = findViewById(R$id.og_title);
        mDescription = findViewById(R$id.og_description);
        mUrlText = findViewById(R$id.og_url);

        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.OpenGraphView, defStyleAttr, 0);
        try {
            int textBlack = context.getResources().getColor(R$color.og_text_black, context.getTheme());
            int lightGray = context.getResources().getColor(R$color.og_light_gray, context.getTheme());
            int baseGray = context.getResources().getColor(R$color.og_base_gray, context.getTheme());
            mTitle.setTextColor(a.getColor(R$styleable.OpenGraphView_titleColor, textBlack));
            mDescription.setTextColor(a.getColor(R$styleable.OpenGraphView_descTextColor, textBlack));
            mUrlText.setTextColor(a.getColor(R$styleable.OpenGraphView_urlTextColor, baseGray));

            GradientDrawable background = new GradientDrawable();
            background.setColor(a.getColor(R$styleable.OpenGraphView_bgColor, 0xFFFFFFFF));
            background.setCornerRadius(a.getDimension(R$styleable.OpenGraphView_cornerRadius, 0));
            background.setStroke(context.getResources().getDimensionPixelSize(R$dimen.default_stroke_width),
                    a.getColor(R$styleable.OpenGraphView_strokeColor, lightGray));
            setBackground(background);

            mImagePlaceHolder = a.getDrawable(R$styleable.OpenGraphView_imagePlaceHolder);
            mFaviconPlaceHolder = a.getDrawable(R$styleable.OpenGraphView_faviconPlaceHolder);
            View separator = findViewById(R$id.separator);
            if (separator != null) {
                separator.setVisibility(a.getBoolean(R$styleable.OpenGraphView_separateImage, false) ? VISIBLE : GONE);
            }
        } finally {
            a.recycle();
        }
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    /** The address last given to loadFrom (null after clear). */
    public String getUrl() {
        return mUrl;
    }

    /** Stores data for url, so loadFrom(url) shows it without fetching. */
    public void addOGCache(String url, OGData ogData) {
        if (url == null || ogData == null) {
            return;
        }
        synchronized (sCache) {
            sCache.put(url, ogData);
        }
    }

    /** Empties the view and forgets the address. */
    public void clear() {
        mUrl = null;
        mTitle.setText(null);
        mDescription.setText(null);
        mUrlText.setText(null);
        mImage.setImageDrawable(mImagePlaceHolder);
        mFavicon.setImageDrawable(mFaviconPlaceHolder);
    }

    /**
     * Shows the preview of url: from the cache if it is there (no listener calls), else fetched in
     * the background; the fetched data passes the listener's filter, is shown and cached, and then
     * the listener is told. The view is hidden while nothing can be shown.
     */
    public void loadFrom(final String url) {
        mUrl = url;
        OGData cached;
        synchronized (sCache) {
            cached = sCache.get(url);
        }
        if (cached != null) {
            show(cached);
            return;
        }
        setVisibility(GONE);
        sExecutor.execute(() -> {
            OGData data = fetch(url);
            mMainHandler.post(() -> {
                if (data == null || !TextUtils.equals(url, mUrl)) {
                    return; // nothing to show, or the view has moved on to another address
                }
                OGData shown = mOnLoadListener != null ? mOnLoadListener.onLoadFinishFilter(data) : data;
                addOGCache(url, shown);
                show(shown);
                if (mOnLoadListener != null) {
                    mOnLoadListener.onLoadFinish(shown);
                }
            });
        });
    }

    private void show(OGData data) {
        if (TextUtils.isEmpty(data.getTitle()) && TextUtils.isEmpty(data.getDescription())) {
            setVisibility(GONE);
            return;
        }
        mTitle.setText(data.getTitle());
        mDescription.setText(data.getDescription());
        String address = !TextUtils.isEmpty(data.getRedirectUrl()) ? data.getRedirectUrl() : data.getUrl();
        Uri uri = address != null ? Uri.parse(address) : null;
        mUrlText.setText(uri != null && uri.getHost() != null ? uri.getHost() : address);
        if (!TextUtils.isEmpty(data.getImage())) {
            mImage.setVisibility(VISIBLE);
            Glide.with(this).load(data.getImage()).placeholder(mImagePlaceHolder).into(mImage);
        } else {
            mImage.setVisibility(GONE);
        }
        if (uri != null && uri.getScheme() != null && uri.getHost() != null) {
            Glide.with(this).load(uri.getScheme() + "://" + uri.getHost() + "/favicon.ico")
                    .placeholder(mFaviconPlaceHolder).into(mFavicon);
        }
        setVisibility(VISIBLE);
    }

    /** Loads url (following redirects) and reads its Open Graph data; null when it can't be had. */
    private static OGData fetch(String url) {
        Request request;
        try {
            request = new Request.Builder().url(url).header("User-Agent", "Mozilla/5.0 (Android) OpenGraphView").build();
        } catch (IllegalArgumentException notHttp) {
            return null;
        }
        try (Response response = sClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            String html = body.string();
            if (html.length() > MAX_PAGE_CHARS) {
                html = html.substring(0, MAX_PAGE_CHARS);
            }
            String finalUrl = response.request().url().toString();

            OGData data = new OGData();
            data.setRedirectUrl(finalUrl);
            data.setTagTitle(decode(Regex.pregMatch(html, "(?is)<title[^>]*>(.*?)</title>", 1)));
            String ogUrl = ogTag(html, "url");
            data.setUrl(ogUrl.isEmpty() ? url : ogUrl);
            String title = ogTag(html, "title");
            data.setTitle(title.isEmpty() ? data.getTagTitle() : title);
            String description = ogTag(html, "description");
            if (description.isEmpty()) {
                description = metaTag(html, "name", "description");
            }
            data.setDescription(description);
            String image = ogTag(html, "image");
            HttpUrl imageUrl = image.isEmpty() ? null : response.request().url().resolve(image);
            data.setImage(imageUrl != null ? imageUrl.toString() : image.isEmpty() ? null : image);
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    private static String ogTag(String html, String name) {
        return metaTag(html, "property", "og:" + name);
    }

    /** The content of <meta attribute="value" content="...">, in either attribute order. */
    private static String metaTag(String html, String attribute, String value) {
        String quoted = attribute + "=[\"']" + java.util.regex.Pattern.quote(value) + "[\"']";
        String content = Regex.pregMatch(html, "(?is)<meta\\s[^>]*" + quoted + "[^>]*" + META_CONTENT, 1);
        if (content.isEmpty()) {
            content = Regex.pregMatch(html, "(?is)<meta\\s[^>]*" + META_CONTENT + "[^>]*" + quoted, 1);
        }
        return decode(content);
    }

    private static String decode(String text) {
        return text.isEmpty() ? text : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
