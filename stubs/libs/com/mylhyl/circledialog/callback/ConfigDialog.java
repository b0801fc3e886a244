// Stand-in for the CircleDialog library (com.mylhyl.circledialog): not the library itself.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

/**
 * Lets a caller change the dialog's frame before it is shown.
 */
public interface ConfigDialog {
    void onConfig(DialogParams params);
}
