/*
 * Shows provinces as expandable rows, each holding a four-column grid of its cities. The grid is
 * built by a fresh CityAdapter on every bind. City taps travel from that nested adapter through
 * its listener back here. Here the city is appended to or removed from cityBeanList, which all
 * provinces share, and the province's shown flag is updated. Tapping a province header only
 * toggles the grid's visibility and arrow, and callers read the accumulated selection through
 * getCityBeanList.
 */
package com.solranex.ytline.adapter.address;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.Address;
import com.orhanobut.logger.Logger;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends NormalAdapter<Address, ProvinceAdapter.ProvinceAdapterViewHolder> {
    /**
     * Holds the selection across every province. setCityBeanList replaces it with the caller's
     * list, which later adds and removes then change directly.
     */
    List<Address.CityBean> cityBeanList = new ArrayList<>();

    public ProvinceAdapter(){

    }

    public List<Address.CityBean> getCityBeanList() {
        return cityBeanList;
    }

    public void setCityBeanList(List<Address.CityBean> cityBeanList) {
        this.cityBeanList = cityBeanList;
    }

    @Override
    public ProvinceAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {

        return new ProvinceAdapterViewHolder(inflateView(R.layout.fragment_address_item, parent));
    }

    @Override
    public void bindCustomViewHolder(final ProvinceAdapterViewHolder holder, final Address address, int position) {

        // Expansion on bind comes from address.isShown(), so a recycled row shows this province's
        // state rather than the previous province's.
        if(address.isShown()){
            holder.gradeRecycle.setVisibility(View.VISIBLE);
            holder.imageArrows.setImageResource(R.mipmap.shangbiaoc);
        }
        else {
            holder.gradeRecycle.setVisibility(View.GONE);
            holder.imageArrows.setImageResource(R.mipmap.xiabiaoc);
        }

        holder.addressProvince.setText(address.getNvc_province());

        // Because a new CityAdapter is created per bind, the listener below always closes over the
        // current address. The cities' own clicked flags keep their selection across rebinds.
        holder.cityAdapter=new CityAdapter();
        holder.cityAdapter.setDatas(address.getCity());
        holder.gradeRecycle.setAdapter(holder.cityAdapter);
        // The grid has four columns, so a province with 10 cities lays out as rows of 4, 4 and 2.
        holder.gradeRecycle.setLayoutManager(new GridLayoutManager(mContext,4));

        holder.cityAdapter.setmListener(new CityAdapter.MyOnClickListener() {
            @Override
            public void onRemove(Address.CityBean cityBean) {
                // remove drops the first element equal to cityBean. shown is set false even when
                // other cities of this province are still in the list.
                cityBeanList.remove(cityBean);
                address.setShown(false);
                Logger.e("onRemove"+cityBeanList.size());

            }

            @Override
            public void onAdd(Address.CityBean cityBean) {
                cityBeanList.add(cityBean);
                address.setShown(true);
                Logger.e("onAdd"+cityBeanList.size());
            }
        });


        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the view changes here and address.isShown() is left as it was, so the next
                // bind of this row restores the expansion from the flag.
                switch (holder.gradeRecycle.getVisibility()){
                    case View.GONE:
                        holder.gradeRecycle.setVisibility(View.VISIBLE);
                        holder.imageArrows.setImageResource(R.mipmap.shangbiaoc);
                        break;
                    case View.VISIBLE:
                        holder.gradeRecycle.setVisibility(View.GONE);
                        holder.imageArrows.setImageResource(R.mipmap.xiabiaoc);
                        break;
                }
            }
        });


    }

    class ProvinceAdapterViewHolder extends BaseViewHolder{
        private com.solranex.ytline.adapter.address.CityAdapter cityAdapter;

        @BindView(R.id.address_province)
        TextView addressProvince;
        @BindView(R.id.image_arrows)
        ImageView imageArrows;
        @BindView(R.id.address_layout)
        RelativeLayout addressLayout;
        @BindView(R.id.grade_recycle)
        RecyclerView gradeRecycle;

        public ProvinceAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
