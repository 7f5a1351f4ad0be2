/*
 * Chooses the app-store build target through the static CURRENT_MARKET_URL, which defaults to
 * PLAYSTORE. Each MARKET_URL pairs a numeric-string market code with a download page URL.
 */
package com.milalix.hellomarket.core.constant;

public class MarketsDifferentCode {
    /**
     * Not final, so any code can reassign it at runtime, and every reader then sees the new value.
     */
    public static MARKET_URL CURRENT_MARKET_URL = MARKET_URL.PLAYSTORE;
    public enum MARKET_URL {
        PLAYSTORE("2", "http://app.shop.example/download"), // 플레이스토어
        TSTORE("3", "http://app.shop.example/download/tstore.html"), // 티스토어
        SAMSUNGAPPS("4", "http://app.shop.example/download"); // 삼성앱스

        /**
         * marketType is a string code from "2" to "4", and url is the download page for that
         * store; neither field has a getter here, so only code in this package can read them.
         */
        String marketType;
        String url;
        MARKET_URL(String marketType, String url) {
            this.marketType = marketType;
            this.url = url;
        }
    }
}
