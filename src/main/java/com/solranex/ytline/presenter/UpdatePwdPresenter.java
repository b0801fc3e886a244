/*
 * Drives a password reset for an UpdatePwdView: checking that a username and mobile go together,
 * sending a verification code, and submitting the new password. Each method fires one Retrofit
 * request, and onNext maps the Result success flag to the view's Success or Error callback,
 * passing the server message on failure. No state is kept between calls. Result is raw throughout,
 * so no payload reaches the view.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.UpdatePwdView;
import com.velneria.fastlibrary.base.BasePresenter;

import rx.Observable;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdView> {
    public void UpdatePwd(String UserName, String Mobile, String Code, String PassWord) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).UpdatePwd(UserName, Mobile, Code, PassWord);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result response) {
                if (response.isSuccess()) {
                    mView.UpdatePwdSuccess();
                } else {
                    mView.UpdatePwdError(response.getMessage());
                }
            }
        });
    }

    /**
     * Calls the service's CheckDefaultContact with the username, mobile and source number; success
     * carries no data.
     */
    public void CheckPhone(String UserName, String Mobile, String sourceNum) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).CheckDefaultContact(UserName, Mobile, sourceNum);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result response) {
                if (response.isSuccess()) {
                    mView.CheckSucess();
                } else {
                    mView.CheckError(response.getMessage());
                }
            }
        });
    }

    /**
     * Same request as RegisiterPresenter.SendCode, but any returned data is dropped because
     * UpdatePwdView.SendCodeSuccess takes no argument.
     */
    public void SendCode(String mobile, String sourceNum) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).SendCode(mobile, sourceNum);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result response) {
                if (response.isSuccess()) {
                    mView.SendCodeSuccess();
                } else {
                    mView.SendCodeError(response.getMessage());
                }
            }
        });
    }
}
