/*
 * Sends a login request for a LoginView and routes the reply to LoginSuccess with the Users
 * payload, or to LoginError with the server message. PasswordMd5 is forwarded exactly as received;
 * no hashing happens here.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.LoginView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import rx.Observable;

public class LoginPresenter extends BasePresenter<LoginView> {

    public void Login(String UserName, String PasswordMd5) {
        Observable<Result<Users>> observable = mRetrofit.create(Api.ProjectService.class)
                .Login(UserName, PasswordMd5);
        start(observable, new MySubscriber<Result<Users>>() {
            @Override
            public void onNext(Result<Users> result) {
                if(result.isSuccess()) {
                    mView.LoginSuccess(result.getData());
                }else {
                    mView.LoginError(result.getMessage());
                }
            }

            // A reply body that Gson cannot parse is reported as PassWordError rather than through
            // the default error handling.
            @Override
            public void onError(Throwable e) {
                if(e instanceof JsonSyntaxException) {
                    mView.PassWordError();
                }else {
                    super.onError(e);
                }
            }
        });
    }
}
