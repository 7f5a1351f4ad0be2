/*
 * Network message texts taken from app string resources.
 */
package com.milalix.hellomarket.core.net.constant;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;

public class Code {

    public static class ApiMessage {
        /**
         * Read once at class load; getInstance() is null until the application's onCreate runs.
         */
        public static final String COMMON_ERROR = HelloMarketApplication.getInstance().getString(R.string.error_network);
    }
}
