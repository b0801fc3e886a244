// Stand-in for the AndroidPicker library (cn.qqtheme.framework): not the library itself.
package cn.qqtheme.framework.util;

import android.content.Context;

public class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * Converts dp to pixels, rounded.
     */
    public static int toPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
