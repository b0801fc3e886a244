/*
 * Sends three registration requests through the Retrofit project service: account creation, a
 * username check and a verification code. Each reply goes to the matching RegisiterView callback.
 * Every method builds an Observable and passes it, with a MySubscriber, to the inherited start. In
 * onNext it branches on isSuccess: success goes to the Success callback, and failure goes to the
 * Error callback with the server message. The presenter keeps no state between calls, so the view
 * decides their order.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.RegisiterView;
import com.velneria.fastlibrary.base.BasePresenter;

import rx.Observable;

public class RegisiterPresenter extends BasePresenter<RegisiterView> {
    /**
     * Arguments are forwarded to Regisiter in the same positional order, so swapping two of the
     * String parameters still compiles but sends the wrong fields; on success the typed Users
     * payload is handed to the view.
     */
    public void Register(String BusinessLogo, String RelevantType, String RelevantId, String NodeType, String ResourcePlatform,
                         String UserName, String PassWord, String CompanyName, String Mobile, String Code, String SourceNum, String RegisterSourse) {
        Observable<Result<Users>> observable = mRetrofit.create(Api.ProjectService.class).Regisiter(BusinessLogo, RelevantType, RelevantId, NodeType,
                ResourcePlatform, UserName, PassWord, CompanyName, Mobile, Code, SourceNum, RegisterSourse);
        start(observable, new MySubscriber<Result<Users>>() {
            @Override
            public void onNext(Result<Users> response) {
                if (response.isSuccess()) {
                    mView.RegisiterSuccess(response.getData());
                } else {
                    mView.RegisiterError(response.getMessage());
                }
            }
        });
    }

    /**
     * Uses a raw Result, so only the success flag and message are read and no data reaches the
     * view.
     */
    public void CheckUser(String UserName) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).CheckUser(UserName);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result response) {
                if (response.isSuccess()) {
                    mView.CheckUserSuccess();
                } else {
                    mView.CheckUserError(response.getMessage());
                }
            }
        });
    }

    public void SendCode(String mobile, String sourceNum) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).SendCode(mobile, sourceNum);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result response) {
                if (response.isSuccess()) {
                    // Result is raw here, so getData yields a plain Object and is forwarded as is.
                    mView.SendCodeSuccess(response.getData());
                } else {
                    mView.SendCodeError(response.getMessage());
                }
            }
        });
    }
}
