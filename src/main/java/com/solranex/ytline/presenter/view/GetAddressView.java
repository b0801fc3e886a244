/*
 * Callbacks for address lookup: the address list, hot cities, city search results and node type
 * info, with noData for an empty result.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.HotCity;
import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.SearchCity;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface GetAddressView extends BaseView {
    void getAddressSuccess(List<Address> addresses);

    void getAddressError(String msg);

    void getHotCitySuccess(List<HotCity> hotCities);

    void noData(String msg);

    void loadNodeSuccess(NodeTypeInfo nodeTypeInfo);

    void loadCitySuccess(List<SearchCity> searchCities);
}
