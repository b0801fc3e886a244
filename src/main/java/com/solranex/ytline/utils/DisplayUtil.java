/*
 * Converts density-independent pixels to physical pixels using the context's screen metrics.
 */
package com.solranex.ytline.utils;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtil {

    public static int dipToPix(Context context, int dip) {
        // The cast truncates the result, so at density 1.5, 1 dip gives 1.5 and then 1.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
        return size;
    }

}
