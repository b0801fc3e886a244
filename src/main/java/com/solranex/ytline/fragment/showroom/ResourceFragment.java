/*
 * Shows the goods list for a goods-source category in a SixRefreshView, ten items per page,
 * through GetResourcePresenter. Refresh and load-more make the same getResource call with fixed
 * filter values; the only difference is that refresh first sets start to 0. getResourceSuccess
 * moves start forward on a non-empty page and marks the end on an empty one. It then replaces the
 * adapter data during a refresh or appends otherwise, and allProData tracks the same items.
 * loadNoMoreData shows a toast and also puts the footer into its no-more state.
 */
package com.solranex.ytline.fragment.showroom;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solranex.ytline.R;
import com.solranex.ytline.adapter.showroom.ResourceFragmentAdapter;
import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.presenter.GetResourcePresenter;
import com.solranex.ytline.presenter.view.GetResourceView;
import com.velneria.fastlibrary.base.BaseFragment;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源类别
 */
public class ResourceFragment extends BaseFragment<GetResourcePresenter> implements GetResourceView {

    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    private ResourceFragmentAdapter mAdapter;
    /**
     * Offset of the next page. It grows by limit after each non-empty result, so after three such
     * pages it is 30; a refresh resets it to 0.
     */
    private int start = 0;
    private int limit = 10;

    List<GoodsInfo> allProData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resource_fragment, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mAdapter = new ResourceFragmentAdapter();
        refreshLayout.setAdapter(mAdapter);

        // The adapter starts on the still-empty allProData; rows appear once getResourceSuccess
        // delivers data.
        mAdapter.setDatas(allProData);
        refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        //自定义尾部加载
        refreshLayout.setFooterView(new DefaultFooterView(getActivity()));
        //刷新
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                // onLoadMore repeats this argument list exactly. If a filter value is changed in
                // only one of the two calls, later pages would come from a different query than
                // the first page.
                mPresenter.getResource("4", "0315", "zzx", null, null, true, start, limit, null, "1", null, null, null, null, null, null, null, null, null, null, null);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // start is not reset here, so this fetches the page right after the last non-empty
                // result.
                mPresenter.getResource("4", "0315", "zzx", null, null, true, start, limit, null, "1", null, null, null, null, null, null, null, null, null, null, null);
            }
        });
        //主动下拉刷新
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected GetResourcePresenter createPresenter() {
        return new GetResourcePresenter();
    }

    @Override
    public void getResourceSuccess(List<GoodsInfo> resources) {
        if (resources != null) {
            //是否有新数据
            if (resources.size() > 0) {
                // start moves by limit whatever the page size, so a short page of 4 still moves it
                // from 10 to 20.
                start += limit;
            } else {
                refreshLayout.onNoMore();
            }
            // During a refresh the result replaces the list and the view scrolls to the top;
            // otherwise a non-empty page is appended below the existing rows.
            if (refreshLayout.isRefreshing()) {
                // Cleared before the addAll below, so after a refresh allProData holds only the
                // first page.
                allProData.clear();
                mAdapter.setDatas(resources);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (resources.size() > 0) {
                    mAdapter.addDatas(resources);
                    if (resources.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }
            }
            allProData.addAll(resources);
        }
    }

    @Override
    public void getResourceError(String msg) {

    }

    @Override
    public void loadNoMoreData() {
        Toast.makeText(mContext, "没有更多数据", Toast.LENGTH_SHORT).show();
        // Unlike PhotoFragment, this callback also sets the footer to its no-more state in
        // addition to the toast.
        refreshLayout.onNoMore();
    }


}
