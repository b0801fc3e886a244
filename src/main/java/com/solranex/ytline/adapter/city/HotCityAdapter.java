package com.solranex.ytline.adapter.city;

import android.content.Context;

import com.solranex.ytline.entity.HotCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of hot city names. The adapter keeps its own copy of the cities: the constructor copies
 * the given list and addData replaces it, so positions index the list last given.
 */
public class HotCityAdapter extends CityNameAdapter<HotCity> {

    public HotCityAdapter(Context context, List<HotCity> hotCities) {
        super(context, new ArrayList<HotCity>());
        addData(hotCities);
    }

    void addData(List<HotCity> hotCities) {
        datas.clear();
        if (hotCities != null) {
            datas.addAll(hotCities);
        }
    }

    @Override
    protected String nameOf(HotCity item) {
        return item.getNvc_city_name();
    }
}
