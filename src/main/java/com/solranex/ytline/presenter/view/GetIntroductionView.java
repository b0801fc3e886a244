/*
 * Success and error callbacks for fetching a single Introduce record.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Introduce;
import com.velneria.fastlibrary.base.BaseView;

public interface GetIntroductionView extends BaseView {
    void getIntroductionSuccess(Introduce introduce);

    void getIntroductionError(String msg);

}
