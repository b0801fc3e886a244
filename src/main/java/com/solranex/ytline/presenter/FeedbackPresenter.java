/*
 * Submits feedback and fetches the feedback list through Api.ProjectService, reporting to
 * FeedbackView. Both methods build the Observable and pass it to the inherited start. In onNext
 * they send success to a success callback, and failure, with the Result message, to an error
 * callback.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Feedbacks;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.FeedbackView;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * 功能：意见反馈
 */

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    /**
     * 反馈意见
     */

    public void SaveFeedBack(int UserId, String SourceNum, String NodeType, String ResourcePlatform, String Description, String Reply, String ReplyDescription) {
        // All seven arguments go to SaveFeedBack in declared order; six are Strings, so swapping
        // two would still compile but send the wrong fields.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).SaveFeedBack(UserId, SourceNum, NodeType, ResourcePlatform, Description, Reply, ReplyDescription);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.SaveFeedbackSuccess();
                } else {
                    mView.SaveFeedbackError(result.getMessage());
                }
            }
        });
    }

    /**
     * 获取反馈列表
     */
    public void GetFeedBack(int UserId, String SourceNum, String NodeType, String ResourcePlatform) {
        Observable<Result<List<Feedbacks>>> observable = mRetrofit.create(Api.ProjectService.class).GetFeedBack(UserId, SourceNum, NodeType, ResourcePlatform);
        // Neither method overrides onError, so transport and parse failures bypass
        // GetFeedBackError and SaveFeedbackError and go to the inherited handler.
        start(observable, new MySubscriber<Result<List<Feedbacks>>>() {
            @Override
            public void onNext(Result<List<Feedbacks>> result) {
                if (result.isSuccess()) {
                    mView.GetFeedBackSuccess(result.getData());
                } else {
                    mView.GetFeedBackError(result.getMessage());
                }
            }
        });
    }
}
