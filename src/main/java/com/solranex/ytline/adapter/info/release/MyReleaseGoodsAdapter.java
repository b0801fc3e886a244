/*
 * Adapter that fills one list row per GoodsInfo shipment record with its publish time, origin,
 * destination, goods name, quantity with unit and ship date. createCustomViewHolder inflates the
 * row and its holder binds its fields through ButterKnife. bindCustomViewHolder writes the texts
 * and attaches the row's two listeners. A tap opens WebGoodsDetailsActivity for that record, while
 * a long press is forwarded to the listener given through setOnItemLongClickListener, so that
 * setter has to be called before rows can be long-pressed.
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
import com.solranex.ytline.activity.web.WebGoodsDetailsActivity;
import com.solranex.ytline.entity.GoodsInfo;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

/**
 * 功能描述：我的发货
 */

public class MyReleaseGoodsAdapter extends NormalAdapter<GoodsInfo, MyReleaseGoodsAdapter.MyReleaseGoodsViewHolder> {

    private MyClickListener myClickListener;
    /**
     * Read on every long press with no null check, so it must be set before the list is shown.
     */
    OnItemLongClickListener onItemLongClickListener;

    @Override
    public MyReleaseGoodsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.fragment_release_goods, parent);
        return new MyReleaseGoodsViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(MyReleaseGoodsViewHolder holder, final GoodsInfo goodsInfo, final int position) {
        // A null item skips all binding, so the row keeps the texts and listeners it was last
        // given.
        if (goodsInfo != null) {
            holder.releaseTime.setText(goodsInfo.getPublishTime());//发布时间
            // Without a county only the city is shown; otherwise the two names are joined with no
            // separator.
            if (goodsInfo.getOriginCountyName() == null) {
                holder.startAddress.setText(goodsInfo.getOriginCityName());//起点地
            } else {
                holder.startAddress.setText(goodsInfo.getOriginCityName() + goodsInfo.getOriginCountyName());//起点地
            }
            if (goodsInfo.getDestinationCountyName() == null) {
                holder.endAddress.setText(goodsInfo.getDestinationCityName());//目的地
            } else {
                holder.endAddress.setText(goodsInfo.getDestinationCityName() + goodsInfo.getDestinationCountyName());//目的地
            }
            holder.goodsName.setText(goodsInfo.getCommodityName());//货物名称
            holder.goodsUnity.setText(goodsInfo.getWeightVolume() + goodsInfo.getWeightVolumeUnit());//重量 + 单位
            holder.sendDate.setText(goodsInfo.getSendTime());//发货时间
            // Returning true consumes the long press, so the click listener below does not also
            // fire for the same touch.
            holder.goodsItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    // position is the one captured when this row was bound.
                    onItemLongClickListener.onItemLongClick(goodsInfo, position);
                    return true;
                }
            });
            holder.goodsItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //我的发货--跳转发货详情
                    Intent intent = new Intent(mContext, WebGoodsDetailsActivity.class);
                    // The record's owner id and its own id are passed as extras named userId and
                    // followId.
                    intent.putExtra("userId", goodsInfo.getUserId());
                    intent.putExtra("followId", goodsInfo.getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public interface MyClickListener {
        void onClick(View v, GoodsInfo info, int position);

    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(GoodsInfo info, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    class MyReleaseGoodsViewHolder extends BaseViewHolder {

        @BindView(R.id.release_time)
        TextView releaseTime;
        @BindView(R.id.start_address)
        TextView startAddress;
        @BindView(R.id.end_address)
        TextView endAddress;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_unity)
        TextView goodsUnity;
        @BindView(R.id.send_date)
        TextView sendDate;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.goods_item_layout)
        LinearLayout goodsItemLayout;

        public MyReleaseGoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above from itemView; each id must exist in the inflated
            // layout with the declared view type or binding fails.
            ButterKnife.bind(this, itemView);

        }

    }

}
