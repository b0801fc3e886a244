package com.velneria.fastlibrary.base;

/**
 * NormalAdapter with several item types: getItemViewType asks customItemViewType. Subclasses
 * that add rows of their own (a header) override onBindViewHolder and getItemCount.
 */
public abstract class MultipleAdapter<T, VH extends BaseViewHolder> extends NormalAdapter<T, VH> {

    public abstract int customItemViewType(int position);

    @Override
    public int getItemViewType(int position) {
        return customItemViewType(position);
    }
}
