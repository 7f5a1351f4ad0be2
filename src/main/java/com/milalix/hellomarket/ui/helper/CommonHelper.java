/*
 * Reads values carried by an Intent: the query parameters of a deep link stored under
 * ORIGINAL_DEEP_LINK, and a request code under ACTIVITY_REQUEST_CODE, each falling back to an
 * empty map or the given default.
 */
package com.milalix.hellomarket.ui.helper;

import android.content.Intent;
import android.net.Uri;

import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CommonHelper {

    /**
     * 원본 딥링크의 쿼리 파라미터를 map으로 반환
     */
    public static Map<String, Object> convertDeepLinkParam(Intent intent) {
        try {
            String originalDeeplink = intent.getStringExtra("ORIGINAL_DEEP_LINK");
            if (StringUtils.isNotBlank(originalDeeplink)) {
                Uri uri = Uri.parse(originalDeeplink);
                Set<String> queryParams = Uri.parse(originalDeeplink).getQueryParameterNames();
                Map<String, String> paramsMap;
                if (queryParams != null && queryParams.size() > 0) {
                    // Each name maps to getQueryParameter, which yields only the first value when
                    // a name repeats, e.g. a=1&a=2 gives a=1.
                    paramsMap = Observable.fromIterable(queryParams)
                            .toMap(queryParam -> queryParam, queryParam -> uri.getQueryParameter(queryParam))
                            .blockingGet();
                } else {
                    paramsMap = new HashMap<>();
                }
                // The raw cast lets the String-valued map be returned as Map<String, Object>.
                return (Map)paramsMap;
            }
        } catch (Exception e) {
            // Any failure, including a null intent, is logged and falls through to an empty map.
            Log.e(e.getMessage(), e);
        }
        return new HashMap<>();
    }

    /**
     * 전달받은 인텐트에서 Request Code 반환
     */
    public static int getRequestCode(Intent intent, int defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        return intent.getIntExtra("ACTIVITY_REQUEST_CODE", defaultValue);
    }
}
