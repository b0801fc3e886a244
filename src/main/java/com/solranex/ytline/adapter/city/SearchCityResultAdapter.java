package com.solranex.ytline.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.SearchCity;

import java.util.List;

/**
 * Grid of the provinces and cities a keyword search found, by name. Positions index the given
 * list itself, as the click handler of SelectCityActivity expects.
 */
public class SearchCityResultAdapter extends BaseAdapter {
    private Context context;
    private List<SearchCity> citys;

    public SearchCityResultAdapter(Context context, List<SearchCity> citys) {
        this.context = context;
        this.citys = citys;
    }

    @Override
    public int getCount() {
        return citys == null ? 0 : citys.size();
    }

    @Override
    public Object getItem(int position) {
        return citys.get(position);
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
        typeText.setText(citys.get(position).getNvc_name());
        return view;
    }
}
