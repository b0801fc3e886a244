/*
 * Loads and deletes company album images through Api.ProjectService and pushes the results to
 * CompanyImagePresenterView. Both methods subscribe through the inherited start. Each passes data
 * to the view only when Result.isSuccess is true, so an unsuccessful Result produces no view
 * callback at all.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.CompanyImage;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.CompanyImagePresenterView;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * 功能：公司相册
 */

public class CompanyImagePresenter extends BasePresenter<CompanyImagePresenterView> {

    /**
     * 公司相册
     *
     * @param UserId
     */
    public void companyAlbum(int UserId) {
        Observable<Result<List<CompanyImage>>> observable = mRetrofit.create(Api.ProjectService.class)
                .companyAlbum(UserId,false,null,null);
        start(observable, new MySubscriber<Result<List<CompanyImage>>>() {
            @Override
            public void onNext(Result<List<CompanyImage>> result) {
                if (result.isSuccess()) {
                    mView.loadImageSuccess(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error, of any type, becomes loadImageError, and the inherited onError is
                // not called.
                mView.loadImageError();
            }
        });
    }

    /**
     * 删除公司相册
     *
     * @param id
     */
    public void delCompanyAlbum(int id) {
        Observable<Result<String>> observable = mRetrofit.create(Api.ProjectService.class).delCompanyAlbum(id);
        start(observable, new MySubscriber<Result<String>>() {
            @Override
            public void onNext(Result<String> stringResult) {
                if (stringResult.isSuccess()) {
                    // The view receives the Result's String data; the id passed to delCompanyAlbum
                    // is not forwarded with it.
                    mView.delImageSuccess(stringResult.getData());
                }
            }
        });
    }
}
