/*
 * Loads area data for city selection from Api.ProjectService and delivers it to GetAddressView. It
 * fetches the full area list, node-type counts for a keyword, a city search and the hot city list.
 * getAreaInfoList tests Result.isSuccess, while the other three test Result.isState and send
 * failures to the shared mView.onError. Those three also override onError: a JsonSyntaxException
 * becomes noData with the exception message, and other errors go to the inherited handler. The
 * four requests share no presenter state and can run in any order.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.HotCity;
import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.SearchCity;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.GetAddressView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * 功能：获取城市地域列表
 */

public class GetAddressPresenter extends BasePresenter<GetAddressView> {

    /**
     * 获得地市地域
     */
    public void getAreaInfoList() {
        // This method, unlike the other three, has no onError override, so a parse failure here
        // does not reach noData.
        Observable<Result<List<Address>>> observable = mRetrofit.create(Api.ProjectService.class).GetAreaInfoList();
        start(observable, new MySubscriber<Result<List<Address>>>() {
            @Override
            public void onNext(Result<List<Address>> result) {
                if (result.isSuccess()) {
                    mView.getAddressSuccess(result.getData());
                } else {
                    mView.getAddressError(result.getMessage());
                }

            }
        });
    }

    /**
     * 数量
     */
    public void getNumInfo(String nodeType, String keyWords) {
        Observable<Result<NodeTypeInfo>> observable = mRetrofit.create(Api.ProjectService.class).getNumInfo(nodeType, keyWords);
        start(observable, new MySubscriber<Result<NodeTypeInfo>>() {

            @Override
            public void onNext(Result<NodeTypeInfo> result) {
                // This branch reads isState rather than the isSuccess used by getAreaInfoList, so
                // the two kinds of request are judged by different Result flags.
                if (result.isState()) {
                    mView.loadNodeSuccess(result.getData());
                } else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

                if (e instanceof JsonSyntaxException) {
                    // noData receives the parser's exception message, not a server message from
                    // the Result.
                    mView.noData(e.getMessage());
                } else {
                    super.onError(e);//其他异常
                }
            }
        });
    }

    /**
     * 城市
     */
    public void getSearchAreaInfoList(String city) {

        // The city text is passed through unfiltered, so an empty or null string is sent to the
        // service as is.
        Observable<Result<List<SearchCity>>> observable = mRetrofit.create(Api.ProjectService.class).getSearchAreaInfoList(city);
        start(observable, new MySubscriber<Result<List<SearchCity>>>() {
            @Override
            public void onNext(Result<List<SearchCity>> result) {

                if (result.isState()) {
                    mView.loadCitySuccess(result.getData());
                } else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

                if (e instanceof JsonSyntaxException) {
                    mView.noData(e.getMessage());
                } else {
                    super.onError(e);//其他异常
                }
            }
        });

    }

    /**
     * 获取热门城市
     */
    public void getHotCity() {
        Observable<Result<List<HotCity>>> observable = mRetrofit.create(Api.ProjectService.class).GetHotCity();
        start(observable, new MySubscriber<Result<List<HotCity>>>() {
            @Override
            public void onNext(Result<List<HotCity>> result) {
                if (result.isState()) {
                    mView.getHotCitySuccess(result.getData());
                } else {
                    // Failures here use the same mView.onError as getNumInfo and
                    // getSearchAreaInfoList, so the callback alone does not say which request
                    // failed.
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

                if (e instanceof JsonSyntaxException) {
                    mView.noData(e.getMessage());
                } else {
                    super.onError(e);//其他异常
                }
            }
        });
    }
}
