/*
 * Shows a freight detail screen with toolbar actions and a vertical list. initData fills mDatas
 * with the ten strings "0" to "9" before initView hands that list to LowSendAdapter, so the call
 * order in onCreate matters. Most clicks only show a toast; tv_into_showroom opens
 * ShowRoomActivity and toolbar_return goes back. No presenter is created.
 */
package com.solranex.ytline.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.R;
import com.solranex.ytline.activity.web.ShowRoomActivity;
import com.solranex.ytline.adapter.LowSendAdapter;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ResourceDetail extends BaseActivity {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.pic_collecting)
    ImageView picCollecting;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_things_name)
    TextView tvThingsName;
    @BindView(R.id.tv_things_style)
    TextView tvThingsStyle;
    @BindView(R.id.tv_things_type)
    TextView tvThingsType;
    @BindView(R.id.tv_things_weight)
    TextView tvThingsWeight;
    @BindView(R.id.tv_want_price)
    TextView tvWantPrice;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_length)
    TextView tvCarLength;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_endt_time)
    TextView tvEndtTime;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_center_name)
    TextView tvCenterName;
    @BindView(R.id.image_love)
    ImageView imageLove;
    @BindView(R.id.tv_center_place_name)
    TextView tvCenterPlaceName;
    @BindView(R.id.tv_into_showroom)
    TextView tvIntoShowroom;
    @BindView(R.id.login_now)
    TextView loginNow;
    @BindView(R.id.recycle_low_send)
    RecyclerView recycleLowSend;


    /**
     * Rows for the RecyclerView; the adapter is built from this list in initView.
     */
    private List<String> mDatas;
    private LowSendAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_detail);
        // Binding follows setContentView because the views are found in the inflated layout.
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("货源详情");
        // initData must run first: initView passes mDatas to the adapter.
        initData();
        initView();
    }

    private void initView() {
        mAdapter = new LowSendAdapter(this,mDatas);
        recycleLowSend.setAdapter(mAdapter);
        // A vertical, non-reversed linear layout lists the rows top to bottom.
        recycleLowSend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void initData() {
        mDatas=new ArrayList<>();
        // Adds the strings "0" through "9" in order.
        for(int i = 0; i < 10; i++){
            mDatas.add(""+i);
        }
    }

    /**
     * Returns null because this screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * A single handler for every clickable view, dispatching on the view id.
     */
    @OnClick({R.id.toolbar_return, R.id.toolbar_share, R.id.pic_collecting, R.id.tv_into_showroom,
            R.id.login_now,R.id.image_love})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_share://分享
                Toast.makeText(mContext, "分享", Toast.LENGTH_SHORT).show();
                break;
            case R.id.image_love:
                Toast.makeText(mContext, "心型", Toast.LENGTH_SHORT).show();
                break;
            case R.id.pic_collecting:
                Toast.makeText(mContext, "五角星", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_into_showroom://进入展厅
                // The only branch that opens another screen.
                startActivity(new Intent(this, ShowRoomActivity.class));
                break;
            case R.id.login_now:
                Toast.makeText(mContext, "立即登录", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
