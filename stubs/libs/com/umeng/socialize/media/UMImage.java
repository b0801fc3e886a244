// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): not the SDK itself.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A share thumbnail, from a drawable resource or a bitmap. The share sheet here shares text only,
 * so the thumbnail is taken and not used.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
