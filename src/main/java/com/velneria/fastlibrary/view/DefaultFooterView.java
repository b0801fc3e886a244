package com.velneria.fastlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Footer of a SixRefreshView list: "加载中..." while a load-more runs, "没有更多了" once the list
 * reported no more, hidden otherwise. SixRefreshView switches the states.
 */
public class DefaultFooterView extends TextView {

    public DefaultFooterView(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.GRAY);
        setVisibility(View.GONE);
    }

    void showLoading() {
        setText("加载中...");
        setVisibility(View.VISIBLE);
    }

    void showNoMore() {
        setText("没有更多了");
        setVisibility(View.VISIBLE);
    }

    void hide() {
        setVisibility(View.GONE);
    }
}
