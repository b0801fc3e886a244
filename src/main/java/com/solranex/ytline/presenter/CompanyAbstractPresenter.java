/*
 * Fetches and saves a company's abstract text through the Api.ProjectService Retrofit interface
 * and reports each outcome to the attached CompanyAbstractView. Each method builds an RxJava
 * Observable and hands it, with a MySubscriber, to the inherited start. In onNext it branches on
 * Result.isSuccess: success passes the data (or nothing), and failure passes the server message.
 * The two calls share only the inherited mRetrofit and mView.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.CompanyInfo;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.CompanyAbstractView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import rx.Observable;

/**
 * 功能：公司介绍
 */

public class CompanyAbstractPresenter extends BasePresenter<CompanyAbstractView> {

    /**
     * 获取公司摘要
     *
     * @param UserId
     */
    public void GetCompanyabstract(int UserId) {
        // A new service proxy is created from mRetrofit on every call; this presenter caches no
        // service instance.
        Observable<Result<CompanyInfo>> observable = mRetrofit.create(Api.ProjectService.class).GetCompanyabstract(UserId);
        start(observable, new MySubscriber<Result<CompanyInfo>>() {
            @Override
            public void onNext(Result<CompanyInfo> result) {
                if (result.isSuccess()) {
                    mView.CompanyabstractSuccess(result.getData());
                } else {
                    mView.CompanyabstractError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A JsonSyntaxException means the body could not be parsed as Result<CompanyInfo>,
                // so the view gets CompanyabstractFail with no message; other errors go to the
                // inherited handling.
                if (e instanceof JsonSyntaxException) {
                    mView.CompanyabstractFail();
                } else {
                    super.onError(e);//其他异常
                }
            }
        });
    }

    /**
     * 保存公司摘要
     *
     * @param UserId
     * @param Content
     */
    public void SaveCompanyabstract(int UserId, String Content) {
        // Only onNext is overridden, so a failed request goes to the inherited onError and never
        // reaches SaveCompanyabstractError.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).SaveCompanyabstract(UserId, Content);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.SaveCompanyabstractSuccess();
                } else {
                    mView.SaveCompanyabstractError(result.getMessage());
                }
            }
        });
    }

}
