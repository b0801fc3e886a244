/*
 * Base adapter for a grid of names. A subclass only says how to read a name from an item, and this
 * class shows that name in a reused grid cell.
 */
package com.solranex.ytline.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.ytline.R;

import java.util.List;

/**
 * Grid of city names over a list; positions index that list.
 */
public abstract class CityNameAdapter<T> extends BaseAdapter {
    private Context context;
    protected List<T> datas;

    protected CityNameAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    protected abstract String nameOf(T item);

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A recycled cell is reused; a new one is inflated only when none is passed in.
            view = LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        }
        TextView typeText = view.findViewById(R.id.type_text);
        typeText.setBackgroundResource(R.drawable.new_search_background);
        // The text is set on every bind, because a recycled cell still holds the name from its
        // earlier position.
        typeText.setText(nameOf(datas.get(position)));
        return view;
    }
}
