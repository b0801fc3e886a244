/*
 * Reads the user's followed list and removes a follow through Api.ProjectService, reporting to
 * DetailInfoView. watchful forwards its paging arguments to MyCollection. On success it hands the
 * list to watchfulSuccess, and on failure it passes the server message to watchfulError.
 * unWatchful calls DelMyCollection and maps the Result to unWatchfulSuccess or unWatchfulError.
 * Neither method keeps paging state, so the caller tracks currentPage between calls.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.Watchful;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.DetailInfoView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * 功能：关注
 */

public class DetailInfoPresenter extends BasePresenter<DetailInfoView> {

    /**
     * 获取我的关注列表
     * @param isPage
     * @param currentPage
     * @param pageSize
     * @param userId
     * @param sourceNum
     */
    public void watchful(boolean isPage, int currentPage, int pageSize, int userId, String sourceNum) {

        // The five arguments go to MyCollection in the same order with no checks here, so a
        // currentPage of 0 or a null sourceNum is sent as given.
        Observable<Result<List<Watchful>>> observable = mRetrofit.create(Api.ProjectService.class)
                .MyCollection(isPage, currentPage, pageSize, userId,sourceNum);
        start(observable, new MySubscriber<Result<List<Watchful>>>() {
            @Override
            public void onNext(Result<List<Watchful>> listResult) {
                if (listResult.isSuccess()) {
                    mView.watchfulSuccess(listResult.getData());
                } else {
                    mView.watchfulError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A body that cannot be parsed as a list is reported as loadNoMoreData instead of
                // an error, so the view treats it as the end of the data.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);//其他异常
                }
            }


        });
    }

    /**
     * 取消关注
     * @param userId
     * @param collectionUserId
     * @param sourceNum
     */
    public void unWatchful(int userId, int collectionUserId, String sourceNum){
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).DelMyCollection(userId,collectionUserId,sourceNum);

        // Only onNext is overridden, so request or parse errors go to the inherited onError and
        // never to unWatchfulError.
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {

                if (result.isSuccess()) {
                    mView.unWatchfulSuccess();
                } else {
                    mView.unWatchfulError(result.getMessage());
                }
            }
        });
    }

}
