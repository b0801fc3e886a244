// Stand-in for the PictureSelector library (com.luck.picture.lib): not the library itself.
// Picking goes through PictureSelectorActivity, which uses Android's own gallery and camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Picks from the gallery.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /**
     * Takes one photo with the camera.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * The picked images of a result intent, in a list the caller may change; empty when there
     * are none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            Serializable medias = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (medias instanceof List) {
                result.addAll((List<LocalMedia>) medias);
            }
        }
        return result;
    }
}
