/*
 * Callbacks for a user's saved lines: loading the paged list and removing an entry, each with an
 * error message, plus an end-of-data signal.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.CollectionLine;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface MyCollectionLineView extends BaseView {
    /**
     * 获取收藏路线
     */
    void getMyCollectionLineSuccess(List<CollectionLine> array);

    void getMyCollectionLineError(String msg);
    /**
     * 取消收藏路线
     */
    void delMyCollectionLineSuccess();

    void delMyCollectionLineError(String msg);

    void loadNoMoreData();
}
