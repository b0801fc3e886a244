/*
 * Callbacks for a search screen over goods and lines, filtered by transport type, goods style, and
 * province, city and area. Goods and line lists arrive as the whole Result, while the filter lists
 * arrive unwrapped. Each of the three area levels has its own success and error callback.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.LineInfo2;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.ThingsStyle;
import com.solranex.ytline.entity.TranSportType;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

/**
 * Description :发现功能界面的View:货源，路线，省市区，厢型，货类
 */

public interface MainFindSearchPresenterView extends BaseView {
    //获取货源列表
    void loadGoodsSuccess(Result<List<GoodsInfo>> entity);

    //获取路线列表
    void loadLinesSuccess(Result<List<LineInfo2>> entity);

    //获取厢型列表
    void getTransportTypeSuccess(List<TranSportType> array);

    //获取货类列表
    void getThingsStyleSuccess(List<ThingsStyle> array);

    //货源无数据
    void loadNone();

    //货源没有更多数据
    void loadNoMoreData();

    /**
     * 省市区
     */
    void getAdrProvinceSuccess(List<AdrProvince> arrayP);

    /**
     * Only the area lookups declare error callbacks; the goods, line and filter loads report just
     * success or the two empty states.
     */
    void getAdrProvinceError(String msg);

    void getAdrCitySuccess(List<AdrCity> arrayC);

    void getAdrCityError(String msg);

    void getAdrAreasSuccess(List<AdrAreas> arrayA);

    void getAdrAreasError(String msg);
}
