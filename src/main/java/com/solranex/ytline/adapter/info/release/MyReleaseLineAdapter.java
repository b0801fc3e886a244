/*
 * Adapter that fills one list row per LineInfo2 route record with its publish time, origin,
 * destination, route detail text and transport type. createCustomViewHolder inflates the row and
 * ButterKnife binds the holder's fields. bindCustomViewHolder then writes the texts and attaches
 * two handlers: a tap handler that opens WebLineDetailsActivity for the record, and a long-press
 * handler that forwards to the listener set through setOnItemLongClickListener. That listener is
 * called without a null check, so it must be set before rows can be long-pressed.
 */
package com.solranex.ytline.adapter.info.release;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.solranex.ytline.activity.web.WebLineDetailsActivity;
import com.solranex.ytline.entity.LineInfo;
import com.solranex.ytline.entity.LineInfo2;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

/**
 * 功能描述：我的发布线路
 */

public class MyReleaseLineAdapter extends NormalAdapter<LineInfo2, MyReleaseLineAdapter.MyReleaseLineViewHolder> {

    private MyClickListener myClickListener;
    OnItemLongClickListener onItemLongClickListener;

    @Override
    public MyReleaseLineViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.fragment_release_line, parent);
        return new MyReleaseLineViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(final MyReleaseLineViewHolder holder, final LineInfo2 lineInfo, final int position) {
        // A null record leaves the recycled row untouched, texts and listeners included.
        if (lineInfo != null) {
            holder.releaseTime.setText(lineInfo.getPublishTime());
            // City alone when the county is null, else city then county with no separator, so a
            // city "Lanzhou" and county "Chengguan" show as "LanzhouChengguan".
            if (lineInfo.getOriginCountyName() == null) {
                holder.lineStartAddress.setText(lineInfo.getOriginCityName());
            } else {
                holder.lineStartAddress.setText(lineInfo.getOriginCityName() + lineInfo.getOriginCountyName());
            }
            if (lineInfo.getDestinationCountyName() == null) {
                holder.lineEndAddress.setText(lineInfo.getDestinationCityName());
            } else {
                holder.lineEndAddress.setText(lineInfo.getDestinationCityName() + lineInfo.getDestinationCountyName());
            }
            // A null detail address is replaced by a fixed placeholder character; an empty one is
            // shown as is.
            if (lineInfo.getDetailAddress() != null) {
                holder.passCity.setText(lineInfo.getDetailAddress());
            } else {
                holder.passCity.setText("一");
            }
            holder.lineTransportType.setText(lineInfo.getTransportType());
            // The handler returns true, consuming the long press so the tap handler does not run
            // as well; the record and position passed are those captured at bind time.
            holder.lineFindItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    onItemLongClickListener.onItemLongClick(lineInfo, position);
                    return true;
                }
            });
            holder.lineFindItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //我的发线为跳转的详情
                    Intent intent = new Intent(mContext, WebLineDetailsActivity.class);
                    // The extras carry the owner's userId and the record's own id under the key
                    // followId.
                    intent.putExtra("userId", lineInfo.getUserId());
                    intent.putExtra("followId", lineInfo.getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public interface MyClickListener {
        void onClick(View v, LineInfo info, int position);

    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }


    public interface OnItemLongClickListener {
        void onItemLongClick(LineInfo2 info, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    class MyReleaseLineViewHolder extends BaseViewHolder {

        @BindView(R.id.release_time)
        TextView releaseTime;
        @BindView(R.id.line_start_address)
        TextView lineStartAddress;
        @BindView(R.id.line_end_address)
        TextView lineEndAddress;
        @BindView(R.id.pass_city)
        TextView passCity;
        @BindView(R.id.line_transport_type)
        TextView lineTransportType;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.line_find_item_layout)
        LinearLayout lineFindItemLayout;

        public MyReleaseLineViewHolder(View itemView) {
            super(itemView);
            // Populates the @BindView fields from itemView; a missing id or mismatched view type
            // makes binding throw.
            ButterKnife.bind(this, itemView);
        }

    }

}
