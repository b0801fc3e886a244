/*
 * Callbacks for UpdatePwdPresenter's three steps: the phone check, code sending and password
 * update, each with a success hook and a message on error.
 */
package com.solranex.ytline.presenter.view;

import com.velneria.fastlibrary.base.BaseView;

public interface UpdatePwdView extends BaseView {
    void UpdatePwdSuccess();

    void UpdatePwdError(String msg);

    void CheckSucess();

    void CheckError(String msg);

    void SendCodeSuccess();

    void SendCodeError(String msg);
}
