package com.solranex.ytline.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.ThingsStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of ThingsStyle names with one selection flag per item in checked, kept parallel to datas by
 * index.
 */
public class GoodsFilterGridSelectAdapter extends BaseAdapter {
    List<ThingsStyle> datas = new ArrayList<>();
    Context context;
    boolean[] checked;
    boolean isCheck;
    public GoodsFilterGridSelectAdapter(Context context) {
        this.context = context;
        isCheck = false;
    }
    /**
     * Replacing the data resets every selection to false in a new array of the same size.
     * checked is allocated only here, so this must run before the grid is drawn or any selection
     * method is called.
     */
    public void setData(List<ThingsStyle> datas){
        this.datas=datas;
        checked= new boolean[datas.size()];
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ThingsStyle getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = 16)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call instead of reusing convertView, so background and
        // text color always come from checked.
        View view= LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item,parent,false);
        TextView textView= view.findViewById(R.id.type_text);
        textView.setText(datas.get(position).getDictName());
        if(checked[position]){
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background_checked);
            textView.setBackground(background);
            textView.setTextColor(Color.parseColor("#ec4339"));
        }else {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background);
            textView.setBackground(background);
            textView.setTextColor(Color.parseColor("#999999"));
        }
        return view;
    }

    /**
     * Clears every selection but keeps the data.
     */
    public void cleanSelect() {
        for (int i = 0; i < checked.length; i++) {
            checked[i] = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles one item, and several items may be selected at once. Positions at or past the end
     * are ignored. isCheck flips on each accepted toggle, whatever the item's new state.
     */
    public void changeState(int position) {
        if (!isCheck) {
            if (position < checked.length) {
                checked[position] = !checked[position];
                isCheck = isCheck?false:true;
            }
        } else {
            if (position < checked.length) {
                checked[position] = !checked[position];
                isCheck = isCheck?false:true;
            }
        }
        notifyDataSetChanged();
    }
}
