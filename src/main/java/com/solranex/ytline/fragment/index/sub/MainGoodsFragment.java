/*
 * Shows a paged, pull-to-refresh list of goods offers that can be narrowed by origin, destination,
 * keywords, a date range, a weight range and a goods type. Search inputs live in fields set by the
 * city, picker and filter handlers; loadData gathers them and sends one request through the
 * presenter's getSupplyTrade. The presenter answers through the view callbacks, which fill or
 * extend the adapter and advance the page counter. A clean load resets the page to 1 and sets
 * needClean, so the next result callback empties the list first. The destination picker reads
 * datas, the province list that a nationwide entry and the getAdr*Success callbacks extend, and
 * the filter panel posts TopEvent "show" or "hide" on EventBus as it closes or opens.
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.city.SelectCityActivity;
import com.solranex.ytline.activity.web.WebGoodsDetailsActivity;
import com.solranex.ytline.adapter.index.FindGoodsAdapter;
import com.solranex.ytline.adapter.search.GoodsFilterGridSelectAdapter;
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
import com.solranex.ytline.utils.DateUtil;
import com.solranex.ytline.utils.TopEvent;
import com.mylhyl.circledialog.CircleDialog;
import com.velneria.fastlibrary.base.BaseFragment;
import com.velneria.fastlibrary.utils.StringUtils;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MainGoodsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MainGoodsFragment extends BaseFragment<MainFindSearchPresenter>
        implements MainFindSearchPresenterView {
    /**
     * Origin label, written by changeCity from the city or province name.
     */
    @BindView(R.id.start_name)
    TextView startName;
    /**
     * Destination label, written when an address is picked.
     */
    @BindView(R.id.end_name)
    TextView endName;
    /**
     * Hosts the list adapter and drives both pull-to-refresh and load-more.
     */
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    /**
     * Read again on every loadData call; an empty field sends no minimum weight.
     */
    @BindView(R.id.sr_goods_min_weight)
    EditText srGoodsMinWeight;
    @BindView(R.id.sr_goods_max_weight)
    EditText srGoodsMaxWeight;
    /**
     * Date labels show the picked text and are reset to the placeholder by the clean button.
     */
    @BindView(R.id.sr_goods_start_date)
    TextView srGoodsStartDate;
    @BindView(R.id.sr_goods_end_date)
    TextView srGoodsEndDate;
    /**
     * Goods-type grid; its first item is the "全部" entry with id -1 once types arrive.
     */
    @BindView(R.id.sr_goods_filter_type)
    GridView srGoodsFilterType;
    /**
     * Filter panel; while it is visible, a tap on a list item only closes it.
     */
    @BindView(R.id.sr_goods_filter_layout)
    LinearLayout srGoodsFilterLayout;
    @BindView(R.id.sr_goods_filter_btn)
    Button srGoodsFilterBtn;

    LinearLayoutManager mLayoutManager;
    /**
     * Holds the goods rows; replaced on refresh, appended on load-more.
     */
    FindGoodsAdapter mAdapter;//数据适配器
    GoodsFilterGridSelectAdapter goodsSelAdapter;//列表过滤
    /**
     * Province tree for the destination picker; initData may swap in the list held by
     * MyApplication.cityData, so later additions go into that same list.
     */
    ArrayList<Province> datas = new ArrayList<>();
    /**
     * Rebuilt on each destination tap; the click handler attaches its listener after show.
     */
    private AddressPicker addressPicker;
    /**
     * Scratch holders reassigned inside the address callbacks' loops.
     */
    private Province province;
    private City city;
    private County county;
    /**
     * One-based page number sent with each request; reset to 1 by a clean load and raised by one
     * after each non-empty page.
     */
    private int start = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;
    /**
     * Names of the last picked destination, used to preselect the picker; cleared when "全国" is
     * picked.
     */
    private String lastCity;
    private String lastProvince;
    /**
     * Running copy of every goods row loaded since the last refresh.
     */
    List<GoodsInfo> allProData = new ArrayList<>();
    /**
     * Origin mode sent with each request; changeCity sets "1", "3" or "4".
     */
    private String nodeType = "4";
    /**
     * Sent with nodeType; changeCity takes it from the area code or the province code.
     */
    private String resourcePlatform = "0315";
    /**
     * Origin and destination ids are null when that level is not chosen.
     */
    private String originCityId;//始发地目的地id
    private String originProId;
    private String destinationProId;
    private String destinationCityId;
    private String destinationCountyId;
    /**
     * Type id sent to the server; null when nothing or the "全部" entry (id -1) is chosen.
     */
    private String goodsTypeValue;
    /****
     * 筛选参数
     */
    private String sendTimeBegin;//开始时间
    /**
     * Both dates hold picker text in the year-month-day form and are set only when the pair passes
     * the order check in onYearMonthDayPicker.
     */
    private String sendTimeEnd;//结束时间
    private String goodsType;//物品类型
    private String weightVolumeBegin;//物品重量1
    private String weightVolumeEnd;//物品重量2
    /**
     * Set by keySearch, cleared by cleanKey, and sent with every load in between.
     */
    private String keyWords;
    private String szImei;
    /**
     * Id of the highlighted grid item, "-1" included, so a second tap on the same item can
     * deselect it.
     */
    String selectedTypeId = null;
    /**
     * Lets the first result callback after a clean load empty the adapter before showing rows.
     */
    boolean needClean = false;//true表示需要刷新

    /**
     * 筛选end
     ***/
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys under which newInstance stores its two arguments.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The framework recreates fragments through this no-argument constructor, so inputs travel in
     * the arguments Bundle.
     */
    public MainGoodsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainGoodsFragment.
     */
    public static MainGoodsFragment newInstance(String param1, String param2) {
        MainGoodsFragment fragment = new MainGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments set here survive recreation and are read back in onCreate.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built with the plain constructor instead of newInstance.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_goods, container, false);
        // Views must be bound before initData, which uses them straight away.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    void initData() {
        // Goods types arrive later in getThingsStyleSuccess, which fills the grid.
        mPresenter.getThingsStyle();

        // Without shared city data the empty local list stays in use.
        if (MyApplication.cityData.getCityData() != null) {
            datas = MyApplication.cityData.getCityData();
        }

        mAdapter = new FindGoodsAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setFooterView(new DefaultFooterView(getActivity()));
        // A pull starts over from page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Clears the refresh flag before paging so loadGoodsSuccess appends instead of
                // replacing, since it branches on isRefreshing.
                refreshLayout.setRefreshing(false);
                loadData(false);
            }
        });
        goodsSelAdapter = new GoodsFilterGridSelectAdapter(mContext);
        srGoodsFilterType.setAdapter(goodsSelAdapter);

        // Toggles one selection; tapping type id 5 sets goodsTypeValue and selectedTypeId to "5",
        // tapping it again sets both to null, and tapping "全部" sets selectedTypeId "-1" but
        // goodsTypeValue null.
        srGoodsFilterType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ThingsStyle thingsStyle = goodsSelAdapter.getItem(position);
                // String form so it can be compared with selectedTypeId, which starts null.
                String currentId = thingsStyle.getId() + "";
                if (currentId.equals(selectedTypeId)) {
                    goodsSelAdapter.cleanSelect();
                    goodsTypeValue = null;
                    selectedTypeId = null;
                } else {
                    // Clearing first keeps at most one item highlighted.
                    goodsSelAdapter.cleanSelect();
                    goodsSelAdapter.changeState(position);
                    if (thingsStyle == null || thingsStyle.getId() == -1) {
                        goodsTypeValue = null;
                    } else {
                        goodsTypeValue = thingsStyle.getId() + "";
                    }
                    selectedTypeId = thingsStyle.getId() + "";
                }
            }
        });

        // The first tap with the filter open only closes it; otherwise the goods details page
        // opens.
        mAdapter.setOnItemClickListener(new FindGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsInfo data, int position) {
                if (srGoodsFilterLayout.getVisibility() == View.VISIBLE) {
                    srGoodsFilterLayout.setVisibility(View.GONE);
                    EventBus.getDefault().post(new TopEvent("show"));
                } else {
                    Intent intent = new Intent(mContext, WebGoodsDetailsActivity.class);
                    intent.putExtra("userId", data.getUserId());
                    // The goods id travels under the extra name "followId".
                    intent.putExtra("followId", data.getId());
                    mContext.startActivity(intent);
                }
            }
        });


        // Placeholder county and city give the nationwide entry one row in each picker column; the
        // county's city id matches the city's area id, and the city's province id matches the
        // province's.
        List<County> countyList = new ArrayList<County>();
        //默认县
        County defaultCounty = new County();
        defaultCounty.setAreaName("");//设置县
        defaultCounty.setAreaId("100001");//设置id
        defaultCounty.setCityId("10001");//设置id
        countyList.add(defaultCounty);//给默认州添加县

        List<City> cityList = new ArrayList<City>();
        //默认州
        City defaultCity = new City();
        defaultCity.setAreaName("");//设置州
        defaultCity.setCounties(countyList);//给默认省或州添加县
        defaultCity.setAreaId("10001");//设置id
        defaultCity.setProvinceId("1001");//设置id
        cityList.add(defaultCity);//给默认国家添加省或州

        //默认国家
        Province allProvince = new Province();
        // The picked province name "全国" is what the destination handler checks to clear all
        // destination ids.
        allProvince.setAreaName("全国");//设置国家名
        allProvince.setCities(cityList);//给默认国家添加省或州
        allProvince.setAreaId("1001");//设置id
        // The nationwide entry is appended after whatever provinces datas already holds, unless this
        // shared list already has it from another list.
        if (datas.stream().noneMatch(p -> "全国".equals(p.getAreaName())))
            datas.add(allProvince);//将所有的国家添加到城市选择器的数据当中
    }


    /**
     * Falls back to MyApplication.cityBean when no bean is given or it has neither a city nor a
     * province name.
     */
    public void changeCity(Address.CityBean cityBean) {
        if (cityBean == null || ((cityBean.getNvc_city_name() == null) && (cityBean.getNvc_province() == null))) {
            cityBean = MyApplication.cityBean;
        }
        // Three origin modes: the nationwide label gives nodeType "1" with no origin city, a city
        // name gives "4" with the city id, and anything else gives "3" with the province id. Each
        // branch clears the origin id it does not use.
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {
            //全国
            nodeType = "1";
            resourcePlatform = "086";
            originCityId = null;
            originProId = null;
            startName.setText(cityBean.getNvc_city_name());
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
        // Any origin change reloads from page 1.
        loadData(true);
    }

    /**
     * Reloads through changeCity(null), so the search runs from the app's current city.
     */
    public void keySearch(String keyWords) {
        this.keyWords = keyWords;
        changeCity(null);
    }

    public void cleanKey() {
        // Does not reload; the next load simply sends no keyword.
        this.keyWords = null;
    }

    /**
     * A clean load restarts at page 1; otherwise the current page number is requested next.
     */
    void loadData(boolean isClean) {
        if (isClean) {
            // The refreshing state also tells loadGoodsSuccess to replace the list instead of
            // appending.
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
        }
        // A weight is taken from its field; an empty field sends none.
        if (!StringUtils.isEmpty(srGoodsMinWeight.getText().toString())) {
            weightVolumeBegin = srGoodsMinWeight.getText().toString();
        } else {
            weightVolumeBegin = null;
        }
        if (!StringUtils.isEmpty(srGoodsMaxWeight.getText().toString())) {
            weightVolumeEnd = srGoodsMaxWeight.getText().toString();
        } else {
            weightVolumeEnd = null;
        }
        // Sent as null when no user is stored in MyApplication.
        String userId = null;
        if (MyApplication.user != null) {
            userId = MyApplication.user.getUserId() + "";
        }
        // Arguments are positional, so the order here must match the presenter's parameter list.
        mPresenter.getSupplyTrade(nodeType, resourcePlatform, "zzx",
                null,
                userId,
                true,
                start, limit,
                originProId, originCityId,
                destinationProId, destinationCityId, destinationCountyId,
                null,
                goodsTypeValue,
                goodsType,
                sendTimeBegin, sendTimeEnd,
                weightVolumeBegin, weightVolumeEnd,
                keyWords
        );
    }


    /**
     * Line results are not shown by this fragment.
     */
    @Override
    public void loadLinesSuccess(Result<List<LineInfo2>> result) {


    }


    /**
     * Example: a clean load gets 10 rows, so start goes 1 to 2 and the rows replace the list;
     * load-more then gets 10 more, start becomes 3 and they are appended; an empty page calls
     * onNoMore and leaves start as it is.
     */
    @Override
    public void loadGoodsSuccess(Result<List<GoodsInfo>> result) {
        // Emptied here, not when the request goes out, so old rows stay visible until the answer
        // arrives.
        if (needClean) {
            mAdapter.clearDatasNotNULL();
            needClean = false;

        }
        if (result != null) {
            // This local list shadows the picker's datas field.
            List<GoodsInfo> datas = result.getData();
            if (datas.size() > 0) {
                start++;
            } else {
                refreshLayout.onNoMore();
            }
            // The refresh flag chooses between replacing with a scroll to the top and appending.
            if (refreshLayout.isRefreshing()) {
                allProData.clear();
                mAdapter.setDatas(datas);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }
            }
            // Appended in both branches, so it mirrors what the adapter shows.
            allProData.addAll(datas);
        }
    }

    @Override
    public void loadNoMoreData() {
        if (needClean) {
            mAdapter.clearDatasNotNULL();
            needClean = false;

        }
        if (allProData.size() == 0) {
        }
        refreshLayout.onNoMore();
        // Stops the spinner that a clean load started.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void getAdrProvinceSuccess(List<AdrProvince> adrProvinces) {
        for (AdrProvince adrProvince : adrProvinces) {
            province = new Province();
            province.setAreaName(adrProvince.getNvc_province());//设置省
            province.setAreaId(adrProvince.getI_p_identifier() + "");//设置id
            datas.add(province);
            mPresenter.getAdrCity(adrProvince.getI_p_identifier());
        }
    }

    @Override
    public void getAdrProvinceError(String msg) {

    }


    @Override
    public void getAdrCitySuccess(List<AdrCity> adrCities) {
        if (!adrCities.isEmpty()) {
            List<City> citys = new ArrayList<City>();
            for (AdrCity adrCity : adrCities) {
                city = new City();
                city.setAreaName(adrCity.getNvc_city_name());//设置市
                city.setAreaId(adrCity.getI_c_identifier() + "");//设置id
                citys.add(city);
                mPresenter.getAdrAreas(adrCity.getI_p_identifier(), adrCity.getI_c_identifier());
            }
            for (Province province : datas) {
                // Parses each areaId as a number, so every province id in datas must be numeric
                // text.
                if ((Integer.valueOf(province.getAreaId()) == adrCities.get(0).getI_p_identifier())) {
                    province.setCities(citys);
                    break;
                }
            }
        }
    }

    @Override
    public void getAdrCityError(String msg) {

    }

    @Override
    public void getAdrAreasSuccess(List<AdrAreas> adrAreases) {
        if (!adrAreases.isEmpty()) {
            List<County> countys = new ArrayList<County>();
            //默认县
            County allCounty = new County();
            allCounty.setAreaName("全部");//设置县
            allCounty.setAreaId("-1");//设置id
            allCounty.setCityId("-1");//设置id
            countys.add(allCounty);//给默认州添加县

            for (AdrAreas adrArea : adrAreases) {
                county = new County();
                county.setAreaName(adrArea.getNvc_county_name());//设置市
                county.setAreaId(adrArea.getI_co_identifier() + "");//设置id
                countys.add(county);
            }
            for (Province province : datas) {
                for (City city : province.getCities()) {
                    if (Integer.valueOf(city.getAreaId()) == adrAreases.get(0).getI_c_identifier()) {
                        city.setCounties(countys);
                        // Leaves only the inner loop; the outer loop keeps walking the remaining
                        // provinces.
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
        ThingsStyle allThings = new ThingsStyle();
        allThings.setDictName("全部");
        allThings.setId(-1);
        thingsStyles.add(0, allThings);
        goodsSelAdapter.setData(thingsStyles);
    }

    @Override
    public void getTransportTypeSuccess(List<TranSportType> tranSportTypes) {
    }


    /**
     * 日期选择
     */
    public void onYearMonthDayPicker(TextView editText, int state) {
        final DatePicker picker = new DatePicker(mContext);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(mContext, 10));
        // Choices are limited to this fixed window of dates.
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2017, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Built from the picker's year, month and day strings joined by hyphens.
                String date = year + "-" + month + "-" + day;
                // Rejects an end date when DateUtil.compare_date(start, picked) returns 1, and
                // leaves label and field unchanged.
                if ((sendTimeBegin != null) && state != 1) {
                    int rs = DateUtil.compare_date(sendTimeBegin, date);
                    if (rs == 1) {
                        Toast.makeText(mContext, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                // Rejects a start date when DateUtil.compare_date(end, picked) returns -1.
                if ((sendTimeEnd != null) && state == 1) {
                    int rs = DateUtil.compare_date(sendTimeEnd, date);
                    if (rs == -1) {
                        Toast.makeText(mContext, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                editText.setText(date);
                if (state == 1) {
                    sendTimeBegin = date;
                } else {
                    sendTimeEnd = date;
                }
            }
        });
        // Keeps the title in step with the wheels while they turn.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /***
     * 目的地选择
     */
    public void onAddressPicker() {
        try {
            addressPicker = new AddressPicker(getActivity(), datas);
            addressPicker.setShadowVisible(true);
            // 不隐藏
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);

            addressPicker.setSubmitText("完 成");
            // 从上一次选中
            if (lastProvince != null || lastCity != null) {
                addressPicker.setSelectedItem(lastProvince, lastCity, "请选择");
            }
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.sr_goods_filter_layout, R.id.sr_goods_start_date_layout, R.id.sr_goods_end_date_layout,
            R.id.sr_goods_filter_clean_btn, R.id.sr_goods_filter_btn, R.id.line_start, R.id.line_destination, R.id.line_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the panel's backdrop closes it and tells listeners to show the top area
            // again.
            case R.id.sr_goods_filter_layout:
                //查询条件布局
                EventBus.getDefault().post(new TopEvent("show"));
                srGoodsFilterLayout.setVisibility(View.GONE);
                break;
            case R.id.sr_goods_start_date_layout:
                onYearMonthDayPicker(srGoodsStartDate, 1);
                break;
            case R.id.sr_goods_end_date_layout:
                onYearMonthDayPicker(srGoodsEndDate, 2);
                break;
            // Resets the date labels, weight fields, the type grid and the time, weight and type values.
            case R.id.sr_goods_filter_clean_btn:
                //筛选视图清除按钮
                srGoodsStartDate.setText("请选择时间");
                srGoodsEndDate.setText("请选择时间");
                // Weight fields are emptied so the next loadData reads them as unset; nothing
                // reloads until the filter is applied.
                srGoodsMinWeight.setText(null);
                srGoodsMaxWeight.setText(null);
                goodsSelAdapter.cleanSelect();
                goodsTypeValue = null;
                selectedTypeId = null;
                sendTimeEnd = null;
                sendTimeBegin = null;
                weightVolumeBegin = null;
                weightVolumeEnd = null;
                break;
            // Applying the filter closes the panel and reloads from page 1.
            case R.id.sr_goods_filter_btn:
                EventBus.getDefault().post(new TopEvent("show"));
                srGoodsFilterLayout.setVisibility(View.GONE);
                loadData(true);
                break;
            // The origin is not picked here; confirming opens SelectCityActivity instead.
            case R.id.line_start:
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
                        }).show();
                break;
            case R.id.line_destination:
                //目的地
                onAddressPicker();
                // Attached after onAddressPicker has shown the picker, to the picker it just
                // built.
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Stores the picked names for preselection and the three ids for the
                        // request.
                        lastCity = city.getAreaName();
                        lastProvince = province.getAreaName();
                        endName.setText(city.getAreaName());
                        destinationProId = province.getAreaId();
                        destinationCityId = city.getAreaId();
                        destinationCountyId = county.getAreaId();
                        // Picking "全国" drops every destination id and the remembered names.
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
            // Opening the panel posts "hide" and closing it posts "show".
            case R.id.line_filter:
                //查询条件
                if (srGoodsFilterLayout.getVisibility() == View.VISIBLE) {
                    srGoodsFilterLayout.setVisibility(View.GONE);
                    EventBus.getDefault().post(new TopEvent("show"));
                } else {
                    srGoodsFilterLayout.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new TopEvent("hide"));
                }
                break;
        }
    }
}
