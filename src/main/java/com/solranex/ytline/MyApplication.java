/*
 * Sets up the app-wide libraries at start-up and restores saved state into static fields that
 * every screen reads: the signed-in user, the recent cities and the recent search words. It then
 * starts a background load of the province, city and county tree. onCreate does the library setup
 * first, then the restores, then registers location and starts the load. A missing saved user
 * leaves user null. Missing recent cities or search words are replaced by empty objects, so
 * recentCity and recentKeyWord are non-null when onCreate returns. The address tree arrives later
 * on the main thread, so cityData stays empty until that load finishes.
 */
package com.solranex.ytline;

import android.app.Application;

import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.CityData;
import com.solranex.ytline.entity.RecentCity;
import com.solranex.ytline.entity.RecentKeyWord;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.location.LocationStandIn;
import com.solranex.ytline.utils.SharedPreferencesUtils;
import com.velneria.fastlibrary.FastApp;
import com.velneria.fastlibrary.base.BasePresenter;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class MyApplication extends Application {
    /** 登录用户，null 表示未登录 */
    public static Users user;
    /** 当前城市 */
    public static Address.CityBean cityBean;
    /** 定位城市 */
    public static Address.CityBean defaultLocalcity;
    /** 省市区三级数据，供地址选择器使用 */
    public static CityData cityData = new CityData();
    /**
     * Replaced in onCreate by the saved copy when one exists; the first entry of its list becomes
     * cityBean.
     */
    public static RecentCity recentCity = new RecentCity();
    public static RecentKeyWord recentKeyWord = new RecentKeyWord();

    @Override
    public void onCreate() {
        super.onCreate();
        FastApp.initialize(this);
        // The server address comes from the ytline.baseUrl setting, Api.BASE_URL when it is unset.
        FastApp.setBaseUrl(System.getProperty("ytline.baseUrl", Api.BASE_URL));
        x.Ext.init(this);

        // Restores the object stored under "user" in the "five" preferences; a null result leaves
        // the app with no signed-in user.
        user = (Users) new SharedPreferencesUtils(this, "five").getObject("user");
        RecentCity savedCity = (RecentCity) new com.velneria.fastlibrary.utils.SharedPreferencesUtils(this, "city").getObject("recent_visit");
        // An empty RecentCity stands in when nothing was saved, so the calls on it just below need
        // no null check.
        recentCity = savedCity == null ? new RecentCity() : savedCity;
        // The first, most recent saved city becomes the current city; with no saved cities
        // cityBean is null.
        cityBean = recentCity.getCityBeens().isEmpty() ? null : recentCity.getCityBeens().get(0);
        // No location is known at start-up, so the located city starts cleared.
        defaultLocalcity = null;
        RecentKeyWord savedKeys = (RecentKeyWord) new com.velneria.fastlibrary.utils.SharedPreferencesUtils(this, "search").getObject("recent_search");
        // Same fallback as for cities: an empty RecentKeyWord replaces a missing saved one.
        recentKeyWord = savedKeys == null ? new RecentKeyWord() : savedKeys;

        LocationStandIn.register();
        // A fresh, empty CityData is put in place before the load starts, and loadCityData fills
        // that same object.
        cityData = new CityData();
        loadCityData();
    }

    /**
     * Fills cityData with the server's provinces, cities and counties (each city's counties start
     * with "全部"), as the pickers read them.
     */
    private void loadCityData() {
        // One service instance serves every request in the nested loops below.
        final Api.ProjectService service = BasePresenter.createRetrofit().create(Api.ProjectService.class);
        // The load keeps the CityData object current at this moment, so it fills that object even
        // if the static field is replaced later.
        final CityData target = cityData;
        // defer runs the whole walk only on subscription, which subscribeOn moves to an io thread,
        // so the blocking requests below stay off the main thread.
        Observable.defer(new Func0<Observable<List<Province>>>() {
            @Override
            public Observable<List<Province>> call() {
                List<Province> provinces = new ArrayList<>();
                // Requests run one after another: one for provinces, one per province for its
                // cities, one per city for its counties. For 2 provinces of 3 cities each that is
                // 1 + 2 + 6 = 9 calls.
                for (AdrProvince adrProvince : service.GetProvinces().toBlocking().first().getData()) {
                    Province province = new Province();
                    province.setAreaName(adrProvince.getNvc_province());
                    // Numeric ids are turned into strings, the form the picker entities hold.
                    province.setAreaId(adrProvince.getI_p_identifier() + "");
                    List<City> cities = new ArrayList<>();
                    for (AdrCity adrCity : service.GetCitys(adrProvince.getI_p_identifier()).toBlocking().first().getData()) {
                        City city = new City();
                        city.setAreaName(adrCity.getNvc_city_name());
                        city.setAreaId(adrCity.getI_c_identifier() + "");
                        city.setProvinceId(province.getAreaId());
                        List<County> counties = new ArrayList<>();
                        // Each city's county list starts with a 全部 entry whose id and city id are
                        // "-1", ahead of the server's counties.
                        County all = new County();
                        all.setAreaName("全部");
                        all.setAreaId("-1");
                        all.setCityId("-1");
                        counties.add(all);
                        for (AdrAreas adrArea : service.GetAreas(adrProvince.getI_p_identifier(), adrCity.getI_c_identifier()).toBlocking().first().getData()) {
                            County county = new County();
                            county.setAreaName(adrArea.getNvc_county_name());
                            county.setAreaId(adrArea.getI_co_identifier() + "");
                            county.setCityId(city.getAreaId());
                            counties.add(county);
                        }
                        city.setCounties(counties);
                        cities.add(city);
                    }
                    province.setCities(cities);
                    provinces.add(province);
                }
                // The finished tree is emitted once, as a single list.
                return Observable.just(provinces);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Province>>() {
                    @Override
                    public void call(List<Province> provinces) {
                        // Appends to the captured list. If any request throws, the error handler
                        // below runs instead and nothing is added.
                        target.getCityData().addAll(provinces);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed load is only printed, which leaves cityData empty.
                        throwable.printStackTrace();
                    }
                });
    }
}
