package com.velneria.fastlibrary.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Plain holder for the adapters; subclasses bind their own views.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
