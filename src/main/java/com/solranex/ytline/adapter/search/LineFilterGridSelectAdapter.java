/*
 * Shows transport types as a grid of toggle cells and keeps which positions are selected in a
 * boolean array that runs parallel to the data list. setData installs the list with a fresh
 * all-false array, changeState flips one position, and cleanSelect clears every position. Each of
 * these calls notifyDataSetChanged, so getView redraws every cell from the array. setData must run
 * before changeState or cleanSelect, because checked stays null until then.
 */
package com.solranex.ytline.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.TranSportType;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of transport types where each cell toggles on or off. Selection is kept per position in
 * checked, not in the items themselves.
 */
public class LineFilterGridSelectAdapter extends BaseAdapter{
    Context context;
    /**
     * Indexed by grid position and sized to the current list; null until the first setData call.
     */
    boolean checked[];
    /**
     * Flipped together with the cell on each changeState call whose position is in range.
     */
    boolean isCheck;
    List<TranSportType> datas = new ArrayList<>();

    public LineFilterGridSelectAdapter(Context context){
        this.context = context;
        this.isCheck = false;
    }

    public void setData(List<TranSportType> types){
        this.datas = types;
        // A new array replaces the old one, so every selection is dropped whenever the data
        // changes.
        checked = new boolean[types.size()];
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public TranSportType getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, and its look is set wholly from
        // checked[position].
        View view = LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        TextView textView = view.findViewById(R.id.type_text);
        textView.setText(datas.get(position).getDictName());
        if (checked[position]) {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background_checked);
            textView.setBackground(background);
            textView.setTextColor(Color.parseColor("#ec4339"));
        } else {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background);
            textView.setBackground(background);
            textView.setTextColor(Color.parseColor("#999999"));
        }
        return view;
    }

    public void cleanSelect(){
        for (int i = 0 ; i < checked.length;i++){
            checked[i] = false;
        }
        notifyDataSetChanged();
    }

    public void changeState(int pos){
        if (!isCheck){
            // Positions at or beyond the array length are skipped, though the grid is still
            // refreshed below.
            if (pos < checked.length){
                checked[pos] = checked[pos] ? false:true;
                isCheck = isCheck ? false:true;
            }
        }else{
            if (pos < checked.length){
                checked[pos] = checked[pos] ? false:true;
                isCheck = isCheck ? false:true;
            }

        }

        notifyDataSetChanged();
    }

}
