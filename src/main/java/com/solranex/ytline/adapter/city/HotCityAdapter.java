package com.solranex.ytline.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.HotCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of hot city names. The adapter keeps its own copy of the cities: the constructor copies
 * the given list and addData replaces it, so positions index the list last given.
 */
public class HotCityAdapter extends BaseAdapter {
    private Context context;
    private List<HotCity> datas = new ArrayList<>();

    public HotCityAdapter(Context context, List<HotCity> hotCities) {
        this.context = context;
        if (hotCities != null) {
            datas.addAll(hotCities);
        }
    }

    void addData(List<HotCity> hotCities) {
        datas.clear();
        if (hotCities != null) {
            datas.addAll(hotCities);
        }
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        }
        TextView typeText = (TextView) view.findViewById(R.id.type_text);
        typeText.setBackgroundResource(R.drawable.new_search_background);
        typeText.setText(datas.get(position).getNvc_city_name());
        return view;
    }
}
