// Stand-in for the CircleDialog library (com.mylhyl.circledialog): not the library itself.
package com.mylhyl.circledialog.params;

/**
 * The title row. Sizes are in pixels.
 */
public class TitleParams {
    /**
     * Height of the title row; 0 hides the title.
     */
    public int height = 150;
    public int textSize = 55;
    public int textColor = 0xFF000000;
}
