package com.solranex.ytline.utils;

import android.content.Context;

/**
 * The app's copy of the library's SharedPreferencesUtils, with the same storage: objects written
 * by one can be read by the other.
 */
public class SharedPreferencesUtils extends com.velneria.fastlibrary.utils.SharedPreferencesUtils {

    public SharedPreferencesUtils(Context context, String fileName) {
        super(context, fileName);
    }
}
