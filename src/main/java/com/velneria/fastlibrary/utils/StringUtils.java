package com.velneria.fastlibrary.utils;

public class StringUtils {

    /**
     * true for null or "". Blank text such as " " is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
