/*
 * Holds the request code 2000 for an activity-for-result call; the field is static but not final.
 */
package com.milalix.hellomarket.core.constant;

public class ActivityForResultCode {
    public static int REQUEST_CODE_AUTH_PHONE = 2000;

}
