/*
 * Callbacks for fetching the feedback list and saving new feedback, each with a success hook and a
 * message-carrying error.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Feedbacks;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface FeedbackView extends BaseView {
    void GetFeedBackSuccess(List<Feedbacks> feedbacks);

    void GetFeedBackError(String msg);

    void SaveFeedbackSuccess();

    void SaveFeedbackError(String msg);
}
