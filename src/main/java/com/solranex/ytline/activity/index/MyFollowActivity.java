/*
 * Shows the signed-in user's follows as a paged list with pull-to-refresh and load-more. Refresh
 * resets the offset to 0 and asks DetailInfoPresenter for a page of 5. watchfulSuccess advances
 * the offset after each non-empty page and either replaces or appends the rows. Each item's action
 * opens a confirmation dialog; a confirmed unfollow clears the list and refreshes from the start.
 * An empty result shows the nothing layout instead of the list.
 */
package com.solranex.ytline.activity.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.adapter.info.MyFollowAdapter;
import com.solranex.ytline.entity.Watchful;
import com.solranex.ytline.presenter.DetailInfoPresenter;
import com.solranex.ytline.presenter.view.DetailInfoView;
import com.mylhyl.circledialog.CircleDialog;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/*
* 我的关注界面
* */
public class MyFollowActivity extends BaseActivity<DetailInfoPresenter> implements DetailInfoView {
    private MyFollowAdapter mAdapter;
    /**
     * Offset of the next page: 0, then 5, 10 and so on, each step added only when a page arrives
     * non-empty.
     */
    private int start = 0;
    private int limit = 5;
    /**
     * Mirrors the rows received since the last refresh; loadNoMoreData reads its size to decide
     * whether to show the empty view.
     */
    private List<Watchful> mDatas = new ArrayList<>();
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        ButterKnife.bind(this);
        initData();
    }
    private void initData() {
        mAdapter = new MyFollowAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setFooterView(new DefaultFooterView(this));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                // Signed out there are no follows to ask for, so the empty view shows.
                if (MyApplication.user == null) {
                    loadNoMoreData();
                    return;
                }
                // "zzx" is the same tag string the password-reset screen sends.
                mPresenter.watchful(true, start, limit, MyApplication.user.getUserId(),"zzx");
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Continues from the offset left by the last successful page; the listener does
                // not reset it.
                mPresenter.watchful(true, start, limit, MyApplication.user.getUserId(),"zzx");
            }
        });
        // Runs onRefresh once, which loads the first page when the screen opens.
        refreshLayout.autoRefresh();
    }
    @Override
    protected DetailInfoPresenter createPresenter() {
        return new DetailInfoPresenter();
    }
    @Override
    public void watchfulSuccess(List<Watchful> watchful) {
        if (watchful!=null&&watchful.size()>0){
            nothingLayout.setVisibility(View.GONE);
            if (watchful.size() > 0) {
                // A refresh that gets 5 rows moves start from 0 to 5, so the next load-more asks
                // for rows from offset 5.
                start += limit;
            } else {
                //显示加载到底的提示
                refreshLayout.onNoMore();
            }
            // isRefreshing tells a pull-to-refresh reply from a load-more reply. A refresh drops
            // the old rows, shows only this page and scrolls to the top.
            if (refreshLayout.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(watchful);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (watchful.size() > 0) {
                    mAdapter.addDatas(watchful);
                    if (watchful.isEmpty()) {
                        //显示加载到底的提示
                        refreshLayout.onNoMore();
                    }
                }
            }
            // Both branches add the page here, so after a refresh mDatas holds only the new page,
            // having been cleared just above.
            mDatas.addAll(watchful);
        }else {
            // A null or empty page shows the nothing layout, stops the refresh spinner and clears
            // the adapter's rows.
            nothingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        }
        // Attached again on every successful load. Confirming the dialog sends the item's two
        // identifiers to unWatchful.
        mAdapter.setMyClickListener(new MyFollowAdapter.MyClickListener() {
            @Override
            public void onClick(View v, final Watchful wat, final int position) {
                new CircleDialog.Builder(MyFollowActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setWidth(0.7f)
                        .setText("是否取消关注？")
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.unWatchful(wat.getI_ui_identifier(),wat.getI_collection_identifier(),"zzx");
                            }
                        })
                        .show();
            }
        });
    }
    @Override
    public void watchfulError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNoMoreData() {
        if (mDatas.size() == 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
        }
        refreshLayout.onNoMore();
    }
    //取消关注成功
    @Override
    public void unWatchfulSuccess() {
        Toast.makeText(mContext, "取消关注成功", Toast.LENGTH_SHORT).show();
        mDatas.clear();
        refreshLayout.autoRefresh();
    }
    //取消关注失败
    @Override
    public void unWatchfulError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }

}
