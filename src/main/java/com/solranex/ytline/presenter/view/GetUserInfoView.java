/*
 * Success and error callbacks for user info, which arrives as a list of Users rather than one
 * object.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Users;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface GetUserInfoView extends BaseView {
    void getUserInfoSuccess(List<Users> array);

    void getUserInfoError(String msg);
}
