/*
 * Login callbacks: the logged-in Users on success, a separate no-argument hook for a wrong
 * password, and a message for other errors.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Users;
import com.velneria.fastlibrary.base.BaseView;

public interface LoginView extends BaseView {
    void LoginSuccess(Users user);
    //密码错误
    void PassWordError();

    void LoginError(String msg);
}
