/*
 * Lets the user pick a city, either from an area list and hot-city list loaded by the presenter or
 * from a keyword search, and reports the choice. Picking a listed city stores it in
 * MyApplication.cityBean, posts a MessageEvent on EventBus, records it in a recent-city list of at
 * most three that is saved to shared preferences, and closes the screen. A search hit is turned
 * into a CityBean and reported the same way, without touching the recent list. Pulling to refresh
 * posts a LocationEvent, and each LocationSuccessEvent received from the bus re-runs initData. The
 * activity is registered with EventBus from onCreate until onDestroy.
 */
package com.solranex.ytline.activity.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.adapter.city.SearchCityResultAdapter;
import com.solranex.ytline.adapter.city.SelectCityAdapter;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.HotCity;
import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.RecentCity;
import com.solranex.ytline.entity.SearchCity;
import com.solranex.ytline.presenter.GetAddressPresenter;
import com.solranex.ytline.presenter.view.GetAddressView;
import com.solranex.ytline.utils.LocationEvent;
import com.solranex.ytline.utils.LocationSuccessEvent;
import com.solranex.ytline.utils.MessageEvent;
import com.solranex.ytline.view.InnerGridView;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.utils.SharedPreferencesUtils;
import com.velneria.fastlibrary.utils.StringUtils;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCityActivity extends BaseActivity<GetAddressPresenter> implements GetAddressView {
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    SelectCityAdapter selectCityAdapter;
    SearchCityResultAdapter cityResultAdapter;
    @BindView(R.id.search_city_grid)
    InnerGridView search_city_grid;
    @BindView(R.id.search_city_layout)
    RelativeLayout searchCityLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("选择城市");
        // Registration comes before the first refresh so location events can reach
        // onLocationSuccess; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initData();
        // initData has to run first, because it installs the adapter and the refresh listener that
        // this refresh uses.
        refreshLayout.autoRefresh();
    }

    /**
     * Also runs again on every LocationSuccessEvent, so each call re-requests the area list and
     * the hot cities, and replaces the adapter and its listener.
     */
    void initData() {
        mPresenter.getAreaInfoList();
        mPresenter.getHotCity();
        selectCityAdapter = new SelectCityAdapter();
        selectCityAdapter.setOnItemClickListener(new SelectCityAdapter.OnItemClickListener() {
            @Override
            public void onButtonClick(Address.CityBean cityBean) {
                // The chosen bean becomes the global selection, and the "ok" MessageEvent hands
                // the same object to any subscriber.
                MyApplication.cityBean = cityBean;
                EventBus.getDefault().post(new MessageEvent("ok",cityBean));
                SharedPreferencesUtils su = new SharedPreferencesUtils(SelectCityActivity.this,"city");
                RecentCity recentCity = MyApplication.recentCity;
                // Duplicate test: a recent entry matches by city name, or, when both city names
                // are null, by province name. A repeat pick therefore changes neither the list
                // order nor the saved preferences.
                boolean isHave = false;
                // MyApplication.recentCity and its list must already be non-null here.
                for (Address.CityBean ls :recentCity.getCityBeens()){
                    if (ls.getNvc_city_name()!=null && ls.getNvc_city_name().equals( cityBean.getNvc_city_name())){
                        isHave=true;
                        continue;
                    }
                    if (ls.getNvc_city_name()==null && cityBean.getNvc_city_name()==null && ls.getNvc_province()!=null && ls.getNvc_province().equals(cityBean.getNvc_province())){
                        isHave=true;
                    }
                }
                if (!isHave){
                    // With three entries already present, the oldest (the last) is dropped before the
                    // new city goes in at index 0, so the list never grows past three.
                    if (recentCity.getCityBeens().size()==3){
                        recentCity.getCityBeens().remove(2);
                    }
                    recentCity.getCityBeens().add(0, cityBean);
                    MyApplication.recentCity = recentCity;
                    // The list is saved under "recent_visit" in the "city" preferences only when
                    // it changed.
                    su.setObject("recent_visit", recentCity);

                }

                // The screen closes whether or not the recent list was updated.
                finish();
            }

            @Override
            public void onDeleteClick(String data, int position) {

            }

            @Override
            public void onSearch(String keys) {
                // An empty keyword only shows a toast; no request is made and the results overlay
                // stays hidden.
                if (StringUtils.isEmpty(keys)) {
                    Toast.makeText(SelectCityActivity.this,"请输入关键字",Toast.LENGTH_SHORT).show();
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SelectCityActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    mPresenter.getSearchAreaInfoList(keys);

                    // The overlay is shown before results arrive; loadCitySuccess fills its grid
                    // later, and tapping the overlay hides it again.
                    searchCityLayout.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onShow(Address.CityBean bean) {
                // This path returns the bean to the caller as the "name" extra. It does not set
                // MyApplication.cityBean, post a MessageEvent or update the recent list.
                Intent intent = new Intent();
                intent.putExtra("name", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        refreshLayout.setAdapter(selectCityAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh only requests a location through the bus, and the spinner stops at
                // once rather than waiting for the result.
                EventBus.getDefault().post(new LocationEvent());
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected GetAddressPresenter createPresenter() {
        return new GetAddressPresenter();
    }

    @Override
    public void getAddressSuccess(List<Address> address) {
        selectCityAdapter.setDatas(address);

    }

    @Override
    public void getAddressError(String msg) {

    }

    @Override
    public void loadNodeSuccess(NodeTypeInfo info) {

    }

    @Override
    public void noData(String msg) {
        // The presenter's msg is ignored, and a fixed no-results text is shown.
        Toast.makeText(this,"没有查询结果",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadCitySuccess(final List<SearchCity> citys) {
        // Each result builds a new adapter and listener that close over this list, so a tapped
        // grid position indexes straight into citys.
        cityResultAdapter = new SearchCityResultAdapter(this, citys);
        search_city_grid.setAdapter(cityResultAdapter);
        search_city_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchCity city=citys.get(position);
                Address.CityBean cityBean = new Address.CityBean();

                // Type 3 fills only the province fields and leaves the city name null, which the
                // recent-list check treats as a province-level entry. Type 4 fills the city
                // together with its province. Any other type leaves the bean empty, and that empty
                // bean is still posted.
                if (city.getI_type()==3){
                    cityBean.setI_province_identifier(city.getI_identifier());
                    cityBean.setNvc_province(city.getNvc_name());
                    cityBean.setNvc_areacode(city.getNvc_city_code());
                }else if (city.getI_type()==4){
                    cityBean.setI_city_identifier(city.getI_identifier());
                    cityBean.setNvc_city_name(city.getNvc_name());
                    cityBean.setNvc_areacode(city.getNvc_city_code());
                    cityBean.setI_province_identifier(city.getI_province_identifier());
                    cityBean.setNvc_province(city.getNvc_province());
                }
                MyApplication.cityBean = cityBean;

                // A search pick does not go through the recent-city list, unlike a pick from the
                // main list.
                EventBus.getDefault().post(new MessageEvent("ok",cityBean));

                finish();
            }
        });
    }

    @Override
    public void getHotCitySuccess(List<HotCity> hotCities) {
        selectCityAdapter.setHotCities(hotCities);
    }

    @OnClick(R.id.search_city_layout)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.search_city_layout:
                searchCityLayout.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops location events from reaching this activity
        // once it is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so initData can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onLocationSuccess(LocationSuccessEvent event) {
        //获取到定位信息
        initData();
    }
}
