/*
 * Callbacks for a company image list: loading the list and removing one image by its id.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.CompanyImage;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface CompanyImagePresenterView extends BaseView {

    //删除图片后显示
    void delImageSuccess(String imageId);

    //加载图片
    void loadImageSuccess(List<CompanyImage> mData);

    void loadImageError();

}
