/*
 * Shows a paged list of freight lines and lets the user filter it by origin, destination,
 * transport type and keywords. Every filter change ends in loadData(true), which resets paging and
 * asks the presenter for page 1. The presenter answers through the view callbacks:
 * loadLinesSuccess replaces or appends rows, and loadNoMoreData stops paging. The region callbacks
 * fill the shared datas tree of provinces, cities and counties in stages, and the destination
 * AddressPicker reads from that tree. The start, needClean and filter fields are shared state
 * between the request side and the callbacks, so a reset must always go through loadData.
 */
package com.solranex.ytline.fragment.index.sub;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.city.SelectCityActivity;
import com.solranex.ytline.activity.web.CompanyShowActivity;
import com.solranex.ytline.activity.web.WebLineDetailsActivity;
import com.solranex.ytline.adapter.index.FindLineAdapter;
import com.solranex.ytline.adapter.search.LineFilterGridSelectAdapter;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.LineInfo2;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.ThingsStyle;
import com.solranex.ytline.entity.TranSportType;
import com.solranex.ytline.presenter.MainFindSearchPresenter;
import com.solranex.ytline.presenter.view.MainFindSearchPresenterView;
import com.solranex.ytline.utils.TopEvent;
import com.mylhyl.circledialog.CircleDialog;
import com.velneria.fastlibrary.base.BaseFragment;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainLineFragment extends BaseFragment<MainFindSearchPresenter> implements MainFindSearchPresenterView, View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private TextView startName;
    private TextView endName;
    private Button srLineFilterBtn;
    private LinearLayout srLineFilterLayout;
    private GridView srLineFilterType;
    private SixRefreshView refreshLayout;
    private RelativeLayout line_filter;


    private int start = 1;
    private int limit = 10;
    List<LineInfo2> allProData = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    private String szImei;
    private String lastProvince;
    private String lastCity;
    private String destinationProId;
    private String destinationCityId;
    private String destinationCountyId;
    private Province province;
    private City city;
    private County county;
    private String originProId;
    private String originCityId;
    private RelativeLayout line_start;
    private RelativeLayout line_destination;
    private String transportType;
    private String keyWords;

    /**
     * Stores both values in the argument bundle so that onCreate can read them back even after the
     * system recreates the fragment.
     */
    public static MainLineFragment newInstance(String param1, String param2) {
        MainLineFragment fragment = new MainLineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected MainFindSearchPresenter createPresenter() {
        return new MainFindSearchPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The views are bound here before initData runs, because initData sets adapters and
        // listeners on refreshLayout and srLineFilterType right away.
        View view = inflater.inflate(R.layout.fragment_main_line, container, false);
        startName = view.findViewById(R.id.start_name);
        endName = view.findViewById(R.id.end_name);
        srLineFilterType = view.findViewById(R.id.sr_line_filter_type);
        srLineFilterBtn = view.findViewById(R.id.sr_line_filter_btn);
        srLineFilterLayout = view.findViewById(R.id.sr_line_filter_layout);
        line_filter = view.findViewById(R.id.line_filter);
        line_start = view.findViewById(R.id.line_start);
        line_destination = view.findViewById(R.id.line_destination);
        refreshLayout = view.findViewById(R.id.refresh_layout);


        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        srLineFilterBtn.setOnClickListener(this);
        srLineFilterLayout.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        line_filter.setOnClickListener(this);
        line_start.setOnClickListener(this);
        line_destination.setOnClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }


    /**
     * Tree of regions used by the destination picker. initData swaps it for the application's
     * cached city data when that exists; otherwise it stays empty and the region callbacks fill
     * it.
     */
    ArrayList<Province> datas = new ArrayList<>();

    /**
     * Sets up the list, the paging listeners, the transport-type grid and the row clicks, and adds
     * the nationwide destination entry. The transport-type request starts first, and its result
     * later fills linSelAdapter through getTransportTypeSuccess.
     */
    void initData() {
        mPresenter.getTransportType();
        if (MyApplication.cityData != null)
            datas = MyApplication.cityData.getCityData();

        mAdapter = new FindLineAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setFooterView(new DefaultFooterView(getActivity()));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Refreshing is switched off before the next page is requested because
                // loadLinesSuccess uses isRefreshing to decide between replacing and appending. If
                // it were left on, the next page would replace the list.
                refreshLayout.setRefreshing(false);
                loadData(false);
            }
        });
        //线路筛选器
        linSelAdapter = new LineFilterGridSelectAdapter(mContext);
        srLineFilterType.setAdapter(linSelAdapter);
        // Picking a type only records the choice; the list reloads when the filter button is
        // pressed. Example: tapping an item with id 3 sets both values to "3", and tapping it
        // again clears both to null. The "全部" entry with id -1 leaves the filter value null but
        // still records "-1" as selected.
        srLineFilterType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TranSportType item = linSelAdapter.getItem(position);
                String currentId = item.getId() + "";
                // Ids are compared as strings, so selectedTypeId must always be stored as the id
                // converted to a string.
                if (currentId.equals(selectedTypeId)) {
                    linSelAdapter.cleanSelect();
                    transportTypeValue = null;
                    selectedTypeId = null;
                } else {
                    linSelAdapter.cleanSelect();
                    linSelAdapter.changeState(position);
                    if (item == null || item.getId() == -1) {
                        transportTypeValue = null;
                    } else {
                        transportTypeValue = item.getId() + "";
                    }
                    selectedTypeId = item.getId() + "";
                }
            }
        });


        // While the filter panel is open, a tap on a row only closes the panel and tells the top
        // bar to show again. It opens the line details or the company page only when the panel is
        // closed.
        mAdapter.setOnItemClickListener(new FindLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LineInfo2 data, int position) {
                if (srLineFilterLayout.getVisibility() == View.VISIBLE) {
                    srLineFilterLayout.setVisibility(View.GONE);
                    EventBus.getDefault().post(new TopEvent("show"));
                } else {
                    Intent intent = new Intent(mContext, WebLineDetailsActivity.class);
                    intent.putExtra("userId", data.getUserId());
                    intent.putExtra("followId", data.getId());
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onItemNameClick(LineInfo2 data, int position) {
                if (srLineFilterLayout.getVisibility() == View.VISIBLE) {
                    srLineFilterLayout.setVisibility(View.GONE);
                    EventBus.getDefault().post(new TopEvent("show"));
                } else {
                    Intent intent = new Intent(mContext, CompanyShowActivity.class);
                    intent.putExtra("userId", data.getUserId());
                    mContext.startActivity(intent);
                }
            }
        });
        // Nationwide placeholder entry for the destination picker
        List<County> countyList = new ArrayList<>();
        County defaultCounty = new County();
        defaultCounty.setAreaName("");
        defaultCounty.setAreaId("100001");
        defaultCounty.setCityId("10001");
        countyList.add(defaultCounty);
        List<City> cityList = new ArrayList<>();
        City defaultCity = new City();
        defaultCity.setAreaName("");
        defaultCity.setCounties(countyList);
        defaultCity.setAreaId("10001");
        defaultCity.setProvinceId("1001");
        cityList.add(defaultCity);

        Province allProvince = new Province();
        allProvince.setAreaName("全国");
        allProvince.setCities(cityList);
        allProvince.setAreaId("1001");
        // The entry is added only when no province with this name exists yet, so calling initData
        // again does not duplicate it. onAddressPicked treats this name as "no destination
        // filter".
        if (datas.stream().noneMatch(p -> "全国".equals(p.getAreaName())))
            datas.add(allProvince);
    }


    /**
     * Chooses the origin scope and reloads. A null bean, or one with neither a city nor a province
     * name, falls back to the application-wide city bean. The spaced "全 国" name means nationwide:
     * nodeType becomes "1", both origin ids are cleared and the start label is not changed. A
     * non-empty city name filters by city with nodeType "4". Otherwise the province is used with
     * nodeType "3".
     */
    public void changeCity(Address.CityBean cityBean) {

        if (cityBean == null || (cityBean.getNvc_city_name() == null && cityBean.getNvc_province() == null)) {
            cityBean = MyApplication.cityBean;
        }

        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = "086";
            originCityId = null;
            originProId = null;
        } else if (cityBean.getNvc_city_name() != null && !"".equals(cityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            originCityId = cityBean.getI_city_identifier() + "";
            originProId = null;
            startName.setText(cityBean.getNvc_city_name());
        } else {
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            originProId = cityBean.getI_province_identifier() + "";
            originCityId = null;
            startName.setText(cityBean.getNvc_province());
        }


        loadData(true);
    }

    /**
     * Stores the keywords and reloads using the application's current city, since changeCity(null)
     * falls back to MyApplication.cityBean.
     */
    public void keySearch(String keyWords) {
        this.keyWords = keyWords;
        changeCity(null);
    }

    /**
     * Only clears the keywords; the list keeps its rows until the next load.
     */
    public void cleanKey() {
        this.keyWords = null;

    }

    /**
     * These defaults are what page requests send until changeCity sets a scope.
     */
    private String nodeType = "4";
    private String resourcePlatform = "0315";
    private String transportTypeValue;


    /**
     * With isClean the list goes back to page 1 and shows the refresh spinner, and needClean tells
     * the next callback to empty the adapter first. Without it, the current start page is
     * requested and the rows are appended. The user id is sent as a string, or as null when nobody
     * is logged in.
     */
    void loadData(boolean isClean) {
        if (isClean) {
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;

        }

        String userId = null;

        if (MyApplication.user != null) {
            userId = MyApplication.user.getUserId() + "";
        }
        mPresenter.getLineInfo(nodeType,//类型
                resourcePlatform, //机构
                "zzx",//维护编号
                null,//设备号
                userId,  //用户标识
                true, //是否查询动态数据
                start, limit,//分页参数
                originProId,//原产地省ID
                originCityId,//原产地市ID
                destinationProId,//目的地省ID
                destinationCityId,//目的地市ID
                destinationCountyId, //目的地县ID
                transportTypeValue,
                transportType,
                keyWords);
    }

    /**
     * Set by loadData(true) and consumed by whichever result callback arrives first, so the old
     * rows disappear even when the new query returns nothing.
     */
    boolean needClean = false;
    FindLineAdapter mAdapter;

    /**
     * start moves forward only when a page brought rows, so an empty page is asked for again on
     * the next load-more. Example: after a refresh, page 1 with 10 rows sets start to 2 and
     * replaces the list, and a later load-more appends page 2. allProData follows the adapter: it
     * is cleared on a replace and extended by every page.
     */
    @Override
    public void loadLinesSuccess(Result<List<LineInfo2>> result) {

        if (needClean) {
            mAdapter.clearDatasNotNULL();
            needClean = false;
        }


        if (result != null) {
            List<LineInfo2> data = result.getData();
            if (data.size() > 0) {
                start++;
            } else {
                refreshLayout.onNoMore();
            }

            if (refreshLayout.isRefreshing()) {
                allProData.clear();
                mAdapter.setDatas(data);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (data.size() > 0) {
                    mAdapter.addDatas(data);
                    if (data.isEmpty()) {
                        refreshLayout.onNoMore();
                    }

                }
            }

            allProData.addAll(data);
        }

        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadGoodsSuccess(Result<List<GoodsInfo>> result) {


    }

    /**
     * Clears any pending reset so that a filter with no matches shows an empty list, then ends
     * paging and hides the spinner.
     */
    @Override
    public void loadNoMoreData() {


        if (needClean) {
            mAdapter.clearDatasNotNULL();
            needClean = false;
        }


        if (allProData.size() == 0) {
        }

        refreshLayout.onNoMore();
        refreshLayout.setRefreshing(false);

    }

    /**
     * Adds one province node per result and fires one city request per province. Cities are
     * attached later, as each answer arrives, so a picker opened before then can show provinces
     * without cities.
     */
    @Override
    public void getAdrProvinceSuccess(List<AdrProvince> adrProvinces) {
        for (AdrProvince adrProvince : adrProvinces) {
            province = new Province();
            province.setAreaName(adrProvince.getNvc_province());
            province.setAreaId(adrProvince.getI_p_identifier() + "");
            datas.add(province);
            mPresenter.getAdrCity(adrProvince.getI_p_identifier());
        }
    }

    @Override
    public void getAdrProvinceError(String msg) {

    }

    /**
     * All cities in one answer belong to the same province, so the first city's province id is
     * used to find the node in datas. The ids were stored as strings, so they are parsed back for
     * the comparison.
     */
    @Override
    public void getAdrCitySuccess(List<AdrCity> adrCities) {
        if (!adrCities.isEmpty()) {
            List<City> citys = new ArrayList<>();
            for (AdrCity adrCity : adrCities) {
                city = new City();
                city.setAreaName(adrCity.getNvc_city_name());
                city.setAreaId(adrCity.getI_c_identifier() + "");
                citys.add(city);
                mPresenter.getAdrAreas(adrCity.getI_p_identifier(), adrCity.getI_c_identifier());

            }

            for (Province p : datas) {
                if (Integer.valueOf(p.getAreaId()) == adrCities.get(0).getI_p_identifier()) {
                    p.setCities(citys);
                    break;
                }
            }
        }
    }

    @Override
    public void getAdrCityError(String msg) {

    }

    /**
     * A "全部" county with id -1 is put first so the picker can offer the whole city. The matching
     * city is found by the first area's city id. The break leaves only the inner loop, so the
     * cities of the remaining provinces are still checked.
     */
    @Override
    public void getAdrAreasSuccess(List<AdrAreas> adrAreases) {

        if (!adrAreases.isEmpty()) {
            List<County> countys = new ArrayList<>();
            County allCounty = new County();
            allCounty.setAreaName("全部");
            allCounty.setAreaId("-1");
            allCounty.setCityId("-1");
            countys.add(allCounty);
            for (AdrAreas adrArea : adrAreases) {
                county = new County();
                county.setAreaName(adrArea.getNvc_county_name());
                county.setAreaId(adrArea.getI_co_identifier() + "");
                countys.add(county);
            }

            for (Province p : datas) {
                for (City c : p.getCities()) {
                    if (Integer.valueOf(c.getAreaId()) == adrAreases.get(0).getI_c_identifier()) {
                        c.setCounties(countys);
                        break;
                    }
                }


            }
        }
    }

    @Override
    public void getAdrAreasError(String msg) {

    }

    @Override
    public void loadNone() {

    }

    @Override
    public void getThingsStyleSuccess(List<ThingsStyle> thingsStyles) {

    }

    LineFilterGridSelectAdapter linSelAdapter;

    /**
     * The extra "全部" entry is inserted at index 0 of the received list itself, and the grid click
     * handler treats its id -1 as no transport filter.
     */
    @Override
    public void getTransportTypeSuccess(List<TranSportType> tranSportTypes) {
        TranSportType all = new TranSportType();
        all.setDictName("全部");
        all.setId(-1);
        tranSportTypes.add(0,all);
        linSelAdapter.setData(tranSportTypes);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private AddressPicker addressPicker;

    /**
     * Builds a new picker over the current datas on every call. When a previous choice exists, it
     * preselects that province and city and leaves the county at its prompt text. Any exception
     * while building or showing the picker is caught and printed, so the click does not crash the
     * fragment.
     */
    public void onAddressPicker() {
        try {
            addressPicker = new AddressPicker(getActivity(), datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");

            if (lastProvince != null || lastCity != null)
                addressPicker.setSelectedItem(lastProvince, lastCity, "请选择");

            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Holds the string form of the selected grid item's id, or null when nothing is selected, and
     * is compared against each tapped item's id.
     */
    String selectedTypeId = null;

    @Override
    public void onClick(View v) {
        // The filter button closes the panel, shows the top bar again and applies the chosen
        // transport type by reloading. A tap on the panel's background only closes it.
        switch (v.getId()) {

            case R.id.sr_line_filter_btn:
                srLineFilterLayout.setVisibility(View.GONE);

                EventBus.getDefault().post(new TopEvent("show"));
                loadData(true);

                break;
            case R.id.sr_line_filter_layout:
                EventBus.getDefault().post(new TopEvent("show"));
                srLineFilterLayout.setVisibility(View.GONE);
                break;
            case R.id.line_start:
                // The origin cannot be edited here; after confirming, the user is sent to city
                // selection instead.
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setText("如需更换始发地,请切换城市.")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, SelectCityActivity.class));

                            }
                        })
                        .show();
                break;
            case R.id.line_destination:
                onAddressPicker();
                // The listener is attached after show(), to the picker that onAddressPicker just
                // created. The province, city and county parameters shadow the fields of the same
                // names.
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        lastCity = city.getAreaName();
                        lastProvince = province.getAreaName();
                        endName.setText(city.getAreaName());
                        destinationProId = province.getAreaId();
                        destinationCityId = city.getAreaId();
                        destinationCountyId = county.getAreaId();
                        // Picking the nationwide entry undoes the assignments above: the label
                        // shows "全国", the destination ids become null so the request has no
                        // destination filter, and no preselection is kept for the next time the
                        // picker opens.
                        if ("全国".equals(province.getAreaName())) {
                            lastCity = null;
                            lastProvince = null;
                            endName.setText("全国");
                            destinationProId = null;
                            destinationCityId = null;
                            destinationCountyId = null;
                        }
                        loadData(true);
                    }
                });

                break;
            case R.id.line_filter:
                // Toggles the filter panel and posts "hide" or "show" so that the top bar is
                // hidden while the panel is open and shown again when it closes.
                if (srLineFilterLayout.getVisibility() == View.VISIBLE) {
                    srLineFilterLayout.setVisibility(View.GONE);
                    EventBus.getDefault().post(new TopEvent("show"));
                } else {
                    srLineFilterLayout.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new TopEvent("hide"));
                }


                break;
            default:
                break;
        }

    }
}
