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
import com.solranex.ytline.fragment.release.MyReleaseGoodsFragment;
import com.solranex.ytline.fragment.release.MyReleaseLineFragment;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;

/**
 * 我的发布. The fragments return the item to edit themselves:
 * setResult(2, "goods") or setResult(1, "line"), then finish().
 */
public class MyReleaseActivity extends BaseActivity {
    @BindView(R.id.tab_goods)
    TextView tabGoods;
    @BindView(R.id.tab_line)
    TextView tabLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_release);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("我的发布");
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new MyReleaseGoodsFragment() : new MyReleaseLineFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        showTab(0);
    }

    private void showTab(int position) {
        tabGoods.setTextColor(getResources().getColor(position == 0 ? R.color.toolbar_bg : R.color.act_tab_normal));
        tabLine.setTextColor(getResources().getColor(position == 1 ? R.color.toolbar_bg : R.color.act_tab_normal));
    }

    @OnClick({R.id.tab_goods, R.id.tab_line})
    public void onTabClicked(View view) {
        viewPager.setCurrentItem(view.getId() == R.id.tab_goods ? 0 : 1);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
