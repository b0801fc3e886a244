/*
 * Looks up user records by UserId and UserName through GetUserInfo, adding a fixed third argument.
 * It reports the resulting List of Users or the server's message depending on isSuccess.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.GetUserInfoView;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class GetUserIofoPresenter extends BasePresenter<GetUserInfoView> {

    public void GetUserInfo(String UserId, String UserName) {
        // The third argument is a literal written into this call, not a value the caller supplies.
        Observable<Result<List<Users>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetUserInfo(UserId, UserName,"zzx");
        start(observable, new MySubscriber<Result<List<Users>>>() {
            @Override
            public void onNext(Result<List<Users>> result) {
                if (result.isSuccess()) {
                    mView.getUserInfoSuccess(result.getData());
                } else {
                    mView.getUserInfoError(result.getMessage());
                }
            }
        });
    }
}
