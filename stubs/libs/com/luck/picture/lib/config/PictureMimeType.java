// Stand-in for the PictureSelector library (com.luck.picture.lib): not the library itself.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
