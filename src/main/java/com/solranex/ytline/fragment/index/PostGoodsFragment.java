/*
 * Shows a form for posting a new freight-goods listing or editing an existing one, then sends it
 * through GetDataPresenter.saveGoods. Each choice that needs a server list goes to the presenter,
 * and the matching GetDataView success callback opens an option picker whose pick writes an id
 * field and a label. Address and date choices use local pickers; the address tree in datas comes
 * from the shared city data and can be extended by the province, city and area callbacks. A
 * GoodsInfo from the arguments or from a GoodsEvent prefills every field. Save checks the required
 * fields, sends them and disables the button until SaveGoodsSuccess or SaveGoodsError answers;
 * success then clears the form for the next post.
 */
package com.solranex.ytline.fragment.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.index.LoginActivity;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.CarLong;
import com.solranex.ytline.entity.CarType;
import com.solranex.ytline.entity.Contact;
import com.solranex.ytline.entity.FreightUnit;
import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.LoadWeight;
import com.solranex.ytline.entity.ThingsStyle;
import com.solranex.ytline.entity.ThingsType;
import com.solranex.ytline.entity.TranSportType;
import com.solranex.ytline.presenter.GetDataPresenter;
import com.solranex.ytline.presenter.view.GetDataView;
import com.solranex.ytline.utils.GoodsEvent;
import com.velneria.fastlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * <p>
 * Use the {@link PostGoodsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PostGoodsFragment extends BaseFragment<GetDataPresenter> implements GetDataView {
    /**
     * Bundle keys written by newInstance; onCreateView reads back only ARG_PARAM2, the GoodsInfo
     * to edit.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Most digits allowed after the decimal point in the expected-price field; copied into
     * priceDecimalNumber, which the input filter reads.
     */
    private static final int PRICE_DECIMAL_NUMBER = 2;


    /**
     * Shown in place of the save button while no user is logged in; onResume switches the two on
     * every resume.
     */
    @BindView(R.id.include)
    View include;
    @BindView(R.id.tv_login)
    TextView tv_login;
    /**
     * Save button; its text and enabled state also mark a request in flight, from the tap until a
     * save callback answers.
     */
    @BindView(R.id.toolbar_save)
    TextView btnSave;
    /**
     * Origin label, filled by the origin address picker or from a loaded GoodsInfo, and reset to
     * its prompt after a successful save.
     */
    @BindView(R.id.goods_start_place_flag)
    TextView goodsStartPlaceFlag;
    @BindView(R.id.start_place_layout)
    RelativeLayout startPlaceLayout;
    @BindView(R.id.good_end_place_flag)
    TextView goodEndPlaceFlag;
    @BindView(R.id.end_place_layout)
    RelativeLayout endPlaceLayout;
    @BindView(R.id.goods_things_style_flag)
    TextView goodsThingsStyleFlag;
    @BindView(R.id.things_type_layout)
    RelativeLayout thingsTypeLayout;
    @BindView(R.id.goods_things_type_flag)
    TextView goodsThingsTypeFlag;
    @BindView(R.id.things_style_layout)
    RelativeLayout thingsStyleLayout;
    @BindView(R.id.goods_tranType_flag)
    TextView goodsTranTypeFlag;
    @BindView(R.id.send_type_layout)
    RelativeLayout sendTypeLayout;
    @BindView(R.id.goods_car_type_flag)
    TextView goodsCarTypeFlag;
    @BindView(R.id.chose_car_layout)
    RelativeLayout choseCarLayout;
    @BindView(R.id.goods_car_long_flag)
    TextView goodsCarLongFlag;
    @BindView(R.id.car_length_layout)
    RelativeLayout carLengthLayout;
    @BindView(R.id.goods_start_date_flag)
    TextView goodsStartDateFlag;
    @BindView(R.id.start_time_layout)
    RelativeLayout startTimeLayout;
    @BindView(R.id.goods_end_date_flag)
    TextView goodsEndDateFlag;
    @BindView(R.id.end_time_layout)
    RelativeLayout endTimeLayout;
    @BindView(R.id.goods_contact_phone)
    TextView goodsContactPhone;
    @BindView(R.id.chose_contact_layout)
    RelativeLayout choseContactLayout;
    @BindView(R.id.ed_start_place)
    EditText edStartPlace;
    @BindView(R.id.ed_end_place)
    EditText edEndPlace;
    @BindView(R.id.ed_things_name)
    EditText edThingsName;
    @BindView(R.id.ed_things_weight)
    EditText edThingsWeight;
    @BindView(R.id.ed_want_price)
    EditText edWantPrice;
    @BindView(R.id.goods_phone_flag)
    TextView goodsPhoneFlag;
    @BindView(R.id.goods_person_flag)
    TextView goodsPersonFlag;
    /**
     * Ton toggle; together with tvFang it shows the choice held in dunOrfang, the chosen one
     * carrying the duihaoa icon and the other duihaos.
     */
    @BindView(R.id.tv_dun)
    TextView tvDun;
    @BindView(R.id.tv_fang)
    TextView tvFang;
    /**
     * Price unit label; tapping it opens a fixed eight-entry picker that writes the unit code into
     * unit.
     */
    @BindView(R.id.tv_goods_unit)
    TextView tvGoodsUnit;
    @BindView(R.id.ed_details)
    EditText edDetails;

    /**
     * Name of the chosen contact; save shows a prompt and sends nothing while it is null.
     */
    private String contactPerson;
    private int contactPersonId;
    /**
     * Mobile of the chosen contact; save sends it when non-null and otherwise falls back to
     * goodstel.
     */
    private String goodsPhone;
    private String goodstel;
    /**
     * Listing being edited, if any; goodsId is its id, 0 for a new post, and goes out with every
     * save.
     */
    private GoodsInfo goodsInfo;
    private int goodsId;
    /**
     * Ids from the dictionary pickers; the int ones are sent as text, so one never picked goes out
     * as "0", while transTypeId stays null until picked or loaded.
     */
    private int thingsStyleId;
    private int thingsTypeId;
    private String transTypeId;
    private int carTypeId;
    private int carLongId;
    /**
     * Send and deadline times as built by the date picker: year-month-day, two spaces,
     * hour:minute. Only startSendTime is required at save.
     */
    private String startSendTime;
    private String endSendTime;
    /**
     * Weight unit flag: "1" for ton, "2" for volume; onCreateView starts it at "1".
     */
    private String dunOrfang;
    /**
     * Price unit code "1" to "8", the index in the fixed unit picker plus one; onCreateView starts
     * it at "1".
     */
    private String unit;
    private int unitId;
    private OnFragmentInteractionListener mListener;
    /**
     * Origin and destination area ids as text; save requires the province and city of both ends,
     * while a county id is null when the "全部" entry is picked.
     */
    private String startCityId;
    private String startProvinceId;
    private String startCountyId;
    private String endCityId;
    private String endProvinceId;
    private String endCountyId;

    private int priceDecimalNumber = PRICE_DECIMAL_NUMBER;

    /**
     * Last built option picker; every onOptionPicker call replaces it and the caller then attaches
     * its own listener to the new instance.
     */
    private OptionPicker optionPicker;
    private DateTimePicker picker;

    public PostGoodsFragment() {
        // Required empty public constructor
    }


    /**
     * Packs a text argument and the GoodsInfo to edit (null for a new post) into the arguments;
     * onCreateView calls getArguments() without a null check, so the fragment has to be built
     * through this method.
     */
    public static PostGoodsFragment newInstance(String param1, GoodsInfo goodsInfo) {
        PostGoodsFragment fragment = new PostGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, goodsInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected GetDataPresenter createPresenter() {
        return new GetDataPresenter();
    }

    /**
     * Re-checks login on every resume, so returning from LoginActivity reveals the save button
     * without rebuilding the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.user == null) {
            btnSave.setVisibility(View.GONE);
            include.setVisibility(View.VISIBLE);
        } else {
            btnSave.setVisibility(View.VISIBLE);
            include.setVisibility(View.GONE);
        }
    }

    /**
     * Released in onDestroyView, after EventBus has been unregistered.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_post_goods, container, false);
        // Binding comes first, since every step below writes to bound views.
        unbinder = ButterKnife.bind(this, view);
        // Registration pairs with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));

            }
        });
        // Defaults for a new post: ton weight unit and the first price unit; the edit branch below
        // may replace both.
        dunOrfang = "1";
        unit = "1";
        tvGoodsUnit.setText("元/吨");
        //限制输入框金额输入位数
        edWantPrice.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // dest is the text before the edit and dend the end of the replaced range. Once a
                // dot exists, an edit ending three or more places after it is refused by returning
                // "". With "12.34" the dot is at 2 and typing at the end gives dend 5, so 5 - 2 =
                // 3 and the key is dropped; with "12.3" dend is 4, giving 2, which is accepted.
                // Edits before the dot are never blocked.
                String lastInputContent = dest.toString();
                if (lastInputContent.contains(".")) {//一个点儿
                    int index = lastInputContent.indexOf(".");//截取点儿的位置
                    if (dend - index >= (priceDecimalNumber + 1)) {//判断点后几位
                        return "";//如果超出则返回空
                    }
                }

                // Returning null tells the framework to keep the input exactly as typed.
                return null;
            }
        }});

        // Works on a copy of the list, so removing entries here leaves the list in
        // MyApplication.cityData as it is.
        datas = new ArrayList<>(MyApplication.cityData.getCityData());
        // Drops the home lists' nationwide entry from the picker data.
        datas.removeIf(p -> "全国".equals(p.getAreaName()));
        Bundle args = getArguments();
        // A null GoodsInfo means a blank form for a new post; a non-null one switches to edit mode
        // below.
        goodsInfo = (GoodsInfo) args.getSerializable(ARG_PARAM2);
        // Edit mode copies each id and text of the listing into the fields and views, so a later
        // save sends the same listing back under goodsId.
        if (goodsInfo != null) {
            goodsId = goodsInfo.getId();
            // Concatenating with "" turns each id into text that is never null, so a loaded
            // listing always passes the place checks at save.
            startProvinceId = goodsInfo.getOriginProId() + "";
            startCityId = goodsInfo.getOriginCityId() + "";
            startCountyId = goodsInfo.getOriginCountyId() + "";
            endProvinceId = goodsInfo.getDestinationProId() + "";
            endCityId = goodsInfo.getDestinationCityId() + "";
            endCountyId = goodsInfo.getDestinationCountyId() + "";
            edThingsWeight.setText(goodsInfo.getWeightVolume() + "");
            edThingsName.setText(goodsInfo.getCommodityName());
            thingsStyleId = goodsInfo.getGoodsCategory();
            thingsTypeId = goodsInfo.getGoodsType();
            carTypeId = goodsInfo.getCarModelId();
            contactPerson = goodsInfo.getContactPerson();
            // The listing's contact phone lands in goodsPhone, so save sends it; goodstel is not
            // touched on this path.
            goodsPhone = goodsInfo.getContactPhone();
            edWantPrice.setText(goodsInfo.getExceptAccount() + "");
            transTypeId = goodsInfo.getTransportTypeId() + "";
            carLongId = goodsInfo.getCarLongId();
            startSendTime = goodsInfo.getSendTime();
            endSendTime = goodsInfo.getEndTime();
            edDetails.setText(goodsInfo.getSupplyDetail());
            unit = goodsInfo.getExceptAccountUnit() + "";
            goodsThingsTypeFlag.setText(goodsInfo.getGoodsTypeName());
            goodsThingsStyleFlag.setText(goodsInfo.getGoodsCategoryName());
            // When the city name equals the province name, the province is left out of the label;
            // the county is appended only when present. Province "A", city "A", county "B" gives
            // "AB"; province "A", city "C" with no county gives "AC".
            if (goodsInfo.getOriginCityName().equals(goodsInfo.getOriginProvinceName())) {
                if (goodsInfo.getOriginCountyName() != null) {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginCityName() + goodsInfo.getOriginCountyName());
                } else {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginCityName());
                }
            } else {
                if (goodsInfo.getOriginCountyName() != null) {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName() + goodsInfo.getOriginCountyName());
                } else {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName());
                }
            }
            // Same label rule for the destination, with the two names compared in the other order.
            if (goodsInfo.getDestinationProvinceName().equals(goodsInfo.getDestinationCityName())) {
                if (goodsInfo.getDestinationCountyName() != null) {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationCityName() + goodsInfo.getDestinationCountyName());
                } else {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationCityName());
                }
            } else {
                if (goodsInfo.getDestinationCountyName() != null) {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName() + goodsInfo.getDestinationCountyName());
                } else {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName());
                }
            }
            edStartPlace.setText(goodsInfo.getOriginDetailAddress());
            edEndPlace.setText(goodsInfo.getDestinationDetailAddress());
            goodsTranTypeFlag.setText(goodsInfo.getTransportType());
            goodsCarTypeFlag.setText(goodsInfo.getCarModel());
            goodsCarLongFlag.setText(goodsInfo.getCarLong());
            goodsStartDateFlag.setText(goodsInfo.getSendTime());
            goodsEndDateFlag.setText(goodsInfo.getEndTime());
            goodsPersonFlag.setText(goodsInfo.getContactPerson());
            goodsContactPhone.setText(goodsInfo.getContactPhone());
            // setCompoundDrawables draws with the drawable's own bounds, so each icon is given
            // bounds of its minimum size first; with empty bounds it would be drawn at zero size.
            Drawable dun = getResources().getDrawable(R.mipmap.duihaoa);
            dun.setBounds(0, 0, dun.getMinimumWidth(), dun.getMinimumHeight());
            Drawable fang = getResources().getDrawable(R.mipmap.duihaos);
            fang.setBounds(0, 0, fang.getMinimumWidth(), fang.getMinimumHeight());
            // The weight unit text decides the toggle icons and the price unit together: "吨"
            // selects ton, any other text selects volume, and unit is then set to "1" or "2" to
            // match.
            if (goodsInfo.getWeightVolumeUnit().equals("吨")) {
                dunOrfang = "1";
                tvDun.setCompoundDrawables(dun, null, null, null);
                tvFang.setCompoundDrawables(fang, null, null, null);
                unit = "1";
                tvGoodsUnit.setText("元/吨");
            } else {
                dunOrfang = "2";
                Drawable dun1 = getResources().getDrawable(R.mipmap.duihaos);
                dun1.setBounds(0, 0, dun1.getMinimumWidth(), dun1.getMinimumHeight());
                tvDun.setCompoundDrawables(dun1, null, null, null);
                Drawable fang1 = getResources().getDrawable(R.mipmap.duihaoa);
                fang1.setBounds(0, 0, fang1.getMinimumWidth(), fang1.getMinimumHeight());
                tvFang.setCompoundDrawables(fang1, null, null, null);
                unit = "2";
                tvGoodsUnit.setText("元/方");
            }

        }

        return view;
    }

    /**
     * Refills the form from a GoodsEvent posted elsewhere, on the main thread because it writes
     * views; events whose getGoods() is not "goods" are ignored. Delivery only happens while
     * registered, between onCreateView and onDestroyView, so the bound views exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsEvent(GoodsEvent goodsEvent) {
        if (goodsEvent.getGoods().equals("goods")) {
            // The steps repeat the argument path in onCreateView one for one, so the two stay
            // consistent only when changed together.
            goodsInfo = goodsEvent.getGoodsInfo();
            goodsId = goodsInfo.getId();
            startProvinceId = goodsInfo.getOriginProId() + "";
            startCityId = goodsInfo.getOriginCityId() + "";
            startCountyId = goodsInfo.getOriginCountyId() + "";
            endProvinceId = goodsInfo.getDestinationProId() + "";
            endCityId = goodsInfo.getDestinationCityId() + "";
            endCountyId = goodsInfo.getDestinationCountyId() + "";
            edThingsWeight.setText(goodsInfo.getWeightVolume() + "");
            edThingsName.setText(goodsInfo.getCommodityName());
            thingsStyleId = goodsInfo.getGoodsCategory();
            thingsTypeId = goodsInfo.getGoodsType();
            carTypeId = goodsInfo.getCarModelId();
            contactPerson = goodsInfo.getContactPerson();
            goodsPhone = goodsInfo.getContactPhone();
            edWantPrice.setText(goodsInfo.getExceptAccount() + "");
            transTypeId = goodsInfo.getTransportTypeId() + "";
            carLongId = goodsInfo.getCarLongId();
            startSendTime = goodsInfo.getSendTime();
            endSendTime = goodsInfo.getEndTime();
            edDetails.setText(goodsInfo.getSupplyDetail());
            unit = goodsInfo.getExceptAccountUnit() + "";
            goodsThingsTypeFlag.setText(goodsInfo.getGoodsTypeName());
            goodsThingsStyleFlag.setText(goodsInfo.getGoodsCategoryName());
            if (goodsInfo.getOriginCityName().equals(goodsInfo.getOriginProvinceName())) {
                if (goodsInfo.getOriginCountyName() != null) {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginCityName() + goodsInfo.getOriginCountyName());
                } else {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginCityName());
                }
            } else {
                if (goodsInfo.getOriginCountyName() != null) {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName() + goodsInfo.getOriginCountyName());
                } else {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName());
                }
            }
            if (goodsInfo.getDestinationProvinceName().equals(goodsInfo.getDestinationCityName())) {
                if (goodsInfo.getDestinationCountyName() != null) {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationCityName() + goodsInfo.getDestinationCountyName());
                } else {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationCityName());
                }
            } else {
                if (goodsInfo.getDestinationCountyName() != null) {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName() + goodsInfo.getDestinationCountyName());
                } else {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName());
                }
            }
            edStartPlace.setText(goodsInfo.getOriginDetailAddress());
            edEndPlace.setText(goodsInfo.getDestinationDetailAddress());
            goodsTranTypeFlag.setText(goodsInfo.getTransportType());
            goodsCarTypeFlag.setText(goodsInfo.getCarModel());
            goodsCarLongFlag.setText(goodsInfo.getCarLong());
            goodsStartDateFlag.setText(goodsInfo.getSendTime());
            goodsEndDateFlag.setText(goodsInfo.getEndTime());
            goodsPersonFlag.setText(goodsInfo.getContactPerson());
            goodsContactPhone.setText(goodsInfo.getContactPhone());
            Drawable dun = getResources().getDrawable(R.mipmap.duihaoa);
            dun.setBounds(0, 0, dun.getMinimumWidth(), dun.getMinimumHeight());
            Drawable fang = getResources().getDrawable(R.mipmap.duihaos);
            fang.setBounds(0, 0, fang.getMinimumWidth(), fang.getMinimumHeight());
            if (goodsInfo.getWeightVolumeUnit().equals("吨")) {
                dunOrfang = "1";
                tvDun.setCompoundDrawables(dun, null, null, null);
                tvFang.setCompoundDrawables(fang, null, null, null);
                unit = "1";
                tvGoodsUnit.setText("元/吨");
            } else {
                dunOrfang = "2";
                Drawable dun1 = getResources().getDrawable(R.mipmap.duihaos);
                dun1.setBounds(0, 0, dun1.getMinimumWidth(), dun1.getMinimumHeight());
                tvDun.setCompoundDrawables(dun1, null, null, null);
                Drawable fang1 = getResources().getDrawable(R.mipmap.duihaoa);
                fang1.setBounds(0, 0, fang1.getMinimumWidth(), fang1.getMinimumHeight());
                tvFang.setCompoundDrawables(fang1, null, null, null);
                unit = "2";
                tvGoodsUnit.setText("元/方");
            }

        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to implement OnFragmentInteractionListener; any other host fails at attach
        // with a RuntimeException naming it.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer holds the activity.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views are unbound keeps a late GoodsEvent from writing to
        // released views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @OnClick({R.id.toolbar_save,
            R.id.start_place_layout,
            R.id.end_place_layout,
            R.id.things_style_layout,
            R.id.things_type_layout,
            R.id.send_type_layout,
            R.id.chose_car_layout,
            R.id.car_length_layout,
            R.id.start_time_layout,
            R.id.end_time_layout,
            R.id.tv_dun,
            R.id.tv_fang,
            R.id.tv_goods_unit,
            R.id.chose_contact_layout})
    public void onViewClicked(View view) {
        // One handler for every clickable row: some open local pickers, some ask the presenter for
        // a list whose success callback opens the picker, and the save button checks and submits.
        switch (view.getId()) {
            case R.id.toolbar_save:
                // Checks run in form order; the first failure shows its prompt and breaks out, so
                // no request is sent. County, price, end time and the dictionary choices are not
                // checked and may go out empty, null or "0".
                if (startProvinceId == null || startCityId == null) {
                    Toast.makeText(mContext, "请选择始发地", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (endProvinceId == null || endCityId == null) {
                    Toast.makeText(mContext, "请选择目的地", Toast.LENGTH_SHORT).show();
                    break;
                }
                // trim() makes a name of only spaces count as empty; the untrimmed text is what
                // gets sent.
                if (edThingsName.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "请输入货物名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (edThingsWeight.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "请输入重量/体积", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (startSendTime == null) {
                    Toast.makeText(mContext, "请选择发货时间", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (contactPerson == null) {
                    Toast.makeText(mContext, "请选择联系人", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Values used when MyApplication.cityBean is null: nodeType "4" with "0315".
                String sourceForm = "0315";
                String nodeType = "4";
                // With a city bean, a null or empty city name selects nodeType "3" with the
                // province code; any other name selects "4" with the area code.
                if (MyApplication.cityBean != null) {
                    if (MyApplication.cityBean.getNvc_city_name() == null || "".equals(MyApplication.cityBean.getNvc_city_name())) {
                        nodeType = "3";
                        sourceForm = MyApplication.cityBean.getNvc_province_code();
                    } else {
                        nodeType = "4";
                        sourceForm = MyApplication.cityBean.getNvc_areacode();
                    }
                }
                // Prefers the mobile; with goodsPhone null the landline goes out, and with both
                // null the tel argument is null.
                String tel = goodsPhone == null ? goodstel : goodsPhone;
                // MyApplication.user is read without a check; onResume hides this button while it
                // is null. Int fields go out as text, so goodsId 0 marks a new post and any other
                // value an edit.
                mPresenter.saveGoods(nodeType, sourceForm, "zzx", MyApplication.user.getUserId() + "",
                        startProvinceId, startCityId, startCountyId,
                        endProvinceId, endCityId, endCountyId,
                        edThingsWeight.getText().toString(),
                        contactPerson,
                        tel,
                        edThingsName.getText().toString(),
                        thingsStyleId + "",
                        thingsTypeId + "",
                        dunOrfang,
                        edWantPrice.getText().toString(),
                        transTypeId,
                        carLongId + "",
                        startSendTime,
                        endSendTime,
                        edDetails.getText().toString(),
                        edStartPlace.getText().toString(),
                        edEndPlace.getText().toString(),
                        unit + "",
                        carTypeId + "",
                        goodsId + "");
                // Stays disabled until SaveGoodsSuccess or SaveGoodsError re-enables it, so
                // repeated taps cannot send a second request meanwhile.
                btnSave.setText("保存中");
                btnSave.setEnabled(false);
                break;
            case R.id.start_place_layout:
                onAddressPicker();
                // The listener goes onto the picker onAddressPicker just built and shown; the user
                // can only pick afterwards, so it is attached in time. This one writes the origin
                // fields.
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        startProvinceId = province.getAreaId();
                        startCityId = city.getAreaId();
                        // The "全部" county built in getAdrAreasSuccess has a null area id, so
                        // picking it leaves the origin at city level.
                        startCountyId = county.getAreaId();
                        // The label drops the county for "全部" and drops the province when it
                        // equals the city: province "A", city "A", county "全部" shows just "A".
                        if ("全部".equals(county.getAreaName())) {
                            if (province.getAreaName().equals(city.getAreaName())) {
                                goodsStartPlaceFlag.setText(city.getAreaName());
                            } else {
                                goodsStartPlaceFlag.setText(province.getAreaName() + city.getAreaName());
                            }

                        } else {
                            if (province.getAreaName().equals(city.getAreaName())) {
                                goodsStartPlaceFlag.setText(city.getAreaName() + county.getAreaName());
                            } else {
                                goodsStartPlaceFlag.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                            }
                        }
                    }
                });
                break;
            case R.id.end_place_layout:
                // Same flow as the origin, writing the destination ids and label instead.
                onAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        endProvinceId = province.getAreaId();
                        endCityId = city.getAreaId();
                        endCountyId = county.getAreaId();
                        if ("全部".equals(county.getAreaName())) {
                            if (province.getAreaName().equals(city.getAreaName())) {
                                goodEndPlaceFlag.setText(city.getAreaName());
                            } else {
                                goodEndPlaceFlag.setText(province.getAreaName() + city.getAreaName());
                            }

                        } else {
                            if (province.getAreaName().equals(city.getAreaName())) {
                                goodEndPlaceFlag.setText(city.getAreaName() + county.getAreaName());
                            } else {
                                goodEndPlaceFlag.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                            }

                        }
                    }
                });
                break;
            // This row asks for thing types, and getThingsTypeSuccess writes thingsStyleId and
            // goodsThingsStyleFlag; the next row does the mirror image with thing styles and the
            // type fields.
            case R.id.things_style_layout:
                mPresenter.getThingsType();
                break;
            case R.id.things_type_layout:
                mPresenter.getThingsStyle();
                break;
            case R.id.tv_dun:
                // Choosing ton also resets the price unit to "1", and choosing volume resets it to
                // "2", replacing any unit picked from the list before.
                dunOrfang = "1";
                Drawable dun = getResources().getDrawable(R.mipmap.duihaoa);
                dun.setBounds(0, 0, dun.getMinimumWidth(), dun.getMinimumHeight());
                tvDun.setCompoundDrawables(dun, null, null, null);
                Drawable fang = getResources().getDrawable(R.mipmap.duihaos);
                fang.setBounds(0, 0, fang.getMinimumWidth(), fang.getMinimumHeight());
                tvFang.setCompoundDrawables(fang, null, null, null);
                unit = "1";
                tvGoodsUnit.setText("元/吨");
                break;
            case R.id.tv_fang:
                dunOrfang = "2";
                Drawable dun1 = getResources().getDrawable(R.mipmap.duihaos);
                dun1.setBounds(0, 0, dun1.getMinimumWidth(), dun1.getMinimumHeight());
                tvDun.setCompoundDrawables(dun1, null, null, null);
                Drawable fang1 = getResources().getDrawable(R.mipmap.duihaoa);
                fang1.setBounds(0, 0, fang1.getMinimumWidth(), fang1.getMinimumHeight());
                tvFang.setCompoundDrawables(fang1, null, null, null);
                unit = "2";
                tvGoodsUnit.setText("元/方");
                break;
            case R.id.tv_goods_unit:
                // Fixed list; the picked index plus one becomes the unit code, so index 5 gives
                // "6" with the label "元/20GP".
                final String[] freightUnits = new String[8];
                freightUnits[0] = "元/吨";
                freightUnits[1] = "元/方";
                freightUnits[2] = "元/千克";
                freightUnits[3] = "元/千米";
                freightUnits[4] = "元/GP";
                freightUnits[5] = "元/20GP";
                freightUnits[6] = "元/40GP";
                freightUnits[7] = "元/件";
                onOptionPicker(freightUnits);
                optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        switch (index) {
                            case 0:
                                unit = "1";
                                tvGoodsUnit.setText("元/吨");
                                break;
                            case 1:
                                unit = "2";
                                tvGoodsUnit.setText("元/方");
                                break;
                            case 2:
                                unit = "3";
                                tvGoodsUnit.setText("元/千克");
                                break;
                            case 3:
                                unit = "4";
                                tvGoodsUnit.setText("元/千米");
                                break;
                            case 4:
                                unit = "5";
                                tvGoodsUnit.setText("元/GP");
                                break;
                            case 5:
                                unit = "6";
                                tvGoodsUnit.setText("元/20GP");
                                break;
                            case 6:
                                unit = "7";
                                tvGoodsUnit.setText("元/40GP");
                                break;
                            case 7:
                                unit = "8";
                                tvGoodsUnit.setText("元/件");
                                break;
                        }
                    }
                });
                break;
            // Each of these asks the presenter for a list; the matching success callback builds
            // and shows the picker.
            case R.id.send_type_layout:
                mPresenter.getTransportType();
                break;
            case R.id.chose_car_layout:
                mPresenter.getCarType();
                break;
            case R.id.car_length_layout:
                mPresenter.getCarLong();
                break;
            case R.id.start_time_layout:
                onYearMonthDayTimePicker();
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // The stored value separates date and time with two ASCII spaces while the
                        // label uses one full-width space; only the stored form is sent at save.
                        // Each part is the picker's string as given.
                        startSendTime = year + "-" + month + "-" + day + "  " + hour + ":" + minute;
                        goodsStartDateFlag.setText(year + "-" + month + "-" + day + "　" + hour + ":" + minute);
                    }
                });
                break;
            case R.id.end_time_layout:
                onYearMonthDayTimePicker();
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        endSendTime = year + "-" + month + "-" + day + "  " + hour + ":" + minute;
                        goodsEndDateFlag.setText(year + "-" + month + "-" + day + "　" + hour + ":" + minute);
                    }
                });
                break;
            case R.id.chose_contact_layout:
                // The user id is needed for the request; the answer arrives in getContactSuccess,
                // or loadNoMoreData shows its prompt.
                if (MyApplication.user != null) {
                    mPresenter.getContact("" + MyApplication.user.getUserId(), "zzx");
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Scratch objects reused by the area callbacks while they build the tree in datas.
     */
    private Province province;
    private City city;
    private County county;
    /**
     * Shared by origin and destination; which fields a pick writes depends on the listener set
     * right after onAddressPicker returns.
     */
    private AddressPicker addressPicker;

    /**
     * 地区选择（隐藏街道一项）
     */
    public void onAddressPicker() {
        // Builds a fresh picker from datas on every opening, so areas the callbacks have added
        // since show up next time. Any exception is printed and swallowed.
        try {
            addressPicker = new AddressPicker(getActivity(), datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onOptionPicker(final String[] arrays) {
        // Builds and shows a single-column picker with the first item selected and no wrap-around;
        // the caller sets the listener on optionPicker after this returns.
        optionPicker = new OptionPicker(getActivity(), arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }

    /**
     * The range runs from the current day, hour and minute to fifty years ahead; Calendar.MONTH
     * counts from 0, hence the +1.
     */
    public void onYearMonthDayTimePicker() {
        picker = new DateTimePicker(mContext, DateTimePicker.HOUR_24);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
        picker.setRange(currentYear, currentYear + 50);
        picker.setDateRangeStart(currentYear, currentMonth, currentDay);
        picker.setTimeRangeStart(currentHour, currentMinute);
        picker.setPadding(15);
        picker.setTextSize(16);
        picker.setSubmitTextSize(15);
        picker.setCycleDisable(false);
        picker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        picker.setLineColor(getResources().getColor(R.color.grey_light4));
        picker.setTopLineColor(getResources().getColor(R.color.gray));
        picker.setTextColor(getResources().getColor(R.color.key_color));
        picker.setCancelVisible(false);
        picker.setSubmitText("完 成");
        picker.show();
    }

    @Override
    public void getTransportTypeSuccess(final List<TranSportType> tranSportTypes) {
        // Labels are built in list order, so the picked index leads straight back to the same
        // entry for its id; the other dictionary callbacks below follow this pattern.
        String[] tranSport = new String[tranSportTypes.size()];
        for (int i = 0; i < tranSportTypes.size(); i++) {
            tranSport[i] = tranSportTypes.get(i).getDictName();
        }
        onOptionPicker(tranSport);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                transTypeId = tranSportTypes.get(index).getId() + "";
                goodsTranTypeFlag.setText(tranSportTypes.get(index).getDictName());
            }
        });
    }

    @Override
    public void getTransportTypeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Callbacks of GetDataView that change nothing in this form are left empty.
     */
    @Override
    public void getCitySuccess(List<Address> address) {

    }

    @Override
    public void getCityError(String msg) {

    }



    @Override
    public void loadNone() {

    }


    ArrayList<Province> datas = new ArrayList<>();

    /**
     * Appends one Province per entry to datas and requests its cities at once; the city answers
     * can come back in any order, each finding its province by id.
     */
    @Override
    public void getAdrProvinceSuccess(List<AdrProvince> adrProvinces) {
        for (AdrProvince adrProvince : adrProvinces) {
            province = new Province();
            province.setAreaName(adrProvince.getNvc_province());
            province.setAreaId("" + adrProvince.getI_p_identifier());
            datas.add(province);
            mPresenter.getAdrCity(adrProvince.getI_p_identifier());
        }
    }

    @Override
    public void getAdrProvinceError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getAdrCitySuccess(List<AdrCity> adrCities) {
        // An empty answer is ignored. The whole list is attached to the province whose id matches
        // the first city's province id, and each city also triggers a request for its areas.
        if (!adrCities.isEmpty()) {
            List<City> citys = new ArrayList<City>();
            for (AdrCity adrCity : adrCities) {
                city = new City();
                city.setAreaName(adrCity.getNvc_city_name());
                city.setAreaId("" + adrCity.getI_c_identifier());
                citys.add(city);
                mPresenter.getAdrAreas(adrCity.getI_p_identifier(), adrCity.getI_c_identifier());
            }
            Iterator<Province> iterator = datas.iterator();
            while (iterator.hasNext()) {
                Province p = iterator.next();
                // Integer.valueOf unboxes against the int, so the comparison is numeric; a
                // province id that is not a number throws NumberFormatException.
                if (Integer.valueOf(p.getAreaId()) == adrCities.get(0).getI_p_identifier()) {
                    p.setCities(citys);
                    break;
                }
            }
        }
    }

    @Override
    public void getAdrCityError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void getAdrAreasSuccess(List<AdrAreas> adrAreases) {
        // A "全部" county with null ids is put first so the address picker can stop at city level,
        // followed by the real areas in order.
        if (!adrAreases.isEmpty()) {
            List<County> countys = new ArrayList<>();
            County allCounty = new County();
            allCounty.setAreaName("全部");
            allCounty.setAreaId(null);
            allCounty.setCityId(null);
            countys.add(allCounty);
            for (AdrAreas adrArea : adrAreases) {
                county = new County();
                county.setAreaName(adrArea.getNvc_county_name());
                county.setAreaId("" + adrArea.getI_co_identifier());
                countys.add(county);
            }

            // The break leaves only the inner loop; the outer loop still walks every province and
            // gives the list to any city whose id matches the first area's city id.
            for (Province p : datas) {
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
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void getCarTypeSuccess(final List<CarType> carTypes) {
        String[] carType = new String[carTypes.size()];
        for (int i = 0; i < carTypes.size(); i++) {
            carType[i] = carTypes.get(i).getDictName();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                carTypeId = carTypes.get(index).getId();
                goodsCarTypeFlag.setText(carTypes.get(index).getDictName());
            }
        });
    }

    @Override
    public void getCarTypeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCarLongSuccess(final List<CarLong> carLongs) {
        String[] carLong = new String[carLongs.size()];
        for (int i = 0; i < carLongs.size(); i++) {
            carLong[i] = carLongs.get(i).getDictName();
        }
        onOptionPicker(carLong);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                carLongId = carLongs.get(index).getId();
                goodsCarLongFlag.setText(carLongs.get(index).getDictName());
            }
        });
    }

    @Override
    public void getCarLongError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getLoadWeightSuccess(List<LoadWeight> loadWeights) {

    }

    @Override
    public void getLoadWeightError(String msg) {
    }

    @Override
    public void getThingsTypeSuccess(final List<ThingsType> thingsTypes) {
        String[] thingsType = new String[thingsTypes.size()];
        for (int i = 0; i < thingsTypes.size(); i++) {
            thingsType[i] = thingsTypes.get(i).getDictName();
        }
        onOptionPicker(thingsType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                thingsStyleId = thingsTypes.get(index).getId();
                goodsThingsStyleFlag.setText(thingsTypes.get(index).getDictName());
            }
        });
    }

    @Override
    public void getThingsTypeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getThingsStyleSuccess(final List<ThingsStyle> thingsStyles) {
        String[] thingsStyle = new String[thingsStyles.size()];
        for (int i = 0; i < thingsStyles.size(); i++) {
            thingsStyle[i] = thingsStyles.get(i).getDictName();
        }
        onOptionPicker(thingsStyle);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                thingsTypeId = thingsStyles.get(index).getId();
                goodsThingsTypeFlag.setText(thingsStyles.get(index).getDictName());
            }
        });
    }

    @Override
    public void getThingsStyleError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SaveLineSuccess() {

    }

    @Override
    public void SaveLineError(String msg) {

    }

    @Override
    public void SaveGoodsSuccess() {
        // Answers the request started by the save button; the button returns before the form is
        // cleared.
        Toast.makeText(mContext, "货源保存成功", Toast.LENGTH_SHORT).show();
        btnSave.setText("保存");
        btnSave.setEnabled(true);
        // Clearing the place ids, send time and contact makes the next save require them again;
        // the optional choices go back to unset, as their labels. The next save is a new post.
        goodsId = 0;
        startSendTime = null;
        endSendTime = null;
        contactPerson = null;
        goodsPhone = null;
        thingsStyleId = 0;
        thingsTypeId = 0;
        transTypeId = null;
        carTypeId = 0;
        carLongId = 0;
        startProvinceId =null;
        startCityId=null;
        startCountyId =null;
        endProvinceId =null;
        endCityId =null;
        endCountyId=null;
        // Labels go back to their prompts and edit texts are emptied with their hints reapplied;
        // the ton or volume toggle and its icons are left as they were.
        goodsStartPlaceFlag.setText("请选择始发地");
        goodEndPlaceFlag.setText("请选择目的地");
        edStartPlace.setText("");
        edStartPlace.setHint(R.string.send_start_place_details);
        edEndPlace.setText("");
        edEndPlace.setHint(R.string.send_start_place_details);
        edThingsName.setText("");
        edThingsName.setHint(R.string.send_things_name_write);
        goodsThingsStyleFlag.setText("请选择货物类别");
        goodsThingsTypeFlag.setText("请选择货物类型");
        edThingsWeight.setText("");
        edThingsWeight.setHint(R.string.send_things_weight_write);
        edWantPrice.setText("");
        edWantPrice.setHint(R.string.send_want_price_write);
        goodsTranTypeFlag.setText("请选择运输类型");
        goodsCarTypeFlag.setText("请选择车型");
        goodsCarLongFlag.setText("请选择车长");
        goodsStartDateFlag.setText("请选择发货时间");
        goodsEndDateFlag.setText("请选择截止时间");
        goodsContactPhone.setText("");
        goodsPersonFlag.setText("请选择联系人");
        tvGoodsUnit.setText("选择单位");
        edDetails.setText("");
        edDetails.setHint(R.string.send_details_write);

    }

    @Override
    public void SaveGoodsError(String msg) {
        // msg is not shown; a fixed prompt appears instead, and the filled form stays so the user
        // can correct it and save again.
        Toast.makeText(mContext, "请填写正确信息", Toast.LENGTH_SHORT).show();
        btnSave.setText("保存");
        btnSave.setEnabled(true);
    }

    @Override
    public void getContactSuccess(final List<Contact> contacts) {
        // Lists contact names in order; a pick stores id, name, mobile and landline, and the phone
        // label shows the same number save will send.
        String[] contactNames = new String[contacts.size()];
        for (int i = 0; i < contacts.size(); i++) {
            contactNames[i] = contacts.get(i).getContactPerson();
        }
        onOptionPicker(contactNames);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                contactPersonId = contacts.get(index).getId();
                contactPerson = contacts.get(index).getContactPerson();
                goodsPhone = contacts.get(index).getContactMobile();
                goodstel = contacts.get(index).getContactPhone();
                goodsPersonFlag.setText(contactPerson);
                if (goodsPhone == null) {
                    goodsContactPhone.setText(goodstel);
                } else {
                    goodsContactPhone.setText(goodsPhone);
                }

            }
        });
    }

    @Override
    public void getContactError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNoMoreData() {
        // Shows a prompt to add a contact first.
        Toast.makeText(mContext, "请先添加联系人", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getFreightUnitSuccess(final List<FreightUnit> units) {
        // Inside this method unit names the local label array, hiding the field; a pick sets
        // unitId and the label, not the unit field.
        String[] unit = new String[units.size()];
        for (int i = 0; i < units.size(); i++) {
            unit[i] = units.get(i).getDictName();
        }
        onOptionPicker(unit);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                unitId = units.get(index).getId();
                tvGoodsUnit.setText(units.get(index).getDictName());
            }
        });
    }

    @Override
    public void getFreightUnitError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
