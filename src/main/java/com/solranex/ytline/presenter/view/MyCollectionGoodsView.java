/*
 * Callbacks for a user's saved goods: loading the paged list, removing an entry, and an
 * end-of-data signal.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.CollectionGoods;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface MyCollectionGoodsView extends BaseView {
    /**
     * 获取收藏货源
     */
    void getMyCollectionGoodsSuccess(List<CollectionGoods> array);

    void getMyCollectionGoodsError(String msg);
    /**
     * 取消收藏货源
     */
    void delMyCollectionGoodsSuccess();

    void delMyCollectionGoodsError(String msg);

    void loadNoMoreData();
}
