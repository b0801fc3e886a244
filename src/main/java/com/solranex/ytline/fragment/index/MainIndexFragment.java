/*
 * Hosts the home screen: a city label, a search entry and a pager with the line list and the goods
 * list. Every city change, whether picked on the city screen, sent as an event or taken from the
 * first location fix, goes through changeCity, which relabels the top and reloads both child
 * pages. MyApplication.cityBean is the shared current city; the first load waits for the pager and
 * either uses that city or asks for a location. EventBus delivery runs only between onCreateView
 * and onDestroyView.
 */
package com.solranex.ytline.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.city.SelectCityActivity;
import com.solranex.ytline.activity.search.SearchMainNewActivity;
import com.solranex.ytline.adapter.showroom.ViewPageAdapter;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.fragment.index.sub.MainGoodsFragment;
import com.solranex.ytline.fragment.index.sub.MainLineFragment;
import com.solranex.ytline.utils.LocationEvent;
import com.solranex.ytline.utils.LocationSuccessEvent;
import com.solranex.ytline.utils.MessageEvent;
import com.solranex.ytline.utils.TopEvent;
import com.solranex.ytline.view.MyOnTransitionTextListener;
import com.velneria.fastlibrary.base.BaseFragment;
import com.velneria.fastlibrary.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 首页：当前城市、搜索入口，以及 找专线 / 找货源 两个页面
 */
public class MainIndexFragment extends BaseFragment<BasePresenter> {
    @BindView(R.id.index_top)
    RelativeLayout indexTop;
    @BindView(R.id.index_city)
    TextView indexCity;
    @BindView(R.id.index_indicator)
    FixedIndicatorView indexIndicator;
    @BindView(R.id.index_viewpager)
    ViewPager indexViewpager;
    Unbinder unbinder;

    /**
     * Tags the city screen's result so onActivityResult ignores results meant for other requests.
     */
    private static final int REQUEST_CITY = 1;
    private MainLineFragment lineFragment;
    private MainGoodsFragment goodsFragment;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: BaseFragment then skips attaching and detaching one.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_index, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Kept in fields so changeCity can reach both pages; the list order below makes the line
        // page the first tab and the goods page the second.
        lineFragment = MainLineFragment.newInstance("", "");
        goodsFragment = MainGoodsFragment.newInstance("", "");
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indexIndicator, indexViewpager);
        indicatorViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), getActivity(),
                Arrays.<Fragment>asList(lineFragment, goodsFragment)));
        indicatorViewPager.setOnTransitionListener(new MyOnTransitionTextListener().setColor(
                ContextCompat.getColor(mContext, R.color.orange), ContextCompat.getColor(mContext, R.color.key_color)));
        // Paired with the unregister in onDestroyView, so the subscribers below only run while the
        // bound views exist.
        EventBus.getDefault().register(this);
        // The pages' views exist once the pager has laid them out, so the first load waits for it.
        indexViewpager.post(new Runnable() {
            @Override
            public void run() {
                // With no city chosen yet, a location is requested; its outcome arrives as
                // LocationSuccessEvent in onLocationSuccess.
                if (MyApplication.cityBean == null) {
                    EventBus.getDefault().post(new LocationEvent());
                } else {
                    changeCity(MyApplication.cityBean);
                }
            }
        });
        return view;
    }

    /**
     * Shows the city and loads both lists for it.
     */
    private void changeCity(Address.CityBean cityBean) {
        // After onDestroyView unbinds, the views are null, so a late result or event is dropped
        // here before it reaches the child pages.
        if (indexCity == null) {
            return;
        }
        String name = cityBean.getNvc_city_name();
        // A bean whose city name is null or empty, such as a whole-province choice, shows its
        // province name instead.
        indexCity.setText(name == null || "".equals(name) ? cityBean.getNvc_province() : name);
        lineFragment.changeCity(cityBean);
        goodsFragment.changeCity(cityBean);
    }

    @OnClick({R.id.index_city, R.id.index_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_city:
                startActivityForResult(new Intent(mContext, SelectCityActivity.class), REQUEST_CITY);
                break;
            case R.id.index_search:
                startActivity(new Intent(mContext, SearchMainNewActivity.class));
                break;
        }
    }

    /**
     * "全国" on the city screen is handed back as its result ("name") instead of a MessageEvent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
            changeCity((Address.CityBean) data.getSerializableExtra("name"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events that carry no city are ignored.
        if (messageEvent.getCityBean() != null) {
            changeCity(messageEvent.getCityBean());
        }
    }

    /**
     * Until a city is chosen the located one is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSuccess(LocationSuccessEvent event) {
        // Only fills a missing city: once one is chosen or located, later location fixes change
        // nothing, and a fix with no default city is skipped.
        if (MyApplication.cityBean == null && MyApplication.defaultLocalcity != null) {
            // Stored globally, so a view built again later shows this city through the posted
            // runnable in onCreateView.
            MyApplication.cityBean = MyApplication.defaultLocalcity;
            changeCity(MyApplication.cityBean);
        }
    }

    /**
     * The lists hide the top while their filter panel is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopEvent(TopEvent topEvent) {
        // Anything but "hide", null included, shows the top bar.
        indexTop.setVisibility("hide".equals(topEvent.getMessage()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before unbind keeps events from reaching views that are about to be
        // cleared.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
