/*
 * Drives a city picker list whose first row is a header and whose other rows each show one
 * province Address. Each province row expands into a grid of that province's cities. The header
 * holds a search box, the current location, the local city, up to three recent cities, a hot-city
 * grid and a nationwide option; it reads its location data from static MyApplication fields when
 * it is bound. Choices the user makes are passed to OnItemClickListener. The adapters list is
 * shared by all province rows, so a tap in one grid clears the selection in every other grid.
 */
package com.solranex.ytline.adapter.city;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.HotCity;
import com.solranex.ytline.view.InnerGridView;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.MultipleAdapter;
import com.velneria.fastlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends MultipleAdapter<Address, BaseViewHolder> {
    /**
     * Each GridCitySelectAdapter created in bindCustomViewHolder is added here and never removed.
     * A tap in any province grid clears the selection in all grids bound so far, then marks the
     * tapped cell.
     */
    List<GridCitySelectAdapter> adapters = new ArrayList<>();
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 2;
    String prizeResult;
    /**
     * Starts as an empty list, so bindHeaderView can build HotCityAdapter even if setHotCities was
     * never called. The hot-grid click handler reads this field at the moment of the tap.
     */
    List<HotCity> hotCities = new ArrayList<>();
    HotCityAdapter hotCityAdapter;

    public SelectCityAdapter() {
        super();
    }

    public void setMutualAidInfo(String prizeResult) {
        this.prizeResult = prizeResult;
    }

    /**
     * hotCityAdapter is only assigned in bindHeaderView; before the header row is bound, the
     * cities wait in hotCities for it.
     */
    public void setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        if (hotCityAdapter == null) return;
        hotCityAdapter.addData(hotCities);
        hotCityAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the choices made in both the header and the province grids.
     */
    OnItemClickListener onItemClickListener;

    @Override
    public int customItemViewType(int position) {
        // Only position 0 is the header. For example, position 0 gives HEADER_VIEW (0) and
        // position 5 gives NORMAL_VIEW (2).
        return position == 0 ? HEADER_VIEW : NORMAL_VIEW;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case HEADER_VIEW:
                // This cast works because createCustomViewHolder builds a HeaderViewHolder for
                // HEADER_VIEW.
                bindHeaderView((HeaderViewHolder) holder);
                break;
            default:
                // position 0 is the header, so data items are shifted by one
                bindCustomViewHolder(holder, getDatas().get(position - 1), position);
                break;
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        // Any type other than HEADER_VIEW gets the province item layout.
        if (viewType == HEADER_VIEW) {
            baseViewHolder = new HeaderViewHolder(inflateView(R.layout.select_city_top_layout, parent));
        } else {
            baseViewHolder = new ItemAdapterViewHolder(inflateView(R.layout.select_city_item_layout, parent));
        }
        return baseViewHolder;
    }

    public interface OnItemClickListener {
        /*删除*/
        void onDeleteClick(String option, int position);

        void onSearch(String keyword);

        void onButtonClick(Address.CityBean cityBean);

        void onShow(Address.CityBean cityBean);
    }


    @Override
    public void bindCustomViewHolder(BaseViewHolder hold, final Address address, final int position) {
        // Non-header rows are always created as ItemAdapterViewHolder, which this cast depends on.
        final ItemAdapterViewHolder holder = (ItemAdapterViewHolder) hold;
        // Rebinding restores the expanded state from address.isShown. The row's click handler
        // toggles only the views and never changes isShown, so a rebound row returns to that
        // flag's state.
        if (address.isShown()) {
            holder.cityFilterGrid.setVisibility(View.VISIBLE);
            holder.imageArrows.setImageResource(R.mipmap.shangbiaoc);
        } else {
            holder.cityFilterGrid.setVisibility(View.GONE);
            holder.imageArrows.setImageResource(R.mipmap.xiabiaoc);
        }
        holder.addressProvince.setText(address.getNvc_province());
        // Provinces with more than one city get a province-level entry at index 0 of their own
        // city list. For example, 3 cities become 4 grid cells; a single city adds nothing. The
        // contains check uses CityBean.equals, so rebinding skips the insert only if equals
        // matches on the fields set here.
        if (address.getCity().size() > 1) {
            Address.CityBean cityBean = new Address.CityBean();
            cityBean.setNvc_province(address.getNvc_province());
            cityBean.setI_province_identifier(address.getI_province_identifier());
            cityBean.setNvc_province_code(address.getNvc_province_code());
            if (!address.getCity().contains(cityBean))
                address.getCity().add(0, cityBean);
        }
        // A new grid adapter is created on every bind, with the city count passed in, and replaces
        // the holder's previous one.
        holder.gridAdapter = new GridCitySelectAdapter(mContext, address.getCity().size(), true);
        adapters.add(holder.gridAdapter);
        holder.gridAdapter.addData(address.getCity());
        holder.cityFilterGrid.setAdapter(holder.gridAdapter);
        holder.cityFilterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every grid first keeps at most one selected city across all provinces.
                for (GridCitySelectAdapter adapter : adapters) {
                    adapter.cleanSelect();
                }
                holder.gridAdapter.changeState(position);
                if (onItemClickListener != null) {
                    // The grid position equals the index into address.getCity(), because the grid
                    // was filled from that same list, including any province entry at index 0.
                    onItemClickListener.onButtonClick(address.getCity().get(position));
                }

            }
        });
        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the grid's current visibility, not address.isShown.
                switch (holder.cityFilterGrid.getVisibility()) {
                    case View.VISIBLE:
                        holder.cityFilterGrid.setVisibility(View.GONE);
                        holder.imageArrows.setImageResource(R.mipmap.xiabiaoc);
                        break;
                    case View.GONE:
                        holder.cityFilterGrid.setVisibility(View.VISIBLE);
                        holder.imageArrows.setImageResource(R.mipmap.shangbiaoc);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void bindHeaderView(final HeaderViewHolder holder) {
        if (prizeResult != null) {
        }
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This nationwide entry sets only a name and an area code, and it goes to onShow
                // rather than onButtonClick.
                Address.CityBean cityBean = new Address.CityBean();
                cityBean.setNvc_city_name("全 国");
                cityBean.setNvc_areacode("086");
                onItemClickListener.onShow(cityBean);
            }
        });

        // The adapter is rebuilt on each header bind, and the field is replaced, so setHotCities
        // updates the grid that is currently shown.
        hotCityAdapter = new HotCityAdapter(getContext(), hotCities);
        holder.hot_city_grid.setAdapter(hotCityAdapter);
        holder.hot_city_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Address.CityBean cityBean = new Address.CityBean();
                // Maps a HotCity to a CityBean; note that the city code becomes the area code.
                HotCity hotCity = hotCities.get(position);
                cityBean.setI_province_identifier(hotCity.getI_province_identifier());
                cityBean.setI_city_identifier(hotCity.getI_city_identifier());
                cityBean.setNvc_city_name(hotCity.getNvc_city_name());
                cityBean.setNvc_areacode(hotCity.getNvc_city_code());
                onItemClickListener.onButtonClick(cityBean);
            }
        });

        //键盘输入监听事件
        holder.keyWord.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searching only on ACTION_DOWN of the Enter key stops one key press from
                // searching twice. Returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//如果按下的是回车键
                    onItemClickListener.onSearch(holder.keyWord.getText().toString());
                }
                return false;
            }
        });

        // The local city is shown only when its identifier is above 0. Otherwise the view shows
        // "--" and gets no click handler.
        if (MyApplication.defaultLocalcity != null && MyApplication.defaultLocalcity.getI_city_identifier() > 0) {
            holder.localCity.setText(MyApplication.defaultLocalcity.getNvc_city_name());
            holder.localCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onButtonClick(MyApplication.defaultLocalcity);
                }
            });
        } else {
            holder.localCity.setText("--");
        }

        // The city name is shown, or the province when the name is null or empty. If
        // MyApplication.cityBean is null, nowAddress keeps whatever text the layout gives it.
        if (MyApplication.cityBean != null) {
            if (MyApplication.cityBean.getNvc_city_name() != null && !"".equals(MyApplication.cityBean.getNvc_city_name()))
                holder.nowAddress.setText(MyApplication.cityBean.getNvc_city_name());
            else {
                holder.nowAddress.setText(MyApplication.cityBean.getNvc_province());
            }
        }

        if (MyApplication.recentCity != null) {
            // The three recent-city views are filled in list order, each only if the list is long
            // enough. For example, 2 recent cities show visitCity and visitCity2. The views are
            // only ever made visible here, so their hidden state comes from the layout.
            final List<Address.CityBean> cityBeens = MyApplication.recentCity.getCityBeens();
            if (cityBeens.size() > 0) {
                holder.visitCity.setVisibility(View.VISIBLE);
                // The label falls back to the province when the city name is empty.
                holder.visitCity.setText(StringUtils.isEmpty(cityBeens.get(0).getNvc_city_name()) ? cityBeens.get(0).getNvc_province() : cityBeens.get(0).getNvc_city_name());
                holder.visitCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onButtonClick(cityBeens.get(0));
                    }
                });
            }


            if (cityBeens.size() > 1) {
                holder.visitCity2.setVisibility(View.VISIBLE);
                holder.visitCity2.setText(StringUtils.isEmpty(cityBeens.get(1).getNvc_city_name()) ? cityBeens.get(1).getNvc_province() : cityBeens.get(1).getNvc_city_name());
                holder.visitCity2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onButtonClick(cityBeens.get(1));
                    }
                });
            }


            if (cityBeens.size() > 2) {
                holder.visitCity3.setVisibility(View.VISIBLE);
                holder.visitCity3.setText(StringUtils.isEmpty(cityBeens.get(2).getNvc_city_name()) ? cityBeens.get(2).getNvc_province() : cityBeens.get(2).getNvc_city_name());
                holder.visitCity3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onButtonClick(cityBeens.get(2));
                    }
                });
            }


        }
    }

    /**
     * Holds the header views; ButterKnife fills them in the constructor.
     */
    class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.keyWord)
        EditText keyWord;

        @BindView(R.id.now_address)
        TextView nowAddress;

        @BindView(R.id.local_city)
        TextView localCity;

        @BindView(R.id.visit_city)
        TextView visitCity;

        @BindView(R.id.visit_city2)
        TextView visitCity2;

        @BindView(R.id.visit_city3)
        TextView visitCity3;

        @BindView(R.id.tv_all)
        TextView tvAll;

        @BindView(R.id.all_layout)
        RelativeLayout allLayout;

        @BindView(R.id.hot_city_grid)
        GridView hot_city_grid;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one province row. Its views are filled by ButterKnife, and gridAdapter is set in
     * bindCustomViewHolder.
     */
    class ItemAdapterViewHolder extends BaseViewHolder {
        @BindView(R.id.address_province)
        TextView addressProvince;
        @BindView(R.id.image_arrows)
        ImageView imageArrows;
        @BindView(R.id.city_filter_type)
        InnerGridView cityFilterGrid;
        @BindView(R.id.address_layout)
        RelativeLayout addressLayout;
        GridCitySelectAdapter gridAdapter;

        public ItemAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header. Null data gives 1 row, the header alone. With 34 provinces
        // there are 35 rows, and position 34 reads getDatas().get(33).
        return getDatas() == null ? 1 : getDatas().size() + 1;
    }

}
