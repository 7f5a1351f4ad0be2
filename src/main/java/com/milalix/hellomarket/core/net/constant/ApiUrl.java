/*
 * Builds the server host names once, when the class loads, choosing either the alpha set or the
 * live set from the build type.
 */
package com.milalix.hellomarket.core.net.constant;

import com.milalix.hellomarket.BuildConfig;

public class ApiUrl {

    public static String HTTPS_SCHEME = "https://";
    public static String DOMAIN;
    public static String FILE_DOMAIN;
    public static String CHAT_DOMAIN;
    public static String WEB_VIEW_DOMAIN;
    public static String STATIC_WEB_VIEW_DOMAIN;
    public static String NAVER_AD_DOMAIN;

    /**
     * These three are fixed at class load from DOMAIN and FILE_DOMAIN, so assigning those public
     * fields later does not change them.
     */
    public static final String HTTP_HOST;
    public static final String HTTP_HOSTS;
    public static final String FILE_HTTP_HOST;

    static {
        // The build type is lowercased first, so any type containing "alpha" in any case, such as
        // "AlphaRelease", picks the alpha hosts, and every other type picks the live ones.
        if (BuildConfig.BUILD_TYPE.toLowerCase().indexOf("alpha") > -1) {
            DOMAIN = "alpha-appapi.shop.example";
            FILE_DOMAIN = "alpha-file.shop.example";
            CHAT_DOMAIN = "alpha-chat.shop.example";
            WEB_VIEW_DOMAIN = "alpha-wv.shop.example/app";
            STATIC_WEB_VIEW_DOMAIN = "alpha-wv.shop.example";
            NAVER_AD_DOMAIN = "sandbox.impression-neo.naver.com";
        } else {
            DOMAIN = "appapi.shop.example";
            FILE_DOMAIN = "file.shop.example";
            CHAT_DOMAIN = "chat.shop.example";
            WEB_VIEW_DOMAIN = "wv.shop.example/app";
            STATIC_WEB_VIEW_DOMAIN = "wv.shop.example";
            NAVER_AD_DOMAIN = "external.impression-neo.naver.com";
        }

        HTTP_HOST = "http://" + DOMAIN;
        HTTP_HOSTS = HTTPS_SCHEME + DOMAIN;
        FILE_HTTP_HOST = ApiUrl.HTTPS_SCHEME + FILE_DOMAIN;
    }


    public static String getWebView() {
        return HTTPS_SCHEME + WEB_VIEW_DOMAIN;
    }
}
