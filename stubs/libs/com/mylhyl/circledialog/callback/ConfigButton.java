// Stand-in for the CircleDialog library (com.mylhyl.circledialog): not the library itself.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

/**
 * Lets a caller change a button before the dialog is shown.
 */
public interface ConfigButton {
    void onConfig(ButtonParams params);
}
