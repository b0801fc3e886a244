/*
 * Shows a list of GoodsInfo rows. The base NormalAdapter asks createCustomViewHolder for a holder
 * inflated from index_good_find, then calls bindCustomViewHolder to fill that holder's text views
 * from one item. A tap on a row goes to the listener given to setOnItemClickListener. The listener
 * is read only when the tap happens, so it must be set before rows can be tapped.
 */
package com.solranex.ytline.adapter.index;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.GoodsInfo;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;
import com.velneria.fastlibrary.utils.StringUtils;

public class FindGoodsAdapter extends NormalAdapter<GoodsInfo, FindGoodsAdapter.ViewHolder> {
    /**
     * One listener shared by every row, looked up at tap time rather than at bind time.
     */
    OnItemClickListener onItemClickListener;

    @Override
    public FindGoodsAdapter.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new FindGoodsAdapter.ViewHolder(inflateView(R.layout.index_good_find, parent));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public void bindCustomViewHolder(FindGoodsAdapter.ViewHolder holder, GoodsInfo goodsInfo, final int position) {
        // The start label shows city plus county when a county is present, e.g. city "A" and
        // county "B" give "AB". Otherwise it shows province plus city. The parts are joined with
        // no separator.
        if(!StringUtils.isEmpty(goodsInfo.getOriginCountyName())){
            holder.startAddress.setText(goodsInfo.getOriginCityName()+goodsInfo.getOriginCountyName());
        }else{
            holder.startAddress.setText(goodsInfo.getOriginProvinceName()+goodsInfo.getOriginCityName());
        }
        // The destination label follows the same county-or-province rule as the start label.
        if(!StringUtils.isEmpty(goodsInfo.getDestinationCountyName())){
            holder.endAddress.setText(goodsInfo.getDestinationCityName()+goodsInfo.getDestinationCountyName());
        }else{
            holder.endAddress.setText(goodsInfo.getDestinationProvinceName()+goodsInfo.getDestinationCityName());
        }
        holder.sendDate.setText(goodsInfo.getSendTime() );

        // The amount is followed directly by its unit, e.g. 5 and "t" show as "5t".
        holder.goodsUnity.setText(goodsInfo.getWeightVolume()+goodsInfo.getWeightVolumeUnit() );
        holder.goodsName.setText(goodsInfo.getCommodityName() );

        // A fresh listener is attached on every bind and replaces the one from the row's previous
        // item, so a recycled row reports its current goodsInfo and position.
        holder.goodsItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(goodsInfo,position);
            }
        });
    }
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.start_address)
        TextView startAddress;
        @BindView(R.id.goods_item_layout)
        LinearLayout goodsItemLayout;
        @BindView(R.id.end_address)
        TextView endAddress;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_unity)
        TextView goodsUnity;
        @BindView(R.id.send_date)
        TextView sendDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through FindGoodsAdapter$ViewHolder_ViewBinding, which
            // looks up each id in itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(GoodsInfo goodsInfo,int position);
    }
}
