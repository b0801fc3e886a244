/*
 * Shows one freight line built entirely from Intent extras, with the price text and the contact
 * block chosen at display time. The contact name and phone are kept in fields because they are
 * rendered twice: once in onCreate and again in onRestart. The second pass means a login made
 * through LoginActivity, opened from the "login now" link, reveals the full contact when the user
 * returns. The DetailInfoView callbacks from DetailInfoPresenter swap the heart icon between its
 * two images and report errors as toasts. The star, heart and share buttons themselves only show
 * toasts here.
 */
package com.solranex.ytline.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.web.ShowRoomActivity;
import com.solranex.ytline.entity.Watchful;
import com.solranex.ytline.presenter.DetailInfoPresenter;
import com.solranex.ytline.presenter.view.DetailInfoView;
import com.velneria.fastlibrary.base.BaseActivity;

import java.util.List;

public class LineDetailActivity extends BaseActivity<DetailInfoPresenter> implements DetailInfoView {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.line_start_location)
    TextView lineStartLocation;
    @BindView(R.id.end_location)
    TextView endLocation;
    @BindView(R.id.line_detail_collecting)
    ImageView lineDetailCollecting;
    @BindView(R.id.line_detail_pass_place)
    TextView lineDetailPassPlace;
    @BindView(R.id.line_detail_type)
    TextView lineDetailType;
    @BindView(R.id.line_send_car_HZ)
    TextView lineSendCarHZ;
    @BindView(R.id.line_detail_timeOK)
    TextView lineDetailTimeOK;
    @BindView(R.id.line_detail_car_type)
    TextView lineDetailCarType;
    @BindView(R.id.line_detail_car_length)
    TextView lineDetailCarLength;
    @BindView(R.id.line_detail_weight)
    TextView lineDetailWeight;
    @BindView(R.id.line_detail_things_style)
    TextView lineDetailThingsStyle;
    @BindView(R.id.line_detail_price)
    TextView lineDetailPrice;
    @BindView(R.id.line_detail_show_detail)
    TextView lineDetailShowDetail;
    @BindView(R.id.line_detail_contact_person)
    TextView lineDetailContactPerson;
    @BindView(R.id.line_detail_contact_phone)
    TextView lineDetailContactPhone;
    @BindView(R.id.line_detail_center_name)
    TextView lineDetailCenterName;
    @BindView(R.id.image_love)
    ImageView imageLove;
    @BindView(R.id.line_detail_center_place_name)
    TextView lineDetailCenterPlaceName;
    @BindView(R.id.line_detail_into_showroom)
    TextView lineDetailIntoShowroom;
    @BindView(R.id.line_detail_login_now)
    TextView lineDetailLoginNow;
    /**
     * Set to true at the end of onCreate and to false by watchfulSuccess.
     */
    private boolean isCollected;//判断是否收藏
    /**
     * Filled from the first Watchful returned to watchfulSuccess.
     */
    private int collectionUserId;
    /**
     * Kept as a field rather than a local so onRestart can re-render it after a login.
     */
    private String contactName;//联系人姓名
    private String phone;//联系人电话号码
    //判断是够登录 登录的话 显示联系人电话

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_detail);
        ButterKnife.bind(this);
        // Every value below comes from the launching Intent under these exact keys, and a key that
        // was not put gives null.
        Intent intent = getIntent();
        String startProvinceName=intent.getStringExtra("startProvince");
        String startCityName=intent.getStringExtra("startCity");
        String endProvinceName=intent.getStringExtra("endProvince");
        String endCityName=intent.getStringExtra("endCity");
        String passCityName=intent.getStringExtra("passCity");
        String tranType=intent.getStringExtra("tranType");
        String carType=intent.getStringExtra("carType");
        String carLong=intent.getStringExtra("carLong");
        String wantPrice=intent.getStringExtra("wantPrice");
        String sendWeight=intent.getStringExtra("sendWeight");
        String sendHZ=intent.getStringExtra("sendHZ");
        String sendTime=intent.getStringExtra("sendTime");
        String thingsType=intent.getStringExtra("thingsType");
        String details=intent.getStringExtra("details");
        contactName=intent.getStringExtra("contactName");
        phone=intent.getStringExtra("phone");
        // Province and city are joined with no separator, e.g. "Hebei" + "Shijiazhuang" gives
        // "HebeiShijiazhuang".
        lineStartLocation.setText(startProvinceName+startCityName);
        endLocation.setText(endProvinceName+endCityName);
        lineDetailPassPlace.setText(passCityName);
        lineDetailType.setText(tranType);
        lineDetailCarType.setText(carType);
        lineDetailCarLength.setText(carLong);
        lineSendCarHZ.setText(sendHZ);
        lineDetailTimeOK.setText(sendTime);
        lineDetailWeight.setText(sendWeight);
        lineDetailThingsStyle.setText(thingsType);
        lineDetailShowDetail.setText(details);
        // A null or empty price shows "电议" in the reminder colour; otherwise the unit is appended,
        // e.g. "120" becomes "120元/吨".
        if (wantPrice == null || wantPrice.equals("")) {
            lineDetailPrice.setText("电议");
            lineDetailPrice.setTextColor(ContextCompat.getColor(mContext,R.color.reminder_color));
        }else {
            lineDetailPrice.setText(wantPrice+"元/吨");
        }

        // When logged out, only the first character of the name and the first three of the phone
        // are kept, e.g. phone "12345678901" shows "123********"; a missing name or phone keeps
        // nothing but the mask.
        if (MyApplication.user == null) {
            // The isEmpty test is needed because substring(0, 1) on an empty string would throw.
            String strContactName = contactName == null || contactName.isEmpty() ? "" : contactName.substring(0, 1);
            // Math.min keeps short numbers from throwing, e.g. "12" keeps "12" and then gets the
            // mask.
            String strPhone = phone == null ? "" : phone.substring(0, Math.min(3, phone.length()));
            lineDetailContactPerson.setText(strContactName + "**");
            lineDetailContactPhone.setText(strPhone + "********");
            // The login link appears only while logged out and hides once a user exists.
            lineDetailLoginNow.setVisibility(View.VISIBLE);
        }else {
            lineDetailContactPerson.setText(contactName);
            lineDetailContactPhone.setText(phone);
            lineDetailLoginNow.setVisibility(View.GONE);
        }
        isCollected =true;
    }

    @Override
    protected DetailInfoPresenter createPresenter() {
        // This presenter is the one whose callbacks land in the DetailInfoView methods below.
        return new DetailInfoPresenter();
    }

    /**
     * Share, star and heart only show a toast here; the showroom opens with no extras, and
     * login-now opens LoginActivity, whose return is handled in onRestart.
     */
    @OnClick({R.id.toolbar_return, R.id.toolbar_share, R.id.line_detail_collecting, R.id.image_love, R
            .id.line_detail_into_showroom,R.id.line_detail_login_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;

            case R.id.toolbar_share:
                Toast.makeText(mContext, "分享", Toast.LENGTH_SHORT).show();
                break;
            case R.id.line_detail_collecting:
                Toast.makeText(mContext, "五角星", Toast.LENGTH_SHORT).show();
                break;
            case R.id.image_love:
                Toast.makeText(mContext, "心型", Toast.LENGTH_SHORT).show();
                break;

            case R.id.line_detail_into_showroom:
                startActivity(new Intent(mContext, ShowRoomActivity.class));
                break;

            case R.id.line_detail_login_now:
                Toast.makeText(mContext, "立即登录", Toast.LENGTH_SHORT).show();
                // When LoginActivity finishes, this activity is restarted rather than recreated,
                // which is why onRestart repeats the contact rendering.
                startActivity(new Intent(this, LoginActivity.class));
                break;

            default:
                break;

        }
    }

    @Override
    protected void onRestart() {
        // Repeats the onCreate masking so a login made on another screen reveals the full contact
        // on return.
        if (MyApplication.user == null) {
            String strContactName = contactName == null || contactName.isEmpty() ? "" : contactName.substring(0, 1);
            String strPhone = phone == null ? "" : phone.substring(0, Math.min(3, phone.length()));
            lineDetailContactPerson.setText(strContactName + "**");
            lineDetailContactPhone.setText(strPhone + "********");
            lineDetailLoginNow.setVisibility(View.VISIBLE);
        }else {
            lineDetailContactPerson.setText(contactName);
            lineDetailContactPhone.setText(phone);
            lineDetailLoginNow.setVisibility(View.GONE);
        }
        // The views are updated before super.onRestart() runs, while they are still bound from
        // onCreate.
        super.onRestart();
    }

    @Override
    public void loadNoMoreData() {

    }

    @Override
    public void watchfulSuccess(List<Watchful> watchful) {
        isCollected =false;//是否收藏
        imageLove.setImageResource(R.mipmap.xixnixnxz);
        Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();
        collectionUserId = watchful.get(0).getI_collection_identifier();
    }

    @Override
    public void watchfulError(String msg) {
        // The presenter's message is shown as given.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unWatchfulSuccess() {
        // Only the icon is restored; isCollected and collectionUserId keep the values
        // watchfulSuccess left.
        imageLove.setImageResource(R.mipmap.xixnixn);
    }

    @Override
    public void unWatchfulError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
