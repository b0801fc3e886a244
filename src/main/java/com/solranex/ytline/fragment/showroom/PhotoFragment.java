/*
 * Lists photos in a SixRefreshView, loaded five at a time through GetPhotoPresenter. Pull-down
 * refresh resets the offset start to 0, while load-more requests from the current start; both
 * calls pass the same fixed id string. getPhotoSuccess moves start forward after each non-empty
 * page, then replaces the list if the page belongs to a refresh and appends it otherwise.
 * photoDatas keeps the same items that were passed to the adapter.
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
import com.solranex.ytline.adapter.showroom.PhotoFragmentAdapter;
import com.solranex.ytline.entity.Photo;
import com.solranex.ytline.presenter.GetPhotoPresenter;
import com.solranex.ytline.presenter.view.GetPhotoView;
import com.velneria.fastlibrary.base.BaseFragment;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends BaseFragment<GetPhotoPresenter> implements GetPhotoView {

    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    private PhotoFragmentAdapter mAdapter;


    /**
     * Offset of the next page to request. It grows by limit after each non-empty result and goes
     * back to 0 on refresh, so after two non-empty pages it is 10.
     */
    private int start = 0;
    /**
     * 一页数据
     */
    private int limit = 5;

    private List<Photo> photoDatas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_fragment, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        mAdapter = new PhotoFragmentAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(photoDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(getActivity()));
        //刷新
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting start before the request makes a refresh always ask for the first
                // page.
                start = 0;
                mPresenter.getPhoto(true, start, limit, "4485127");
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No reset here: the request uses start as the last successful result left it.
                mPresenter.getPhoto(true, start, limit, "4485127");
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
    public void getPhotoSuccess(List<Photo> photos) {
        if (photos != null) {
            if (photos.size() > 0) {
                // start moves by limit, not by photos.size(), so a short page of 3 photos still
                // moves it from 5 to 10.
                start += limit;
            } else {
                // An empty page means the server has no more photos, so the footer is set to its
                // no-more state.
                refreshLayout.onNoMore();
            }
            // isRefreshing tells a refresh result from a load-more result: a refresh replaces the
            // adapter data and scrolls to the top, while load-more appends.
            if (refreshLayout.isRefreshing()) {
                // Clearing here, together with addAll below, leaves photoDatas holding only the
                // fresh first page after a refresh.
                photoDatas.clear();
                mAdapter.setDatas(photos);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (photos.size() > 0) {
                    mAdapter.addDatas(photos);
                    if (photos.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }
            }
            photoDatas.addAll(photos);
        }
    }

    @Override
    public void getPhotoError(String msg) {

    }

    @Override
    public void loadNoMoreData() {
        // Called from the presenter side when paging reaches the end; it only shows a toast.
        Toast.makeText(mContext, "没有更多了", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected GetPhotoPresenter createPresenter() {
        return new GetPhotoPresenter();
    }
}
