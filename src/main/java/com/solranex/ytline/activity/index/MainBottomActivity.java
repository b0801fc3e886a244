/*
 * Hosts four bottom tabs (home, post goods, post line, me) in one container. All four fragments
 * are created up front, and switching hides and shows them instead of replacing them, so each
 * keeps its state. The activity also receives the my-releases result, switches to the matching
 * post tab, and sends the picked item to it through the EventBus.
 */
package com.solranex.ytline.activity.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.LineInfo2;
import com.solranex.ytline.fragment.index.MainIndexFragment;
import com.solranex.ytline.fragment.index.MeFragment;
import com.solranex.ytline.fragment.index.PostGoodsFragment;
import com.solranex.ytline.fragment.index.PostLineFragment;
import com.solranex.ytline.utils.GoodsEvent;
import com.solranex.ytline.utils.LinesEvent;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 主界面：首页、发货源、发专线、我的 四个底部标签
 */
public class MainBottomActivity extends BaseActivity<BasePresenter> implements MainIndexFragment.OnFragmentInteractionListener,
        MeFragment.OnFragmentInteractionListener, PostGoodsFragment.OnFragmentInteractionListener,
        PostLineFragment.OnFragmentInteractionListener {
    /**
     * These indexes serve both the fragments array and the order of the bound tabs list.
     */
    public static final int TAB_INDEX = 0;
    public static final int TAB_POST_GOODS = 1;
    public static final int TAB_POST_LINE = 2;
    public static final int TAB_ME = 3;

    @BindViews({R.id.tab_index, R.id.tab_post_goods, R.id.tab_post_line, R.id.tab_me})
    List<TextView> tabs;

    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bottom);
        ButterKnife.bind(this);
        fragments[TAB_INDEX] = new MainIndexFragment();
        fragments[TAB_POST_GOODS] = PostGoodsFragment.newInstance("", null);
        fragments[TAB_POST_LINE] = PostLineFragment.newInstance(null, "");
        fragments[TAB_ME] = MeFragment.newInstance("", "");
        showTab(TAB_INDEX);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tab_index, R.id.tab_post_goods, R.id.tab_post_line, R.id.tab_me})
    public void onTabClicked(View view) {
        // The clicked view's place in the bound list is its tab index.
        showTab(tabs.indexOf(view));
    }

    /**
     * Shows the tab's fragment, adding it on its first use, and hides the one shown before.
     */
    public void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // A fragment is added to the container once; later switches only show it.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_container, fragments[index]);
        }
        // commitNow applies the switch at once instead of queueing it, before the tab highlight is
        // updated.
        transaction.commitNow();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        current = index;
    }

    /**
     * MeFragment starts its screens from this activity. My releases (request 1) answers 1 with the
     * "line" to edit or 2 with the "goods" to edit, which the post tabs take through the EventBus.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results without data are ignored.
        if (requestCode != 1 || data == null) {
            return;
        }
        if (resultCode == 1) {
            showTab(TAB_POST_LINE);
            // The tab is switched before the event is posted. For example, result 1 opens the post
            // line tab and then sends the line.
            EventBus.getDefault().post(new LinesEvent((LineInfo2) data.getSerializableExtra("line")));
        } else if (resultCode == 2) {
            showTab(TAB_POST_GOODS);
            EventBus.getDefault().post(new GoodsEvent("goods", (GoodsInfo) data.getSerializableExtra("goods")));
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
