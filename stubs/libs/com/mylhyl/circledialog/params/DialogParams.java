// Stand-in for the CircleDialog library (com.mylhyl.circledialog): not the library itself.
package com.mylhyl.circledialog.params;

/**
 * The dialog frame. Sizes are in pixels.
 */
public class DialogParams {
    /**
     * Corner radius of the white background.
     */
    public int radius = 30;
    /**
     * Padding around the dialog's content: left, top, right, bottom. Null keeps none.
     */
    public int[] mPadding;
}
