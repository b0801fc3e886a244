/*
 * Callbacks for loading and saving company info, with one success and one error hook per
 * operation.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.CompanyInfo;
import com.velneria.fastlibrary.base.BaseView;

public interface CompanyAbstractView extends BaseView {
    void CompanyabstractSuccess(CompanyInfo array);

    void CompanyabstractError(String msg);

    void CompanyabstractFail();

    void SaveCompanyabstractSuccess();
    void SaveCompanyabstractError(String msg);
}
