package com.solranex.ytline.adapter.city;

import android.content.Context;

import com.solranex.ytline.entity.SearchCity;

import java.util.List;

/**
 * Grid of the provinces and cities a keyword search found, by name. Positions index the given
 * list itself, as the click handler of SelectCityActivity expects.
 */
public class SearchCityResultAdapter extends CityNameAdapter<SearchCity> {

    public SearchCityResultAdapter(Context context, List<SearchCity> citys) {
        super(context, citys);
    }

    @Override
    protected String nameOf(SearchCity item) {
        return item.getNvc_name();
    }
}
