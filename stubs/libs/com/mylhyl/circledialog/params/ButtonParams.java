// Stand-in for the CircleDialog library (com.mylhyl.circledialog): not the library itself.
package com.mylhyl.circledialog.params;

/**
 * One button of the dialog. The text size is in pixels.
 */
public class ButtonParams {
    public int textColor = 0xFF007AFF;
    public int textSize = 45;
}
