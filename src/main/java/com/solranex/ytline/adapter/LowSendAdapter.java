/*
 * RecyclerView adapter that inflates one low_send_item row for each string in the list given to
 * the constructor, with the item count tied to that list's size.
 */
package com.solranex.ytline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solranex.ytline.R;
import com.velneria.fastlibrary.base.BaseViewHolder;

import java.util.List;

public class LowSendAdapter extends RecyclerView.Adapter<LowSendAdapter.LowSendViewHolder>{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mDatas;

    /**
     * The list is stored by reference and must not be null, since getItemCount calls size on it;
     * changes to it appear after the adapter is notified.
     */
    public LowSendAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LowSendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to add the view.
        View view = mInflater.inflate(R.layout.low_send_item, parent, false);
        return new LowSendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LowSendViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class LowSendViewHolder extends BaseViewHolder{

        public LowSendViewHolder(View itemView) {
            super(itemView);
        }
    }
}
