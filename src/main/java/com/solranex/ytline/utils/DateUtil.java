package com.solranex.ytline.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Compares two "yyyy-MM-dd" dates: 1 when the first is later, -1 when it is earlier, 0 when
     * they are the same day or either one cannot be read.
     */
    public static int compare_date(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date first = format.parse(date1);
            Date second = format.parse(date2);
            if (first.getTime() > second.getTime()) {
                return 1;
            } else if (first.getTime() < second.getTime()) {
                return -1;
            }
            return 0;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
