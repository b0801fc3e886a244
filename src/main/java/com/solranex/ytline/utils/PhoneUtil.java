/*
 * Checks for an eleven-digit string: a 1, then 3, 5, 7 or 8, then nine more digits.
 */
package com.solranex.ytline.utils;

import android.text.TextUtils;

public class PhoneUtil {


    public static boolean isMobile(String mobile){

        String mob = "[1][3578]\\d{9}";
        // Null or empty input returns false before matches is reached.
        if(TextUtils.isEmpty(mobile)){
            return false;
        }
        return mobile.matches(mob);
    }
}
