/*
 * Shared base for two-tab screens. A subclass supplies the toolbar title and the two pages, and
 * this class wires the two tab labels to a two-page ViewPager. Tapping a label moves the pager.
 * Every page change, by tap or swipe, recolours the labels, so the highlighted label follows the
 * visible page.
 */
package com.solranex.ytline.activity.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.R;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;

/**
 * Two tabs, 货源 and 专线, over a pager of the goods page and the line page.
 */
public abstract class GoodsLineTabsActivity extends BaseActivity {
    @BindView(R.id.tab_goods)
    TextView tabGoods;
    @BindView(R.id.tab_line)
    TextView tabLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Title shown in the toolbar next to the back button.
     */
    protected abstract String title();

    /** The goods page for position 0, the line page for 1. */
    protected abstract Fragment page(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_line_tabs);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack(title());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for an item only when it holds no fragment yet for
                // that position, so page may return a new instance on each call.
                return page(position);
            }

            @Override
            public int getCount() {
                // Fixed at two pages to match the two labels.
                return 2;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        // onPageSelected does not fire for the starting page, so the first label is coloured here.
        showTab(0);
    }

    private void showTab(int position) {
        // The selected label takes the toolbar colour and the other takes the normal tab colour.
        tabGoods.setTextColor(getResources().getColor(position == 0 ? R.color.toolbar_bg : R.color.act_tab_normal));
        tabLine.setTextColor(getResources().getColor(position == 1 ? R.color.toolbar_bg : R.color.act_tab_normal));
    }

    @OnClick({R.id.tab_goods, R.id.tab_line})
    public void onTabClicked(View view) {
        // Any view other than the goods label maps to page 1.
        viewPager.setCurrentItem(view.getId() == R.id.tab_goods ? 0 : 1);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
