/*
 * Shows the area list in a ProvinceAdapter and returns the cities picked there to the caller. The
 * presenter's getAddressSuccess fills the adapter, and the other view callbacks do nothing. The
 * launching Intent's "height" extra sizes click_layout, and tapping that area backs out. The
 * confirm button returns the adapter's city list with RESULT_OK as the "data" extra, or shows a
 * toast if nothing was picked.
 */
package com.solranex.ytline.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.R;
import com.solranex.ytline.adapter.address.ProvinceAdapter;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.HotCity;
import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.SearchCity;
import com.solranex.ytline.presenter.GetAddressPresenter;
import com.solranex.ytline.presenter.view.GetAddressView;
import com.velneria.fastlibrary.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class AddressActivity extends BaseActivity<GetAddressPresenter> implements GetAddressView {

    @BindView(R.id.address_recycle)
    RecyclerView addressRecycle;
    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    private ProvinceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        mPresenter.getAreaInfoList();

        mAdapter = new ProvinceAdapter();
        addressRecycle.setAdapter(mAdapter);
        addressRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Falls back to 0 when the caller sends no "height" extra.
        int height = getIntent().getIntExtra("height", 0);
        ViewGroup.LayoutParams layoutParams = clickLayout.getLayoutParams();
        layoutParams.height = height;
    }

    @Override
    protected GetAddressPresenter createPresenter() {
        return new GetAddressPresenter();
    }

    @Override
    public void getAddressSuccess(List<Address> address) {
        mAdapter.setDatas(address);
    }

    @Override
    public void getAddressError(String msg) {

    }

    @Override
    public void loadNodeSuccess(NodeTypeInfo info) {

    }

    @Override
    public void noData(String msg) {

    }

    @Override
    public void loadCitySuccess(List<SearchCity> cities) {

    }

    @Override
    public void getHotCitySuccess(List<HotCity> hotCities) {

    }

    @OnClick({R.id.click_layout, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_layout:
               // Closes the way Back does, so the caller gets no "data" extra.
               onBackPressed();
                break;
            case R.id.btn_sure:
                mAdapter.getCityBeanList();
                if (mAdapter.getCityBeanList().isEmpty()) {
                    Toast.makeText(mContext,"请选择途经地",Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    // The cast requires the adapter's list to be Serializable; otherwise a
                    // ClassCastException is thrown here.
                    intent.putExtra("data", (Serializable) mAdapter.getCityBeanList());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
