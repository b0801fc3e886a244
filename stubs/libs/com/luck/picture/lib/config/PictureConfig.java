// Stand-in for the PictureSelector library (com.luck.picture.lib): not the library itself.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    /**
     * Result extra: the picked images, an ArrayList of LocalMedia.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
