/*
 * Sends a password change for the logged-in user through Api.ProjectService.EditPassword and
 * reports the Result to EditPasswordView as success or as an error carrying the server message.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.EditPasswordView;
import com.velneria.fastlibrary.base.BasePresenter;

import rx.Observable;

/**
 * 功能：修改密码
 */

public class EditPasswordPresenter extends BasePresenter<EditPasswordView> {

    /**
     * OldPwd, NewPwd and ConfirmPwd are forwarded without comparison here, so any matching of the
     * new and confirm values is left to the server or the caller.
     */
    public void EditPassword(int LoginUserId, String OldPwd, String NewPwd, String ConfirmPwd) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).EditPassword(LoginUserId, OldPwd, NewPwd, ConfirmPwd);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.EditPasswordSuccess();
                } else {
                    mView.EditPasswordError(result.getMessage());
                }
            }
        });
    }

}
