// Stand-in for the CircleDialog library (com.mylhyl.circledialog): not the library itself.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

/**
 * Lets a caller change the title row before the dialog is shown.
 */
public interface ConfigTitle {
    void onConfig(TitleParams params);
}
