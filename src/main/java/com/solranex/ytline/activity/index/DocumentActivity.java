/*
 * Lets the signed-in user edit a company profile: logo, company type, region and detail address.
 * onCreate takes the province list from the application's city data and asks the presenter for the
 * user's info, and getUserInfoSuccess then fills the logo, hints, company text and region label.
 * The type and region pickers store the chosen identifier and area ids in fields that the save
 * click later sends to SaveExtendedUser. A logo pick comes back through onActivityResult, each
 * image is uploaded on its own thread, and the numeric server reply reaches mHandler on the main
 * thread, which shows a toast and reloads the user info. The region callbacks attach cities and
 * counties to the provinces in datas, matched by numeric id.
 */
package com.solranex.ytline.activity.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.presenter.InformationPresenter;
import com.solranex.ytline.presenter.view.InformationView;
import com.solranex.ytline.upload.HttpAssist;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DebugUtil;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.velneria.fastlibrary.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 基本信息设置界面
 */
public class DocumentActivity extends BaseActivity<InformationPresenter> implements InformationView {
    /**
     * Shows the chosen company type; its hint is taken from the user's business first name.
     */
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.me_image_logo)
    CircleImageView meImageLogo;
    @BindView(R.id.company_logo)
    RelativeLayout companyLogo;
    @BindView(R.id.company_type)
    RelativeLayout companyType;
    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.choose_address)
    TextView chooseAddress;
    @BindView(R.id.location_c)
    RelativeLayout locationC;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.save_company)
    Button saveCompany;

    private OptionPicker optionPicker;
    private AddressPicker addressPicker;
    /**
     * Stays null until the company-type picker sets "1" or "5", and is sent as it stands on save.
     */
    private String btflIdentifierId;
    /**
     * Area ids are kept as strings from the address picker and are null until a region has been
     * picked.
     */
    private String ProvinceId;
    private String CityId;
    private String ContyId;
    /**
     * Scratch objects reused by the region callbacks; each loop pass overwrites them, so
     * afterwards they hold only the last item created.
     */
    private Province province;
    private City city;
    private County county;
    /**
     * Passed to the picker as preselected media, replaced by each pick result, and cleared when an
     * upload reply is 1.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The list the address picker is built from and the region callbacks add to.
     */
    ArrayList<Province> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("基本资料");
        // Runs before any picker can open, so onAddressPicker builds from this data.
        datas = MyApplication.cityData.getCityData();
        // The numeric user id becomes a string by concatenating it with an empty string.
        mPresenter.GetUserInfo(MyApplication.user.getUserId() + "", MyApplication.user.getUserName());
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter();
    }


    /**
     * One handler serves all six views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.company_logo, R.id.company_type, R.id.location_c, R.id.company, R.id.save_company, R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.company_logo:
                String[] items = new String[]{"拍照", "从相册选择"};
                String[] btnValue = new String[]{"取消"};
                // The cast requires mContext to be a FragmentActivity.
                new CircleDialog.Builder((FragmentActivity) mContext)
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams dialogParams) {
                            }
                        })
                        .configTitle(new ConfigTitle() {
                            @Override
                            public void onConfig(TitleParams titleParams) {
                                // A zero height leaves the title area without space, so the list
                                // of items starts at the top of the dialog.
                                titleParams.height = 0;
                            }
                        })
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {
                                //圆角背景半径
                                params.radius = 0;
                                params.mPadding = new int[]{0, 0, 0, 0};
                            }
                        })

                        .setItems(items, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 is the first item, which opens the camera; any other
                                // position opens the gallery.
                                if (position == 0) {
                                    selectImagesCamera();
                                } else {
                                    selectImagesCameraWithOther();
                                }
                            }
                        })
                        .setNegative(btnValue[0], null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                // An ARGB value for opaque grey on the cancel button.
                                params.textColor = 0xFF888888;
                                params.textSize = 50;

                            }
                        })
                        .show();
                break;
            case R.id.company_type:
                final String[] CompanyType = {"运输企业", "货主企业"};
                // A new picker is built and shown on every click, so the listener below is set on
                // that fresh instance and fires only when the user later confirms a choice.
                onOptionPicker(CompanyType);
                optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        // The index follows the array order: 1 (the second entry) maps to "5", and
                        // everything else, including 0, maps to "1".
                        if (index == 1) {
                            textView.setText("货主企业");
                            btflIdentifierId = "5";
                        } else {
                            textView.setText("运输企业");
                            btflIdentifierId = "1";
                        }
                    }
                });
                break;
            case R.id.location_c:
                // The picker is rebuilt from datas each time, so it includes cities and counties
                // added since the last opening.
                onAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // The ids are stored before the label is built, and the save click sends
                        // them.
                        ProvinceId = province.getAreaId();
                        CityId = city.getAreaId();
                        ContyId = county.getAreaId();
                        // A province whose name equals its city's is shown only once, and a county
                        // named "全部" is left out. Example: X/X/Y shows "XY", X/X/全部 shows "X",
                        // P/C/全部 shows "PC", and P/C/Y shows "PCY".
                        if (province.getAreaName().equals(city.getAreaName())) {
                            if (county.getAreaName().equals("全部")) {
                                chooseAddress.setText(city.getAreaName());
                            } else {
                                chooseAddress.setText(city.getAreaName() + county.getAreaName());
                            }
                        } else {
                            if (county.getAreaName().equals("全部")) {
                                chooseAddress.setText(province.getAreaName() + city.getAreaName());
                            } else {
                                chooseAddress.setText(province.getAreaName() + city.getAreaName()
                                        + county.getAreaName());
                            }
                        }
                    }
                });
                break;
            // Sends the typed company name and address with the stored type and area ids; any
            // field that was never picked goes out as null.
            case R.id.save_company:
                //提交信息
                mPresenter.SaveExtendedUser(MyApplication.user.getUserId(), "4", "0315", "zzx", null, null, company.getText().toString(),
                        null, btflIdentifierId, ProvinceId, CityId, ContyId, address.getText().toString());
                break;


        }
    }

    /**
     * 企业类型
     */
    public void onOptionPicker(String[] arrays) {
        // Replaces the field with a new picker on each call, so a caller must attach its listener
        // after this returns.
        optionPicker = new OptionPicker(this, arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        // The picker opens on the first entry.
        optionPicker.setSelectedIndex(0);
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));//设置横线的颜色
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));//设置选项的颜色
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }

    /**
     * 所在地区
     */
    public void onAddressPicker() {
        // Any exception from building or showing the picker is printed and swallowed, and the
        // screen stays open.
        try {


            // Built from datas, so it shows whatever cities and counties the region callbacks have
            // attached so far.
            addressPicker = new AddressPicker(this, datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));//设置横线的颜色
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));//设置选项的颜色
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAdrProvinceSuccess(List<AdrProvince> adrProvinces) {
        // Each province is appended to datas with its numeric id turned into a string, and its
        // cities are requested at once. Replies can come back in any order, so getAdrCitySuccess
        // finds its owner by id.
        for (AdrProvince ls : adrProvinces) {
            province = new Province();
            province.setAreaName(ls.getNvc_province());
            province.setAreaId(ls.getI_p_identifier() + "");
            datas.add(province);
            mPresenter.getAdrCity(ls.getI_p_identifier());
        }
    }

    @Override
    public void getAdrProvinceError(String msg) {

    }

    @Override
    public void getAdrCitySuccess(List<AdrCity> adrCities) {
        // An empty reply is skipped because the owner province is found from the first element.
        if (!adrCities.isEmpty()) {
            List<City> citys = new ArrayList<>();
            for (AdrCity ls : adrCities) {
                city = new City();
                city.setAreaName(ls.getNvc_city_name());
                city.setAreaId(ls.getI_c_identifier() + "");
                citys.add(city);
                // The counties of each city are requested as soon as that city is built.
                mPresenter.getAdrAreas(ls.getI_p_identifier(), ls.getI_c_identifier());
            }
            for (Province p : datas) {
                // The string id is parsed back to an Integer and unboxed, so the comparison is
                // numeric. It assumes every city in one reply shares the province id of the first.
                if (Integer.valueOf(p.getAreaId()) == adrCities.get(0).getI_p_identifier()) {
                    p.setCities(citys);
                    // Only the first province with a matching id gets the list.
                    break;
                }
            }
        }
    }

    @Override
    public void getAdrCityError(String msg) {

    }

    @Override
    public void getAdrAreasSuccess(List<AdrAreas> adrAreases) {
        // An empty reply is skipped because the owning city is found from the first element.
        if (!adrAreases.isEmpty()) {
            List<County> countys = new ArrayList<>();
            for (AdrAreas ls : adrAreases) {
                county = new County();
                county.setAreaName(ls.getNvc_county_name());
                county.setAreaId(ls.getI_co_identifier() + "");
                countys.add(county);
            }
            for (Province p : datas) {
                // The break below leaves only this inner loop, so the search goes on through the
                // remaining provinces.
                for (City c : p.getCities()) {
                    if (Integer.valueOf(c.getAreaId()) == adrAreases.get(0).getI_c_identifier()) {
                        c.setCounties(countys);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void getAdrAreasError(String msg) {

    }

    @Override
    public void loadNone() {

    }

    @Override
    public void SaveExtendedUserSuccess() {
        // A successful save shows a toast and closes the screen.
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void SaveExtendedUserError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getUserInfoSuccess(List<Users> users) {
        // A null or empty reply leaves every view unchanged, and only the first user is used.
        if (users != null && !users.isEmpty()){
          Users user =  users.get(0);
          // With no stored logo, the bundled app logo is shown instead.
          if (user.getCompanyLogo() == null) {
              Glide.with(this).load(R.mipmap.app_logo).into(meImageLogo);
          } else {
              Glide.with(this).load(users.get(0).getCompanyLogo()).into(meImageLogo);
          }
          // Only hints are set here, so the field text stays empty until the user types.
          if (user.getBusinessFirstName() != null){
              textView.setHint(user.getBusinessFirstName());
          }
            if (user.getDetailAddress() != null) {
                // The address gets only a hint, so address.getText() is empty at save unless the
                // user retypes it.
                address.setHint(user.getDetailAddress());
            }
            if (user.getCompanyName() != null){
                company.setHint(user.getCompanyName());
                // The company name is set as text as well as hint, so a save without editing
                // resends the stored name.
                company.setText(user.getCompanyName());
            }
            // The branches are tested in order; with no province only the city and county are shown,
            // and the later ones read the province name directly. Example: province X, city X,
            // county Y shows "XY"; province X, city Z, county Y shows "XZY"; no region at all shows
            // the prompt.
            if (user.getCityName() == null && user.getProName() == null && user.getCountyName() == null){
                chooseAddress.setText("请选择所在地区");

            }else if (user.getProName() == null){
                //市区
                chooseAddress.setText((user.getCityName() != null ? user.getCityName() : "") + (user.getCountyName() != null ? user.getCountyName() : ""));
            }else if (user.getProName() != null && user.getCityName()!= null && user.getCountyName() == null){
                //省份+城市
                if (user.getProName().equals(user.getCityName())){
                    // A province equal to its city, with no county, shows the name once.
                    chooseAddress.setText(user.getProName());
                }else {
                    chooseAddress.setText(user.getProName()+user.getCityName());
                }
            }else if (user.getProName().equals(user.getCityName()) && user.getCountyName() != null){
                chooseAddress.setText(user.getCityName()+user.getCountyName());

            }else if (user.getProName().equals(user.getCityName()) && user.getCountyName() == null){
                chooseAddress.setText(user.getCityName());

            }else if (!user.getProName().equals(user.getCityName()) && user.getCountyName() != null){
                chooseAddress.setText(user.getProName()+user.getCityName()+user.getCountyName());
            }

       }
    }

    @Override
    public void getUserInfoError(String msg) {

    }

    /**
     * 多选或者单选（相册）
     */
    private void selectImagesCameraWithOther() {
        // Opens the gallery for images in single-select mode with the current picks preselected.
        // The result returns under CHOOSE_REQUEST.
        PictureSelector.create(DocumentActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(5)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)//单选1 多选2
                .previewImage(false)//预览
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)//压缩等级3
                .isCamera(true)//启动相机
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单独拍照
     */
    void selectImagesCamera() {
        // Opens the camera directly for a single shot. It shares CHOOSE_REQUEST with the gallery,
        // so onActivityResult treats both results the same way.
        PictureSelector.create(DocumentActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .compressGrade(3)
                .isCamera(false)
                .enableCrop(false)
                .compress(false)
                .glideOverride(160, 160)
                .isGif(false)
                .selectionMedia(selectList)
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored and keeps the previous selectList.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the preselection with the returned media before uploading it.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
                    uploadImage(selectList);
                    // The toast reports the count of images being sent; upload outcomes arrive
                    // later through mHandler.
                    Toast.makeText(this, selectList.size() + "张图片上传中", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    private void uploadImage(final List<LocalMedia> medias) {
        // One thread starts per image, so several replies can arrive in any order, each with its
        // own toast and refresh.
        for (final LocalMedia ls : medias) {

            //上传头像
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("1111", "start image");
                    Message message = new Message();
                    File file = new File(ls.getPath());
                    // The upload blocks this worker thread, and the reply string must be a decimal
                    // integer because it becomes message.what.
                    String msg = HttpAssist.uploadLogo(file, MyApplication.user.getUserId());
                    message.what = Integer.valueOf(msg);
                    // The reply goes to the main thread so that toasts and presenter calls happen
                    // there.
                    mHandler.sendMessage(message);
                }
            });
            thread.start();//开启线程
        }
    }

    /**
     * Created during field initialisation on the activity's main thread, so handleMessage runs
     * there and may touch views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only a reply of 1 clears selectList. Other replies show a failure toast and
                // refresh, but keep the picks, so the next picker opens with them preselected.
                case 1:
                    Toast.makeText(DocumentActivity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
                    // The user info is reloaded with a null user name so the new logo is
                    // displayed.
                    mPresenter.GetUserInfo(MyApplication.user.getUserId() + "", null);
                    selectList.clear();
                    break;
                default:
                    Toast.makeText(DocumentActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    mPresenter.GetUserInfo(MyApplication.user.getUserId() + "", null);
                    break;
            }
            super.handleMessage(msg);
        }

        ;
    };

    /**
     * 触摸页面影藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks whether the keyboard should close, and the touch still goes on
        // to the views after that.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 点击EditText控件外部
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // The focused view's window token tells the input method which window to close
                    // the keyboard for.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Returns true when the focused view is an EditText and the touch falls outside or on the edge
     * of its window rectangle. Example: left 10 and width 100 give right 110, so a touch at x 110
     * fails x < right and counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // A null focus or a focused view that is not an EditText never hides the keyboard.
        return false;
    }
}
