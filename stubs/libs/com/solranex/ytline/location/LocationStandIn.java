/*
 * Stand-in for the device's location fix (no location service is had here). It answers the app's
 * LocationEvent as a location fix would: it sets MyApplication.defaultLocalcity to a city of the
 * server's areas (the first city of the first province) and posts LocationSuccessEvent.
 */
package com.solranex.ytline.location;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.utils.LocationEvent;
import com.solranex.ytline.utils.LocationSuccessEvent;
import com.velneria.fastlibrary.base.BasePresenter;
import com.velneria.fastlibrary.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LocationStandIn {
    private static final LocationStandIn INSTANCE = new LocationStandIn();

    public static void register() {
        if (!EventBus.getDefault().isRegistered(INSTANCE)) {
            EventBus.getDefault().register(INSTANCE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        BasePresenter.createRetrofit().create(Api.ProjectService.class)
                .GetAreaInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<List<Address>>>() {
                    @Override
                    public void call(Result<List<Address>> result) {
                        Address.CityBean found = null;
                        for (Address address : result.getData()) {
                            for (Address.CityBean city : address.getCity()) {
                                if (found == null && !StringUtils.isEmpty(city.getNvc_city_name())) {
                                    found = city;
                                }
                            }
                        }
                        MyApplication.defaultLocalcity = found;
                        EventBus.getDefault().post(new LocationSuccessEvent());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
