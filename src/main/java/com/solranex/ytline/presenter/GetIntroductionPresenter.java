/*
 * Fetches one Introduce record for a user id through GetCompanyabstract. On isSuccess it passes
 * the record to getIntroductionSuccess; otherwise it passes the server message to
 * getIntroductionError. Parse and network errors are left to the inherited MySubscriber handler.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Introduce;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.GetIntroductionView;
import com.velneria.fastlibrary.base.BasePresenter;

import rx.Observable;

public class GetIntroductionPresenter extends BasePresenter<GetIntroductionView> {

    public void getIntroduction(String userId) {
        Observable<Result<Introduce>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetCompanyabstract(userId);
        start(observable, new MySubscriber<Result<Introduce>>() {
            @Override
            public void onNext(Result<Introduce> result) {
                if (result.isSuccess()) {
                    mView.getIntroductionSuccess(result.getData());
                } else {
                    mView.getIntroductionError(result.getMessage());
                }
            }
        });
    }
}
