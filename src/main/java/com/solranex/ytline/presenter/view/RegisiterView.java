/*
 * Callbacks that RegisiterPresenter invokes for registration, the username check and sending a
 * verification code.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Users;
import com.velneria.fastlibrary.base.BaseView;

public interface RegisiterView extends BaseView {
    void RegisiterSuccess(Users user);

    void RegisiterError(String msg);

    void CheckUserSuccess();

    void CheckUserError(String msg);

    /**
     * Takes Object because the presenter forwards getData from a raw Result.
     */
    void SendCodeSuccess(Object msg);

    void SendCodeError(String msg);
}
