/*
 * Shows the signed-in user's own posted lines in a paged list that reloads when pulled and loads
 * more pages at its end, with a long-press dialog to edit or delete one line. Refresh and
 * load-more both call the presenter's getDedicatedResource, and the presenter answers through the
 * GetMyReleaseView callbacks; loadLinesSuccess fills the adapter, deleteLineSuccess and
 * deleteGoodsSuccess reload, and loadNoMoreData switches to the empty view. The listeners and
 * callbacks share the page cursor start, the region pair nodeType/resourcePlatform and the list
 * mDatas. onResume recomputes the region pair from MyApplication.cityBean, so later queries and
 * deletes use the current city.
 */
package com.solranex.ytline.fragment.release;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.adapter.info.release.MyReleaseLineAdapter;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.LineInfo2;
import com.solranex.ytline.presenter.GetMyReleasePresenter;
import com.solranex.ytline.presenter.view.GetMyReleaseView;
import com.velneria.fastlibrary.base.BaseFragment;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseLineFragment extends BaseFragment<GetMyReleasePresenter> implements GetMyReleaseView {

    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    Unbinder unbinder;
    private MyReleaseLineAdapter mAdapter;
    /**
     * Page cursor sent with each request. Refresh sets it to 0 and each non-empty page adds one;
     * after a refresh page and two load-more pages it is 3.
     */
    private int start = 0;
    /**
     * Page size sent with every request; each page asks for up to 5 lines.
     */
    private int limit = 5;
    /**
     * Copy of the lines received since the last refresh; cleared when a refresh reply arrives and
     * appended with each non-null page.
     */
    private List<LineInfo2> mDatas = new ArrayList<>();
    private String loginUserId;
    /**
     * Region pair passed to every query and delete; these defaults stay until onResume finds a
     * chosen city.
     */
    private String nodeType = "4";
    private String resourcePlatform = "0315";
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;


    @Override
    protected GetMyReleasePresenter createPresenter() {
        return new GetMyReleasePresenter();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_release_line, null, false);
        // Binding must come before initDatas, which uses refreshLayout; the Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        if (MyApplication.user == null) {
            loginUserId = null;
        } else {
            loginUserId = MyApplication.user.getUserId() + "";
        }
        return view;
    }

    private void initDatas() {
        mAdapter = new MyReleaseLineAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page, so the reply is handled as a replacement rather than an
                // append.
                start = 0;
                // Signed out there are no own posts to ask for, so the empty view shows.
                if (MyApplication.user == null) {
                    loadNoMoreData();
                    return;
                }
                // Unlike the goods query, this one sends both the province and the city identifier
                // of the chosen city (null when none is chosen), plus the user id for the user's
                // own lines.
                mPresenter.getDedicatedResource(nodeType, resourcePlatform, "zzx", null, true, start, limit,
                        MyApplication.cityBean == null ? null : MyApplication.cityBean.getI_province_identifier() + "",
                        MyApplication.cityBean == null ? null : MyApplication.cityBean.getI_city_identifier() + "",
                        null, null, null,
                        MyApplication.user.getUserId() + "",
                        null, null,
                        null);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Repeats the refresh query with the cursor loadLinesSuccess last advanced, so the
                // following page is fetched.
                mPresenter.getDedicatedResource(nodeType, resourcePlatform, "zzx", null, true, start, limit,
                        MyApplication.cityBean == null ? null : MyApplication.cityBean.getI_province_identifier() + "",
                        MyApplication.cityBean == null ? null : MyApplication.cityBean.getI_city_identifier() + "",
                        null, null, null,
                        MyApplication.user.getUserId() + "",
                        null, null,
                        null);
            }
        });
        // Starts a refresh right after set-up, so the first page loads without a pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void deleteGoodsSuccess() {
        Toast.makeText(mContext, "删除货源成功 ", Toast.LENGTH_SHORT).show();
        // Reloads from the first page once the presenter reports a deleted post.
        refreshLayout.autoRefresh();
    }

    @Override
    public void deleteLineSuccess() {
        Toast.makeText(mContext, "删除专线成功", Toast.LENGTH_SHORT).show();
        // Reloads from the first page so the deleted line leaves the list.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onResume() {
        // The user id is read again on each resume, since sign-in can change while the fragment is
        // hidden.
        if (MyApplication.user == null) {
            loginUserId = null;
        } else {
            loginUserId = MyApplication.user.getUserId() + "";
        }
        Address.CityBean cityBean = MyApplication.cityBean;
        // With no chosen city the previous pair stays. A city with name "" gives nodeType "3" and
        // the province code; a named city gives "4" and the area code.
        if (cityBean != null) {
            // without a city name, query at province level
            if (cityBean.getNvc_city_name() == null || "".equals(cityBean.getNvc_city_name())) {
                nodeType = "3";
                //省code
                resourcePlatform = cityBean.getNvc_province_code();
            } else {
                nodeType = "4";
                //区code
                resourcePlatform = cityBean.getNvc_areacode();
            }
        }
        super.onResume();
    }

    @Override
    public void loadGoodsSuccess(List<GoodsInfo> goodsInfos) {

    }

    @Override
    public void loadLinesSuccess(List<LineInfo2> lineInfos) {

        // A null reply leaves the rows untouched; only the long-press listener below is set.
        if (lineInfos != null) {
            // An empty page keeps start where it was and marks the end of the list.
            if (lineInfos.size() > 0) {
                start++;
            } else {
                refreshLayout.onNoMore();
            }

            // During a refresh the page replaces the rows and the list scrolls to the top;
            // otherwise a non-empty page is appended, so three 5-line pages give 15 rows.
            if (refreshLayout.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(lineInfos);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (lineInfos.size() > 0) {
                    mAdapter.addDatas(lineInfos);
                    if (lineInfos.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }
            }
            mDatas.addAll(lineInfos);
        }

        // Reinstalled on each reply, replacing the previous one, so long presses work once the
        // first reply has arrived.
        mAdapter.setOnItemLongClickListener(new MyReleaseLineAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(LineInfo2 lineInfo, int position) {
                ShowDialog(lineInfo);
            }
        });

    }


    /**
     * Builds a new dialog on each long press; edit returns the line to the calling screen, delete
     * goes through the presenter.
     */
    private void ShowDialog(LineInfo2 lineInfo) {
        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.view_dialog, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        ImageView img_bianji = view.findViewById(R.id.img_bianji);
        ImageView img_shanchu = view.findViewById(R.id.img_shanchu);

        img_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // putExtra needs LineInfo2 to be Parcelable or Serializable for this overload to
                // compile.
                intent.putExtra("line", lineInfo);
                // Result code 1 carries the line to whoever started the host activity; finishing
                // the host then delivers that result.
                getActivity().setResult(1, intent);
                mContext.finish();
            }
        });
        img_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes with the current region pair; success returns through deleteLineSuccess,
                // which reloads the list.
                mPresenter.deleteLine(nodeType, resourcePlatform, lineInfo.getId());
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void loadNoMoreData() {
        // Hides the list behind the empty placeholder, stops the spinner and marks the end so
        // load-more stops asking.
        nothingLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        refreshLayout.onNoMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the view is destroyed, so no stale view references
        // remain.
        unbinder.unbind();
    }

}
