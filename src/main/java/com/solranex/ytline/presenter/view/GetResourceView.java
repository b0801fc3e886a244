/*
 * Callbacks for a paged list of goods: the loaded page, an error message, and an end-of-data
 * signal.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.GoodsInfo;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface GetResourceView extends BaseView {
    void getResourceSuccess(List<GoodsInfo> goodsInfos);

    void getResourceError(String msg);

    void loadNoMoreData();
}
