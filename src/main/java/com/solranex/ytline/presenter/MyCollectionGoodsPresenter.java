/*
 * Loads a user's goods entries page by page and deletes one entry, for a MyCollectionGoodsView.
 * getCollectionGoods sends paging and user values to the MyPublishGoods request, then reports the
 * payload list or the server message. DelMyFollow sends an entry id and the logged-in user id,
 * then reports success or the message. A listing body that Gson cannot parse produces
 * loadNoMoreData.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.CollectionGoods;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.MyCollectionGoodsView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MyCollectionGoodsPresenter extends BasePresenter<MyCollectionGoodsView> {
    /**
     * The seven arguments are forwarded in order. UserId is a String here but an int in
     * MyCollectionLinePresenter's listing request.
     */
    public void getCollectionGoods(boolean IsPage, int CurrentPage, int PageSize, String UserId,
                               String SourceNum, String ResourcePlatform, String NodeType) {
        Observable<Result<List<CollectionGoods>>> observable = mRetrofit.create(Api.ProjectService.class)
                .MyPublishGoods(IsPage, CurrentPage, PageSize, UserId, SourceNum, ResourcePlatform, NodeType);
        start(observable, new MySubscriber<Result<List<CollectionGoods>>>() {
            @Override
            public void onNext(Result<List<CollectionGoods>> result) {
                if(result.isSuccess()) {
                    mView.getMyCollectionGoodsSuccess(result.getData());
                }else {
                    mView.getMyCollectionGoodsError(result.getMessage());
                }
            }

            // Only parse failures become loadNoMoreData; every other error keeps MySubscriber's
            // default handling.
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
     * Only the isSuccess flag is read, so the view gets neither a payload nor the removed id.
     * MyCollectionLinePresenter issues the same DelMyFollow request.
     */
    public void DelMyFollow(int id, int loginUserId) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class)
                .DelMyFollow(id, loginUserId);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if(result.isSuccess()) {
                    mView.delMyCollectionGoodsSuccess();
                }else {
                    mView.delMyCollectionGoodsError(result.getMessage());
                }
            }
        });
    }
}
