/*
 * Checks an authentication number and a password. For the first rule that fails, it shows a toast
 * and returns false; otherwise it returns true.
 */
package com.milalix.hellomarket.utils;

import android.content.Context;

import com.milalix.hellomarket.R;

public class ValidationUtil {

    /**
     * A blank number fails. So does one shorter than the integer resource min_length_authenticate.
     */
    public static boolean checkAuthencitaeNumber(Context context, String number) {

        if (StringUtils.isBlank(number)) {
            ToastUtil.showToast(R.string.alert_auth_invalid);
            return false;
        }

        if (number.length() < context.getResources().getInteger(R.integer.min_length_authenticate)) {

            ToastUtil.showToast(R.string.alert_auth_min);
            return false;
        }
        return true;
    }

    public static boolean checkPassword(Context context, String passwrd) {
        try {
            if (StringUtils.isEmpty(passwrd)) {
                ToastUtil.showToast(context.getString(R.string.alert_password_input));
                return false;
            }

            // Accepts 8 to 15 characters inclusive, so 7 and 16 both fail.
            if (passwrd.length() < 8 || passwrd.length() > 15) {
                ToastUtil.showToast(context.getString(R.string.alert_password_length_error));
                return false;
            }
            return true;
        } catch (Exception e) {
            // Any exception is logged and treated as invalid.
            Log.e(e.getMessage(), e);
        }
        return false;
    }


}
