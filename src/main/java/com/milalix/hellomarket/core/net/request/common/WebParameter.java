package com.milalix.hellomarket.core.net.request.common;

/**
 * Query parameter names added to web view URLs.
 */
public class WebParameter {

    /**
     * The comment the web page scrolls to.
     */
    public static final String COMMENT_IDX = "commentIdx";
}
