/*
 * Base activity for web screens that builds request URIs and shows or hides a loading dialog when
 * ProgressBarEvent posts arrive on the default EventBus. onCreate creates the dialog and registers
 * with the bus, and onDestroy dismisses it and unregisters. getDefaultUriBuilder targets mScheme
 * and mDomain, which subclasses can change with setScheme and setDomain before building.
 * getStaticDefaultUriBuilder instead targets a fixed host and passes the real static URL as a
 * query parameter. Both copy the intent's WEB_PARAMETERS map into the query string.
 */
package com.milalix.hellomarket.ui.presentation.base;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;

import com.milalix.hellomarket.core.external.eventbus.ProgressBarEvent;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ProgressUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 상속을 위한 기초 클래스
 */
public abstract class BaseHelloMarketWebViewActivity extends BaseHelloMarketActivity {

    protected ProgressDialog mProgressDialog;

    /**
     * Host used only by getStaticDefaultUriBuilder; setDomain has no effect on it.
     */
    private final String STATIC_DOMAIN_WITHOUT_SCHEME = "l.shop.example";
    protected String mScheme;
    protected String mDomain;

    /**
     * The default target is https on ApiUrl.DOMAIN; setScheme and setDomain replace these before a
     * URI is built.
     */
    public BaseHelloMarketWebViewActivity() {

        mScheme = "https";
        mDomain = ApiUrl.DOMAIN;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {

            super.onCreate(savedInstanceState);

            mProgressDialog = ProgressUtil.createProgressDialog(this);

            // Registering lets onEventMainThread receive ProgressBarEvent posts; it is paired with
            // unregister in onDestroy.
            EventBus.getDefault().register(this);

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

    }

    @Override
    protected void onDestroy() {

        try {
            super.onDestroy();

            if(mProgressDialog != null) {

                mProgressDialog.dismiss();

            }
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Uri Builder를 위한 web url Scheme (기본값:https 입력)
     *
     * @param scheme
     */
    protected void setScheme(String scheme) {

        mScheme = scheme;

    }

    /**
     * Uri Builder를 위한 web url host
     *
     * @param domain
     */
    protected void setDomain(String domain) {

        mDomain = domain;

    }

    /**
     * builder 생성 (domain 모두 포함)
     *
     * @param path
     * @return
     */
    protected Uri.Builder getDefaultUriBuilder(String path) {

        Uri.Builder builder = new Uri.Builder();

        // builder에 scheme과 domain 세팅.
        builder.scheme(mScheme);
        builder.authority(mDomain);

        builder.path(path);

        // query parameter 가 있다면, 파라미터를 세팅해준다.
        try {

            // query parameter 가 포함된 hashmap 을 intent 로 부터 얻는다.
            if(getIntent() != null && getIntent().hasExtra("WEB_PARAMETERS")) {

                // The extra must be a HashMap; each value is written with String.valueOf, so a
                // null value becomes the text "null". If the cast fails, the exception is caught
                // below and the builder is returned with only scheme, host and path.
                final HashMap<String, Object> queryParameter = (HashMap<String, Object>) getIntent().getSerializableExtra(
                        "WEB_PARAMETERS");

                if(queryParameter != null) {

                    Observable.fromIterable(queryParameter.keySet()).forEach(
                            key ->
                                    builder.appendQueryParameter(key, String.valueOf(queryParameter.get(key)))
                    );
                }

            }

        } catch (Exception e) {

            Log.e(e.getMessage(), e);
        }

        return builder;
    }

    /**
     * builder 생성 ( domain 은 static 으로 default 사용.)
     *
     * @return
     */
    protected Uri.Builder getStaticDefaultUriBuilder(String path) {

        // This overwrites mScheme, so a later getDefaultUriBuilder call also uses https even if
        // setScheme chose another scheme.
        mScheme = "https";

        Uri.Builder builder = new Uri.Builder();

        // builder에 scheme 과 domain 세팅.
        builder.scheme(mScheme);
        builder.authority(STATIC_DOMAIN_WITHOUT_SCHEME);

        // 필수 파라미터 세팅
        try {

            final HashMap<String, Object> necessaryParameter = new HashMap<>();

            // Any exception in this block is logged, and the builder is returned with no query
            // parameters.
            if(getIntent().hasExtra("WEB_PARAMETERS")) {

                necessaryParameter.putAll((Map<String, Object>) getIntent().getSerializableExtra("WEB_PARAMETERS"));
            }

            // For path "/a" this is ApiUrl.HTTPS_SCHEME + the static host + "/a". That full URL
            // goes in "u" and "t" is set to "static"; both puts come after putAll, so they replace
            // any "t" or "u" taken from the intent.
            final String staticUrl = ApiUrl.HTTPS_SCHEME + AndroidUtils.getStaticHost() + path;

            necessaryParameter.put("t", "static");
            necessaryParameter.put("u", staticUrl);

            Observable.fromIterable(necessaryParameter.keySet()).forEach(key -> builder.appendQueryParameter(key, String.valueOf(
                    necessaryParameter.get(key))));


        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

        return builder;
    }

    protected String getDecodedUrl(String url) {

        try {

            // Turns percent escapes back into characters and '+' into a space; on the
            // UnsupportedEncodingException path the original url is returned unchanged.
            return URLDecoder.decode(url, "utf-8");

        } catch (UnsupportedEncodingException e) {
            Log.e(e.getMessage(), e);
        }

        return url;
    }

    /***
     * 로딩 프로그레스바 이벤트 처리
     * EventBus에서 사용
     */
    public void onEventMainThread(ProgressBarEvent eventParam)    {

        try {

            // Hiding sets the field to null, so the next show creates a new dialog; the null check
            // in onDestroy covers the case where the last event hid it.
            if(eventParam.hasShow){
                if(mProgressDialog==null)   mProgressDialog = ProgressUtil.createProgressDialog(this);
                ProgressUtil.show(mProgressDialog);
            }
            else{
                if(mProgressDialog!=null){
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

        } catch (Exception e) {

            Log.e(e.getMessage(), e);
        }

    }
}
