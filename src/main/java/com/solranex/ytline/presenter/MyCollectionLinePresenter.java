/*
 * Loads a user's line entries page by page and deletes one entry, for a MyCollectionLineView.
 * getCollectionLine passes paging values, an int user id and SourceNum to MyPublishDedicate, then
 * returns the list or the server message. DelMyFollow is the same deletion request the goods
 * presenter uses, reported through the line callbacks here.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.CollectionLine;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.MyCollectionLineView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MyCollectionLinePresenter extends BasePresenter<MyCollectionLineView> {
    /**
     * The five arguments go to MyPublishDedicate in this order, with no checks on the page values.
     */
    public void getCollectionLine(boolean IsPage, int CurrentPage, int PageSize,
                                    int UserId, String SourceNum) {
        Observable<Result<List<CollectionLine>>> observable = mRetrofit.create(Api.ProjectService.class)
                .MyPublishDedicate(IsPage, CurrentPage, PageSize, UserId, SourceNum);
        start(observable, new MySubscriber<Result<List<CollectionLine>>>() {
            @Override
            public void onNext(Result<List<CollectionLine>> result) {
                if(result.isSuccess()) {
                    mView.getMyCollectionLineSuccess(result.getData());
                }else {
                    mView.getMyCollectionLineError(result.getMessage());
                }
            }
            // A Gson parse failure on a page is reported as loadNoMoreData; other errors go to
            // MySubscriber's default onError.
            @Override
            public void onError(Throwable e) {
                if(e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                }else {
                    super.onError(e);
                }
            }
        });
    }
    /**
     * Both ids are sent unchecked. On isSuccess the view learns only that the deletion succeeded;
     * otherwise it receives the server message.
     */
    public void DelMyFollow(int id, int loginUserId) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class)
                .DelMyFollow(id, loginUserId);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if(result.isSuccess()) {
                    mView.delMyCollectionLineSuccess();
                }else {
                    mView.delMyCollectionLineError(result.getMessage());
                }
            }
        });
    }
}
