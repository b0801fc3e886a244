/*
 * Inflates an index_line_find row for each String item through NormalAdapter, and its holder runs
 * ButterKnife binding on the row view.
 */
package com.solranex.ytline.adapter.search;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

public class LineAdapter extends NormalAdapter<String, LineAdapter.ViewHolder> {
    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // The holder binds in its constructor, so its fields are ready before the base adapter
        // hands it to the list.
        return new ViewHolder(inflateView(R.layout.index_line_find, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, String item, int position) {

    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
