/*
 * Shows the logged-in user's collected lines as a paged list with pull-to-refresh and load-more,
 * fed by a presenter that calls back through the view interface methods. Refresh and load-more
 * send the same request, except that refresh first puts the offset start back to 0; every
 * non-empty page then raises start by limit. getMyCollectionLineSuccess replaces the rows on a
 * refresh and appends them on load-more, mirroring them into mDatas so loadNoMoreData knows
 * whether anything is shown. A tap asks for confirmation and sends a delete, and a successful
 * delete reloads from offset 0.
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
import com.solranex.ytline.adapter.info.collection.MyCollectionLineAdapter;
import com.solranex.ytline.entity.CollectionLine;
import com.solranex.ytline.presenter.MyCollectionLinePresenter;
import com.solranex.ytline.presenter.view.MyCollectionLineView;
import com.mylhyl.circledialog.CircleDialog;
import com.velneria.fastlibrary.base.BaseFragment;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionLineFragment extends BaseFragment<MyCollectionLinePresenter> implements MyCollectionLineView {


    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;

    /**
     * Offset for the next request; with limit 5 it goes 0, 5, 10 as non-empty pages come back and
     * returns to 0 on each refresh.
     */
    private int start = 0;
    private int limit = 5;
    private MyCollectionLineAdapter mAdapter;
    /**
     * Rows held since the last refresh; its size decides in loadNoMoreData whether the empty-state
     * view replaces the list.
     */
    private List<CollectionLine> mDatas = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection_line, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    /**
     * With no logged-in user only a toast appears: the adapter, listeners and first load are all
     * skipped, leaving mAdapter null.
     */
    private void initDatas() {
        if (MyApplication.user == null) {
            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
        } else {
            mAdapter = new MyCollectionLineAdapter();
            refreshLayout.setAdapter(mAdapter);
            mAdapter.setDatas(mDatas);

            refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
            refreshLayout.setFooterView(new DefaultFooterView(mContext));
            refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
                @Override
                public void onRefresh() {
                    start = 0;
                    // The user id is passed as returned by getUserId, together with a fixed
                    // string, on both refresh and load-more.
                    mPresenter.getCollectionLine(true, start, limit, MyApplication.user.getUserId(), "zzx");
                }
            });
            refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mPresenter.getCollectionLine(true, start, limit, MyApplication.user.getUserId(), "zzx");
                }
            });
            // Triggers the refresh listener, so the first request always starts at offset 0.
            refreshLayout.autoRefresh();
        }


    }


    @Override
    public void getMyCollectionLineSuccess(List<CollectionLine> collectionLines) {
        if (collectionLines != null) {
            // start grows by limit rather than by the rows received, so 2 rows with limit 5 still
            // move the offset from 0 to 5.
            if (collectionLines.size() > 0) {
                start += limit;
            } else {
                refreshLayout.onNoMore();
            }
            // A refresh answer replaces the adapter rows and scrolls back to the top; a load-more
            // answer only appends non-empty pages.
            if (refreshLayout.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(collectionLines);
                refreshLayout.getRecyclerView().scrollToPosition(0);  // 回到顶部
            } else {
                if (collectionLines.size() > 0) {
                    mAdapter.addDatas(collectionLines);
                    if (collectionLines.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }

            }
            // Done after either branch, so mDatas holds just the fresh page after a refresh and
            // grows on load-more.
            mDatas.addAll(collectionLines);
        }
        // Set again on every answer, even a null list; the dialog it opens cannot be cancelled or
        // closed by an outside touch, leaving only the two buttons.
        mAdapter.setMyClickListener(new MyCollectionLineAdapter.MyClickListener() {
            @Override
            public void onClick(View v, final CollectionLine collectionLine, final int position) {
                final CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
                builder.setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setWidth(0.7f)
                        .setText("是否取消收藏 ？")
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.DelMyFollow(collectionLine.getCollectionId(), MyApplication.user.getUserId());
                                // Nothing is removed locally. The list is re-fetched only after
                                // the server confirms.
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void getMyCollectionLineError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNoMoreData() {
        // Only when no rows are held does the empty-state view take the list's place, and the
        // refresh indicator is also stopped since the list is hidden.
        if (mDatas.size() == 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
        }
        refreshLayout.onNoMore();
    }

    @Override
    public void delMyCollectionLineSuccess() {
        Toast.makeText(mContext, "取消收藏成功", Toast.LENGTH_SHORT).show();
        // Re-fetches from offset 0 so the removed line disappears. mDatas is emptied first, so an
        // answer with nothing left shows the empty-state view.
        mDatas.clear();
        refreshLayout.autoRefresh();
    }

    @Override
    public void delMyCollectionLineError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected MyCollectionLinePresenter createPresenter() {
        return new MyCollectionLinePresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bindings made in onCreateView so they do not outlive this fragment's view.
        unbinder.unbind();
    }
}
