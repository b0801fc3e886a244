/*
 * Shows the logged-in user's collected goods as a paged list with pull-to-refresh and load-more,
 * driven by a presenter that answers through the view interface methods below. Both listeners send
 * the same request; refresh first resets the offset start to 0, and each non-empty page then moves
 * start on by limit. Answers reach getMyCollectionGoodsSuccess, which replaces the rows while
 * refreshing and appends them otherwise, keeping mDatas in step so loadNoMoreData can tell when
 * nothing has loaded. Tapping a row asks for confirmation and sends a delete, and a successful
 * delete reloads from the first page.
 */
package com.solranex.ytline.fragment.collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.adapter.info.collection.MyCollectionGoodsAdapter;
import com.solranex.ytline.entity.CollectionGoods;
import com.solranex.ytline.presenter.MyCollectionGoodsPresenter;
import com.solranex.ytline.presenter.view.MyCollectionGoodsView;
import com.mylhyl.circledialog.CircleDialog;
import com.velneria.fastlibrary.base.BaseFragment;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionGoodsFragment extends BaseFragment<MyCollectionGoodsPresenter> implements MyCollectionGoodsView {


    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;

    /**
     * Offset of the next page to request, stepping 0, 5, 10 as non-empty pages arrive with limit
     * 5; a refresh sets it back to 0.
     */
    private int start = 0;
    private int limit = 5;


    private MyCollectionGoodsAdapter mAdapter;
    /**
     * Rows loaded since the last refresh; loadNoMoreData checks its size to choose between the
     * empty-state view and the list.
     */
    private List<CollectionGoods> mDatas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_my_collection_goods, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        initDatas();
        return inflate;
    }


    /**
     * Without a logged-in user only a toast is shown: no adapter, listener or request is set up,
     * so mAdapter stays null and the list never loads.
     */
    private void initDatas() {
        if (MyApplication.user == null) {
            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
        } else {
            mAdapter = new MyCollectionGoodsAdapter();
            refreshLayout.setAdapter(mAdapter);
            mAdapter.setDatas(mDatas);

            refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
            refreshLayout.setFooterView(new DefaultFooterView(mContext));
            refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
                @Override
                public void onRefresh() {
                    start = 0;
                    // The numeric user id becomes a string by concatenation; the other arguments
                    // go unchanged with every request.
                    mPresenter.getCollectionGoods(true, start, limit, MyApplication.user.getUserId() + "", "zzx", "0315", "4");
                }
            });
            refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mPresenter.getCollectionGoods(true, start, limit, MyApplication.user.getUserId() + "", "zzx", "0315", "4");
                }
            });
            // Starts the first load by running the refresh listener above, which requests offset
            // 0.
            refreshLayout.autoRefresh();
        }


    }


    @Override
    public void getMyCollectionGoodsSuccess(List<CollectionGoods> collectionGoods) {
        if (collectionGoods != null) {
            // The offset moves by the page size, not by the count received, so a page of 3 rows
            // with limit 5 still moves start from 0 to 5.
            if (collectionGoods.size() > 0) {
                start += limit;
            } else {
                refreshLayout.onNoMore();
            }
            // isRefreshing tells a pull-to-refresh answer from a load-more one: a refresh replaces
            // the shown rows and jumps to the top, while load-more appends.
            if (refreshLayout.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(collectionGoods);
                refreshLayout.getRecyclerView().scrollToPosition(0);  // 回到顶部
            } else {
                if (collectionGoods.size() > 0) {
                    mAdapter.addDatas(collectionGoods);
                    if (collectionGoods.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }

            }
            // Runs for both cases, so after a refresh mDatas holds just the new page and after
            // load-more it grows by it.
            mDatas.addAll(collectionGoods);

        }
        // The click listener is set on every answer, including a null list; each tap opens a
        // dialog that cannot be cancelled or closed by touching outside, so the user must pick yes
        // or no.
        mAdapter.setMyClickListener(new MyCollectionGoodsAdapter.MyClickListener() {
            @Override
            public void onClick(View v, final CollectionGoods collectionGoods, final int position) {
                final CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
                builder.setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("是否取消收藏 ？")
                        .setWidth(0.7f)
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.DelMyFollow(collectionGoods.getCollectionId(), MyApplication.user.getUserId());

                                // The row is not dropped locally. The shown list is reloaded
                                // only when the delete succeeds.
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void getMyCollectionGoodsError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNoMoreData() {
        // The empty-state view replaces the list only when no rows are held since the last
        // refresh, and the refresh indicator is also stopped while the list is hidden.
        if (mDatas.size() == 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
        }
        refreshLayout.onNoMore();
    }

    @Override
    public void delMyCollectionGoodsSuccess() {
        Toast.makeText(mContext, "取消收藏成功", Toast.LENGTH_SHORT).show();
        // Reloads from the first page so the list reflects the deletion. mDatas is emptied first,
        // so an answer with nothing left shows the empty-state view.
        mDatas.clear();
        refreshLayout.autoRefresh();
    }

    @Override
    public void delMyCollectionGoodsError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected MyCollectionGoodsPresenter createPresenter() {
        return new MyCollectionGoodsPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView so the bindings do not outlive this fragment's
        // view.
        unbinder.unbind();
    }
}
