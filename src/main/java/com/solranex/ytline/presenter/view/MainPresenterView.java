/*
 * Callbacks for a home screen: top banner images, hot data, and node type info for search, with
 * noData and loadNodeError as the failure paths.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.HomeTopImages;
import com.solranex.ytline.entity.HotData;
import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.Result;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

/**
 * Description :主界面里面的View:顶部轮播图，广告位，获取搜索类型
 */

public interface MainPresenterView extends BaseView {
    /**
     * Receives the whole Result wrapper, not only its list.
     */
    void loadTopImageSuccess(Result<List<HomeTopImages>> array);

    /**
     * It takes no message, unlike noData and loadNodeError.
     */
    void loadTopImageFail();

    void loadHotDataSuccess(List<HotData> list);

    void noData(String msg);

    void loadNodeSuccess(NodeTypeInfo nodeTypeInfo);

    void loadNodeError(String msg);


}
