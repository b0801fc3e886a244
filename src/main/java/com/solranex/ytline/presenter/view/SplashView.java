/*
 * Callbacks for SplashPresenter: splash images, node type info, and noData when the node reply
 * cannot be parsed.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.SplashImage;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface SplashView extends BaseView {
    void getSplashImageSuccess(List<SplashImage> splashImages);

    void noData(String msg);

    void loadNodeSuccess(NodeTypeInfo nodeTypeInfo);
}
