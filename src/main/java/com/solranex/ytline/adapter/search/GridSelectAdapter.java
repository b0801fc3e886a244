/*
 * Shows a fixed four-cell grid of transport types (all, full truckload, less than truckload,
 * container), each with a selection flag in checked at the same index. changeState toggles one
 * flag and redraws, and getView then picks the checked or plain background from that flag. Several
 * cells can be selected at once.
 */
package com.solranex.ytline.adapter.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.ytline.R;

import java.util.ArrayList;
import java.util.List;

public class GridSelectAdapter extends BaseAdapter {
    List<String> datas = new ArrayList<>();
    Context context;
    boolean isCheck;

    /**
     * The size matches the four labels added in the constructor. Adding a label without extending
     * this array would make getView read past its end.
     */
    Boolean[] checked = {false, false, false, false};

    public GridSelectAdapter(Context context) {
        this.context = context;
        isCheck = false;
        datas.add("全部");
        datas.add("整车");
        datas.add("零担");
        datas.add("集装箱");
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

    @RequiresApi(api = 16)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, so the background always follows checked.
        View view= LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item,parent,false);
        TextView textView= view.findViewById(R.id.type_text);
        textView.setText(datas.get(position));
        // Only the background changes with selection; the text colour stays as the layout sets it.
        if(checked[position]){
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background_checked);
            textView.setBackground(background);

        }else {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background);
            textView.setBackground(background);

        }

        return view;
    }


    /**
     * Toggles only the tapped flag, so selecting one cell leaves the others as they were.
     * Positions of 4 or more are ignored, but the grid still redraws. Both branches do the same
     * work, and isCheck flips on every accepted toggle.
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
