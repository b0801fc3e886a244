/*
 * Callbacks for a user's own posted goods and lines: listing each kind, the paging end, and
 * deletion. It declares no error callbacks of its own.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.LineInfo2;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface GetMyReleaseView extends BaseView {
    void loadGoodsSuccess(List<GoodsInfo> mData);

    void loadLinesSuccess(List<LineInfo2> mData);

    void loadNoMoreData();

    void deleteGoodsSuccess();

    void deleteLineSuccess();
}
