/*
 * Success and error callbacks for a password edit request.
 */
package com.solranex.ytline.presenter.view;

import com.velneria.fastlibrary.base.BaseView;

public interface EditPasswordView extends BaseView {
    void EditPasswordSuccess();

    void EditPasswordError(String msg);
}
