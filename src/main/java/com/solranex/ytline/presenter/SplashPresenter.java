/*
 * Loads splash screen images and node type info for a SplashView through the Retrofit project
 * service. Both methods start an Observable with a MySubscriber and branch on the Result success
 * flag. Server-side failures reach the view's onError with the message.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.SplashImage;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.SplashView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class SplashPresenter extends BasePresenter<SplashView> {
    /**
     * Only getNumInfo overrides onError, so a splash response that cannot be read goes through the
     * default subscriber handling.
     */
    public void getSplashImage(String SourceNum, String ResourcePlatform) {
        Observable<Result<List<SplashImage>>> observable = mRetrofit.create(Api.ProjectService.class)
                .getSplashImage(SourceNum, ResourcePlatform);
        start(observable, new MySubscriber<Result<List<SplashImage>>>() {
            @Override
            public void onNext(Result<List<SplashImage>> response) {
                if (response.isSuccess()) {
                    mView.getSplashImageSuccess(response.getData());
                } else {
                    mView.onError(response.getMessage());
                }
            }
        });
    }

    public void getNumInfo(String nodeType, String keyWords) {
        Observable<Result<NodeTypeInfo>> observable = mRetrofit.create(Api.ProjectService.class).getNumInfo(nodeType, keyWords);
        start(observable, new MySubscriber<Result<NodeTypeInfo>>() {
            @Override
            public void onNext(Result<NodeTypeInfo> response) {
                if (response.isSuccess()) {
                    mView.loadNodeSuccess(response.getData());
                } else {
                    mView.onError(response.getMessage());
                }
            }

            // Gson's JsonSyntaxException, thrown when the body does not match
            // Result<NodeTypeInfo>, is reported as an empty-data case through noData with the
            // exception text. Any other error falls back to the inherited handling.
            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    mView.noData(e.getMessage());
                } else {
                    super.onError(e);
                }
            }
        });
    }
}
