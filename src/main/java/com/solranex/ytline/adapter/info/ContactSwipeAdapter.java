/*
 * Binds each string of a list to a swipeable row built from layoutId. convert runs for every row
 * and attaches new listeners each time, each capturing that row's string s: tapping the
 * first_person image toasts the string. Tapping the first child of the swipe layout's delete view
 * removes the string from mDatas, refreshes the list and calls closeOpenInstance on the shared
 * SwipeLayoutManager.
 */
package com.solranex.ytline.adapter.info;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solranex.ytline.R;
import com.ssyijiu.swipelayout.SwipeLayout;
import com.ssyijiu.swipelayout.SwipeLayoutManager;
import com.ssyijiu.swipelayout.baseadapter.CommonAdapter;
import com.ssyijiu.swipelayout.baseadapter.ViewHolder;

import java.util.List;

public class ContactSwipeAdapter extends CommonAdapter<String> {
    /**
     * Kept only for building the Toasts in the click handlers.
     */
    Context context;

    public ContactSwipeAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        //设置按钮点击的回调的接口
        ImageView propleClickImageView=(ImageView)holder.getView(R.id.first_person);
        propleClickImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Toast.makeText(context, ">>>>>>>>"+s, Toast.LENGTH_SHORT).show();
            }
        });

        SwipeLayout swipeLayout = (SwipeLayout) holder.getView(R.id.swipelayout_c);
        swipeLayout.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {

            @Override
            public void onClick() {

            }

        });

        // getDeleteView is cast to LinearLayout and its child at index 0 takes the delete handler,
        // so the row layout must give the delete view at least one child.
        LinearLayout linearLayout=(LinearLayout)swipeLayout.getDeleteView();
        View view=linearLayout.getChildAt(0);



         view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row's own string from the adapter's list.
                if (mDatas.remove(s)){
                    // Refresh and close run only when remove found an equal string; with duplicate
                    // strings, the first equal entry in the list is the one removed.
                    ContactSwipeAdapter.this.notifyDataSetChanged();
                    SwipeLayoutManager.getInstance().closeOpenInstance();
                }
                Toast.makeText(context, "call", Toast.LENGTH_SHORT).show();
            }
        });

    }


}
