/*
 * Callbacks for a paged photo list: the loaded page, an error message, and an end-of-data signal.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Photo;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface GetPhotoView extends BaseView{
    void getPhotoSuccess(List<Photo> photos);

    void getPhotoError(String msg);

    void loadNoMoreData();
}
