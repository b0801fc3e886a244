/*
 * Loads a company album page of Photo records for a user through CompanyAlbum. IsPage, CurrentPage
 * and PageSize are forwarded unchanged. isSuccess selects getPhotoSuccess or getPhotoError. A Gson
 * JsonSyntaxException while parsing becomes loadNoMoreData, and any other error goes to the
 * inherited handler.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Photo;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.GetPhotoView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class GetPhotoPresenter extends BasePresenter<GetPhotoView> {

    /**
     * No page state is held, so each call is independent and the caller advances CurrentPage
     * between calls.
     */
    public void getPhoto(boolean IsPage, int CurrentPage, int PageSize, String UserId) {
        Observable<Result<List<Photo>>> observable = mRetrofit.create(Api.ProjectService.class)
                .CompanyAlbum(IsPage, CurrentPage, PageSize, UserId);
        start(observable, new MySubscriber<Result<List<Photo>>>() {
            @Override
            public void onNext(Result<List<Photo>> result) {
                if (result.isSuccess()) {
                    mView.getPhotoSuccess(result.getData());
                } else {
                    mView.getPhotoError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }

        });
    }
}
