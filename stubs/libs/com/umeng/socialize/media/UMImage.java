// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): not the SDK itself.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A share thumbnail: a drawable resource or a bitmap.
 */
public class UMImage {
    private final int resId;
    private final Bitmap bitmap;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
    }

    /**
     * 0 when made from a bitmap.
     */
    public int getResId() {
        return resId;
    }

    /**
     * Null when made from a resource.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
