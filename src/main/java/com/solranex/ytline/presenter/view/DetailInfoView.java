/*
 * Callbacks for the watchful and unWatchful requests, each with success and error, plus a signal
 * that paging has run out.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Watchful;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface DetailInfoView extends BaseView {
    void watchfulSuccess(List<Watchful> watchful);

    void watchfulError(String msg);

    void unWatchfulSuccess();

    void unWatchfulError(String msg);

    void loadNoMoreData();
}
