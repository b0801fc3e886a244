/*
 * Inflates an index_good_find row for each String item through NormalAdapter, and its holder runs
 * ButterKnife binding on the row view.
 */
package com.solranex.ytline.adapter.search;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

public class GoodsAdapter extends NormalAdapter<String, GoodsAdapter.MyViewHolder> {
    @Override
    public MyViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflateView(R.layout.index_good_find,parent));
    }

    @Override
    public void bindCustomViewHolder(MyViewHolder holder, String item, int position) {

    }
    /**
     * The holder is an inner class, not a static one, so each instance keeps a reference to its
     * adapter.
     */
    class MyViewHolder extends BaseViewHolder{

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
