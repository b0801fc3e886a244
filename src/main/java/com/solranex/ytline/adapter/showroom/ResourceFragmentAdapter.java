/*
 * Turns GoodsInfo items into rows showing route, commodity, quantity and send time, inflating
 * resource_fragment_item and letting ButterKnife bind the holder fields.
 */
package com.solranex.ytline.adapter.showroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.GoodsInfo;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

public class ResourceFragmentAdapter extends NormalAdapter<GoodsInfo, ResourceFragmentAdapter.ResourceViewHolder> {

    @Override
    public ResourceViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ResourceViewHolder(inflateView(R.layout.resource_fragment_item, parent));
    }

    @Override
    public void bindCustomViewHolder(ResourceViewHolder holder, GoodsInfo item, int position) {
        // Province and city are joined with no separator, so a province A and city B read as AB;
        // the destination line below is built the same way.
        holder.startLocation.setText(item.getOriginProvinceName() + item.getOriginCityName());
        holder.endLocation.setText(item.getDestinationProvinceName() + item.getDestinationCityName());
        holder.thingsName.setText(item.getCommodityName());
        // The unit is appended straight after the quantity; for instance 12 and t give 12t.
        holder.thingsCount.setText(item.getWeightVolume() + item.getWeightVolumeUnit());
        holder.startTime.setText(item.getSendTime());
    }

    class ResourceViewHolder extends BaseViewHolder {
        @BindView(R.id.start_location)
        TextView startLocation;
        @BindView(R.id.end_location)
        TextView endLocation;
        @BindView(R.id.things_name)
        TextView thingsName;
        @BindView(R.id.things_count)
        TextView thingsCount;
        @BindView(R.id.start_time)
        TextView startTime;

        public ResourceViewHolder(View itemView) {
            super(itemView);
            // Binding through ButterKnife assigns all five fields from itemView, so
            // bindCustomViewHolder can use them without further lookups.
            ButterKnife.bind(this, itemView);
        }
    }
}
