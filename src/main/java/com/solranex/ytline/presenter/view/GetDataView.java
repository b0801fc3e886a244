/*
 * Callbacks for a form that needs many lookup lists and saves either goods or a line. The lists
 * cover goods types and styles, transport and car types, car lengths, load weights, freight units
 * and cities. Each lookup has a paired Success carrying its list and an Error carrying a message.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.CarLong;
import com.solranex.ytline.entity.CarType;
import com.solranex.ytline.entity.Contact;
import com.solranex.ytline.entity.FreightUnit;
import com.solranex.ytline.entity.LoadWeight;
import com.solranex.ytline.entity.ThingsStyle;
import com.solranex.ytline.entity.ThingsType;
import com.solranex.ytline.entity.TranSportType;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

/**
 * Description :发布货源界面的View,获取省市区数据，加载联系人
 */

public interface GetDataView extends BaseView {
    /**
     * Province, city and area arrive through three separate callbacks, one per level.
     */
    void getAdrProvinceSuccess(List<AdrProvince> array);

    void getAdrProvinceError(String msg);

    void getAdrCitySuccess(List<AdrCity> array);

    void getAdrCityError(String msg);

    void getAdrAreasSuccess(List<AdrAreas> array);

    void getAdrAreasError(String msg);

    void getContactSuccess(List<Contact> mData);

    void getContactError(String msg);

    void getThingsTypeSuccess(List<ThingsType> array);

    void getThingsTypeError(String msg);

    void getThingsStyleSuccess(List<ThingsStyle> array);

    void getThingsStyleError(String msg);

    void getCitySuccess(List<Address> array);

    void getCityError(String msg);

    void getTransportTypeSuccess(List<TranSportType> array);

    void getTransportTypeError(String msg);

    void getFreightUnitSuccess(List<FreightUnit> array);

    void getFreightUnitError(String msg);

    void getCarTypeSuccess(List<CarType> array);

    void getCarTypeError(String msg);

    void getCarLongSuccess(List<CarLong> array);

    void getCarLongError(String msg);

    void getLoadWeightSuccess(List<LoadWeight> array);

    void getLoadWeightError(String msg);

    /**
     * The two save operations report on separate callbacks, so the view can tell whether goods or
     * a line was stored.
     */
    void SaveGoodsSuccess();

    void SaveGoodsError(String msg);

    void SaveLineSuccess();

    void SaveLineError(String msg);

    /**
     * loadNone and loadNoMoreData are the two end states that carry no message.
     */
    void loadNone();

    void loadNoMoreData();
}
