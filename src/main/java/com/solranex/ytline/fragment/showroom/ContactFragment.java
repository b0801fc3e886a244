/*
 * Shows the signed-in user's contacts in a SixRefreshView list, or a login prompt when
 * MyApplication.user is null. onCreateView binds the views, then initDatas connects the adapter to
 * contactData and starts a pull-down refresh. onStart checks the login state again each time the
 * fragment starts. Contacts arrive through getContactSuccess, which replaces the list while a
 * refresh is running and appends to it otherwise, so contactData holds the same items that were
 * given to the adapter. Most of the other GetContactPresenter view callbacks have empty bodies.
 */
package com.solranex.ytline.fragment.showroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.index.LoginActivity;
import com.solranex.ytline.adapter.showroom.ContactFragmentAdapter;
import com.solranex.ytline.entity.Contact;
import com.solranex.ytline.presenter.GetContactPresenter;
import com.solranex.ytline.presenter.view.GetContactView;
import com.velneria.fastlibrary.base.BaseFragment;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人
 */
public class ContactFragment extends BaseFragment<GetContactPresenter> implements GetContactView {


    /**
     * Set in onCreateView and released in onDestroyView, so each view creation gets its own
     * binding.
     */
    Unbinder unbinder;
    @BindView(R.id.recycle_view)
    SixRefreshView recycleView;

    private ContactFragmentAdapter mAdapter;
    @BindView(R.id.contact_login)
    TextView contactLogin;

    //所有数据
    List<Contact> contactData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_contact, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because initDatas uses recycleView, which is null until it
        // is bound.
        initDatas();
        return view;
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        mAdapter = new ContactFragmentAdapter();
        recycleView.setAdapter(mAdapter);

        // contactData is still empty here, so the list starts blank until getContactSuccess fills
        // it.
        mAdapter.setDatas(contactData);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //自定义尾部加载
        recycleView.setFooterView(new DefaultFooterView(getActivity()));
        recycleView.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        //主动下拉刷新
        recycleView.autoRefresh();
    }

    @Override
    public void onStart() {
        // This runs on every start, so coming back from LoginActivity after logging in hides the
        // prompt and reloads the list.
        if (MyApplication.user == null) {
            contactLogin.setVisibility(View.VISIBLE);
        } else {
            recycleView.autoRefresh();
            contactLogin.setVisibility(View.GONE);
        }
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected GetContactPresenter createPresenter() {
        return new GetContactPresenter();
    }

    @Override
    public void saveContactSuccess() {

    }

    @Override
    public void saveContactError(String msg) {

    }

    @Override
    public void getContactSuccess(List<Contact> contacts) {
        // A null result is ignored; an empty one only puts the view into its no-more state.
        if (contacts != null) {
            //是否有新数据
            if (contacts.size() <= 0) {
                recycleView.onNoMore();
            }
            // A result that arrives during a pull-down refresh replaces the adapter data and
            // scrolls back to the top; any other non-empty result is appended as the next page.
            if (recycleView.isRefreshing()) {
                // contactData is cleared before the addAll below, so it ends up holding only the
                // refreshed items. For example, 3 old contacts plus a refresh that returns 2
                // leaves 2.
                contactData.clear();
                mAdapter.setDatas(contacts);
                recycleView.getRecyclerView().scrollToPosition(0);
            } else {
                if (contacts.size() > 0) {
                    mAdapter.addDatas(contacts);
                    if (contacts.isEmpty()) {
                        recycleView.onNoMore();
                    }
                }
            }
            contactData.addAll(contacts);
        }


    }

    @Override
    public void getContactError(String msg) {

        // Only the error callback for loading contacts gives the user feedback, as a short toast.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetFirstContactSuccess() {

    }

    @Override
    public void SetFirstContactError(String msg) {

    }

    @Override
    public void SetFirstContactFalse() {

    }

    @Override
    public void DeleteContactSuccess() {

    }

    @Override
    public void DeleteContactError(String msg) {

    }

    @Override
    public void DeleteContactFalse() {

    }

    @Override
    public void loadNoMoreData() {

    }

    @OnClick(R.id.contact_login)
    public void onViewClicked() {
        // When the user returns from the login screen, onStart checks MyApplication.user again.
        startActivity(new Intent(mContext, LoginActivity.class));
        Toast.makeText(mContext, "去登录", Toast.LENGTH_SHORT).show();
    }
}
