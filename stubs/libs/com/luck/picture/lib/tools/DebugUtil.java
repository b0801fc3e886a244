// Stand-in for the PictureSelector library (com.luck.picture.lib): not the library itself.
package com.luck.picture.lib.tools;

import android.util.Log;

public final class DebugUtil {

    private DebugUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
