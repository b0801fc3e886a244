/*
 * Callbacks for a screen that reads account info, fills province, city and area pickers, and saves
 * the extended user data. Each request has a success callback and an error callback with a
 * message.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.Users;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface InformationView extends BaseView {
    /**
     * 获取账户信息
     */
    void getUserInfoSuccess(List<Users> array);

    void getUserInfoError(String msg);

    /**
     * Takes no message, unlike the error callbacks.
     */
    void loadNone();

    /**
     * 获取省市区
     */
    void getAdrProvinceSuccess(List<AdrProvince> arrayP);

    void getAdrProvinceError(String msg);

    void getAdrCitySuccess(List<AdrCity> arrayC);

    void getAdrCityError(String msg);

    void getAdrAreasSuccess(List<AdrAreas> arrayA);

    void getAdrAreasError(String msg);

    /**
     * 保存完善信息
     */
    void SaveExtendedUserSuccess();

    void SaveExtendedUserError(String msg);

}
