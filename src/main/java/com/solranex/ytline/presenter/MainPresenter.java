/*
 * Loads home screen data for a MainPresenterView: top images, node type information for a keyword,
 * and hot search entries. Each method creates Api.ProjectService from mRetrofit and starts the
 * request through the inherited start with a MySubscriber. Each then branches on isState and sends
 * Gson parse failures to a dedicated view method instead of the default error handling. The
 * methods share no state and can run in any order.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.HomeTopImages;
import com.solranex.ytline.entity.HotData;
import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.MainPresenterView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MainPresenter extends BasePresenter<MainPresenterView> {

    public void getTurnadvertisement(String resourcePlatform, String sourceNum) {
        Observable<Result<List<HomeTopImages>>> observable = mRetrofit.create(Api.ProjectService.class)
                .getTurnadvertisement(resourcePlatform, sourceNum);
        start(observable, new MySubscriber<Result<List<HomeTopImages>>>() {

            // The raw Result override means loadTopImageSuccess receives the whole Result, not the
            // List<HomeTopImages> payload.
            @Override
            public void onNext(Result result) {
                if(result.isState()) {
                    mView.loadTopImageSuccess(result);
                }else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof JsonSyntaxException) {
                    mView.loadTopImageFail();
                }else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Unlike the other two methods, a failed isState here goes to loadNodeError rather than the
     * general onError view method.
     */
    public void getNumInfo(String nodeType, String keyWords) {
        Observable<Result<NodeTypeInfo>> observable = mRetrofit.create(Api.ProjectService.class)
                .getNumInfo(nodeType, keyWords);
        start(observable, new MySubscriber<Result<NodeTypeInfo>>() {
            @Override
            public void onNext(Result<NodeTypeInfo> result) {
                if(result.isState()) {
                    mView.loadNodeSuccess(result.getData());
                }else {
                    mView.loadNodeError(result.getMessage());
                }
            }

            // noData receives the Gson exception's own message, not a message sent by the server.
            @Override
            public void onError(Throwable e) {
                if(e instanceof JsonSyntaxException) {
                    mView.noData(e.getMessage());
                }else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Only resourcePlatform varies between calls. The other four service arguments are fixed
     * literals: a text value followed by true, 1 and 10.
     */
    public void getHotSearch(String resourcePlatform) {
        Observable<Result<List<HotData>>> observable = mRetrofit.create(Api.ProjectService.class)
                .getHotSearch("zzx", resourcePlatform, true, 1, 10);
        start(observable, new MySubscriber<Result<List<HotData>>>() {
            @Override
            public void onNext(Result<List<HotData>> result) {
                if(result.isState()) {
                    mView.loadHotDataSuccess(result.getData());
                }else {
                    mView.onError(result.getMessage());
                }
            }

            // This shares noData with getNumInfo, so the callback alone does not show which of the
            // two requests failed to parse.
            @Override
            public void onError(Throwable e) {
                if(e instanceof JsonSyntaxException) {
                    mView.noData(e.getMessage());
                }else {
                    super.onError(e);
                }
            }
        });
    }

}
