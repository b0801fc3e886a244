/*
 * Runs the form for publishing a freight line, or for editing one that is passed in as a LineInfo2
 * argument or arrives later in a LinesEvent. onCreateView binds the views, sets up the price
 * filters and the mutual-send radio group, and fills the form when a line is given. Taps go to
 * onViewClicked: some open pickers at once, and others ask GetDataPresenter for dictionary lists,
 * whose success callbacks open an OptionPicker. The picked ids and names are kept in fields that
 * the save branch checks and passes to saveLine. SaveLineSuccess clears those fields and the form
 * so that another line can be entered. Each picker must be created through onAddressPicker or
 * onOptionPicker before its listener is attached, because both methods replace the picker field.
 */
package com.solranex.ytline.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.index.AddressActivity;
import com.solranex.ytline.activity.index.LoginActivity;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.CarLong;
import com.solranex.ytline.entity.CarType;
import com.solranex.ytline.entity.Contact;
import com.solranex.ytline.entity.FreightUnit;
import com.solranex.ytline.entity.LineInfo2;
import com.solranex.ytline.entity.LoadWeight;
import com.solranex.ytline.entity.ThingsStyle;
import com.solranex.ytline.entity.ThingsType;
import com.solranex.ytline.entity.TranSportType;
import com.solranex.ytline.presenter.GetDataPresenter;
import com.solranex.ytline.presenter.view.GetDataView;
import com.solranex.ytline.utils.LinesEvent;
import com.velneria.fastlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：发布专线
 */
public class PostLineFragment extends BaseFragment<GetDataPresenter> implements GetDataView{

    /**
     * Its height is read once after layout in onCreateView, and three times that value is passed
     * to AddressActivity.
     */
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;

    /**
     * The listener set in onCreateView keeps mutualSend in step with whichever of rb_yes and rb_no
     * is checked.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.line_send_time_layout)
    RelativeLayout lineSendTimeLayout;
    /**
     * Its text is sent on save as the transport time, and in edit mode it is filled from
     * getTransportInvalid.
     */
    @BindView(R.id.ed_send_time)
    EditText edSendTime;


    @BindView(R.id.line_start_place_layout)
    RelativeLayout lineStartPlaceLayout;
    /**
     * The field name differs from the view id. The save branch requires it to be non-blank, and
     * onResume fills it with the user's company name while it is empty.
     */
    @BindView(R.id.ed_web_place)
    EditText edStartWeb;
    /**
     * Only shows the chosen contact's name. Save reads the contactPerson field, not this label.
     */
    @BindView(R.id.contact_person_flag)
    TextView contactPersonFlag;
    /**
     * Shows the contact's mobile number, or the landline when there is no mobile number, using the
     * same preference that the save branch uses.
     */
    @BindView(R.id.line_contact_phone)
    TextView lineContactPhone;
    /**
     * Holds the load address, which onResume fills from the user's profile while it is empty.
     */
    @BindView(R.id.ed_put_place)
    EditText edPutPlace;
    @BindView(R.id.ed_take_place)
    EditText edTakePlace;
    /**
     * Label for the picked origin, built from the province, city and county names by the rules in
     * the picker listener.
     */
    @BindView(R.id.start_adr_flag)
    TextView startAdrFlag;


    @BindView(R.id.line_end_place_layout)
    RelativeLayout lineEndPlaceLayout;
    @BindView(R.id.ed_end_web)
    EditText edEndWeb;
    @BindView(R.id.ed_contact_person)
    EditText edContactPerson;
    @BindView(R.id.ed_contact_phone)
    EditText edContactPhone;
    @BindView(R.id.ed_end_take_place)
    EditText edEndTakePlace;
    @BindView(R.id.ed_end_includ_place)
    EditText edEndIncludPlace;
    @BindView(R.id.end_adr_flag)
    TextView endAdrFlag;


    @BindView(R.id.line_send_type_layout)
    RelativeLayout lineSendTypeLayout;

    @BindView(R.id.tran_type_flag)
    TextView tranTypeFlag;

    @BindView(R.id.line_send_car_HZ_layout)
    RelativeLayout lineSendCarHZLayout;
    @BindView(R.id.ed_send_HZ)
    EditText edSendHZ;

    @BindView(R.id.line_car_type_layout)
    RelativeLayout lineCarTypeLayout;
    @BindView(R.id.car_type_flag)
    TextView carTypeFlag;
    @BindView(R.id.line_car_length_layout)
    RelativeLayout lineCarLengthLayout;
    @BindView(R.id.car_long_flag)
    TextView carLongFlag;
    @BindView(R.id.line_load_weight_layout)
    RelativeLayout lineLoadWeightLayout;
    @BindView(R.id.load_weight_flag)
    TextView loadWeightFlag;
    @BindView(R.id.line_things_type_layout)
    RelativeLayout lineThingsTypeLayout;
    @BindView(R.id.things_type_flag)
    TextView thingsTypeFlag;

    /**
     * Tapping it opens the freight-unit picker for edSendPrice. The second layout does the same
     * for edSendPrice2.
     */
    @BindView(R.id.ll_chose_unit_layout)
    LinearLayout llChoseUnitLayout;
    @BindView(R.id.ll_chose_unit_layout2)
    LinearLayout llChoseUnitLayout2;

    /**
     * Limited to two decimal places by the filter set in onCreateView. It is sent on save together
     * with unit.
     */
    @BindView(R.id.ed_send_price)
    EditText edSendPrice;
    @BindView(R.id.ed_send_price2)
    EditText edSendPrice2;

    @BindView(R.id.tv_line_unit)
    TextView tvLineUnit;
    /**
     * Visible only while no unit has been chosen for the first price. A pick hides it, and a reset
     * shows it again.
     */
    @BindView(R.id.tv_no_chose_unit)
    TextView noChoseUnit;

    @BindView(R.id.tv_line_unit2)
    TextView tvLineUnit2;
    @BindView(R.id.tv_no_chose_unit2)
    TextView noChoseUnit2;

    @BindView(R.id.line_chose_contact_layout)
    RelativeLayout lineChoseContactLayout;


    @BindView(R.id.ed_line_details)
    EditText edLineDetails;

    @BindView(R.id.line_pass_place_layout)
    RelativeLayout linePassPlaceLayout;
    /**
     * Shows the comma-joined names of the pass-through cities returned from AddressActivity.
     */
    @BindView(R.id.pass_adr_flag)
    TextView passAdrFlag;

    /**
     * Hidden while no user is logged in. It is disabled with the text "保存中" from the moment
     * saveLine is called until a save callback arrives.
     */
    @BindView(R.id.toolbar_save)
    TextView btnSave;

    /**
     * Login prompt that onResume shows in place of the save button while MyApplication.user is
     * null.
     */
    @BindView(R.id.include)
    View include;

    @BindView(R.id.tv_login)
    TextView tv_login;

    /**
     * The line being edited, read from the arguments or replaced by onLinesEvent. It is null when
     * a new line is being entered.
     */
    private LineInfo2 lineInfo;

    List<Address.CityBean> startList;
    List<Address.CityBean> passList;
    List<Address.CityBean> endList;


    /**
     * Origin and destination ids are kept as strings because saveLine takes them that way. A null
     * start or end province or city makes the save branch reject the form.
     */
    private    String startProvinceId;
    private    String startCityId;
    private    String startCountyId;
    /**
     * passCityId and passCityName hold comma-separated lists built in onActivityResult, such as
     * "12,34".
     */
    private    String passCityName;
    private    String passCityId;
    private    String startProvinceName;
    private    String startCityName;
    private    String endProvinceId;
    private    String endCityId;
    private    String endCountyId;
    private    String endProvinceName;
    private    String endCityName;
    /**
     * Display names of the picked dictionary entries, copied into the matching flag labels.
     */
    private    String tranType;
    private    String sendHZ;
    private    String sendTime;
    private    String carlong;
    private    String cartype;
    private    String loadweight;
    private    String thingstype;
    private    String price;
    /**
     * Stays null until a contact is picked or restored, and the save branch refuses to continue
     * while it is null. phone holds the contact's mobile number, and lineTel the landline used
     * when phone is null.
     */
    private    String contactPerson;
    private    String phone;
    private    String details;
    private    String lineTel;
    /**
     * Set only by the radioGroup listener, so checking a radio button is enough to update it.
     */
    private boolean mutualSend;

    private int carTypeId;//车型
    private int carLongId;//车长
    private int loadWeightId;//载重
    private int thingsTypeId;//货物类别
    private int contactPersonId;//联系人
    /**
     * A value of 0 means no transport type has been chosen, which the save branch rejects.
     */
    private int tranSportId; //运输方式
    private int unitId;//运费单位
    /**
     * Sent as a string on save. It is 0 after a successful save, so the next save is a new line.
     */
    private int lineId;

    private OnFragmentInteractionListener mListener;
    /**
     * Both pickers are replaced by a new instance each time they are opened, so a listener has to
     * be attached to the instance just created.
     */
    private AddressPicker addressPicker;
    private OptionPicker optionPicker;

    /**
     * Scratch objects that the getAdr callbacks reuse while building picker entries.
     */
    private Province province;
    private City city;
    private County county;

    /**
     * Stays 0 until the runnable posted in onCreateView has run.
     */
    private int height;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // 指定运费小数位数
    private static final int PRICE_DECIMAL_NUMBER = 2;
    /**
     * With 2, at most two digits are accepted after the decimal point.
     */
    private int priceDecimalNumber = PRICE_DECIMAL_NUMBER;

    Unbinder unbinder;

    /**
     * Provinces shown by the address picker. The getAdr callbacks also append to it and attach
     * cities and counties to its entries.
     */
    ArrayList<Province> datas = new ArrayList<>();


    public PostLineFragment() {
        // Required empty public constructor
    }


    /**
     * Freight units for the two prices. Null means none was chosen, and the value is passed to
     * saveLine as it is.
     */
    private String unit, unit2;


    /**
     * Stores lineInfo under ARG_PARAM1. Passing null gives a form for a new line, and a non-null
     * line puts the form in edit mode. The fragment should be built here because onCreateView
     * reads lineInfo from getArguments().
     */
    public static PostLineFragment newInstance(LineInfo2 lineInfo,String param2) {
        PostLineFragment fragment = new PostLineFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, lineInfo);
        args.putString(ARG_PARAM2, param2);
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

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so coming back from LoginActivity after logging in swaps the
        // login prompt for the save button. It fills the load address and website name with the
        // user's own values only while they are empty, so a line being edited keeps its own.
        if (MyApplication.user==null){

            btnSave.setVisibility(View.GONE);
            include.setVisibility(View.VISIBLE);

        }else {
            if (TextUtils.isEmpty(edPutPlace.getText())) edPutPlace.setText(MyApplication.user.getDetailAddress());
            if (TextUtils.isEmpty(edStartWeb.getText())) edStartWeb.setText(MyApplication.user.getCompanyName());

            btnSave.setVisibility(View.VISIBLE);
            include.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_post_line, container, false);
        // The views must be bound before any of the code below touches the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Registration happens here and unregistration in onDestroyView, so LinesEvents are
        // handled only while this fragment's view exists.
        EventBus.getDefault().register(this);


        // After a login in LoginActivity, onResume on return swaps the prompt for the save button.
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        // Posting delays the read until layout has run; read earlier, getHeight would still be 0.
        lineStartPlaceLayout.post(new Runnable() {
            @Override
            public void run() {
                height = toolbarLayout.getHeight();
            }
        });


        // 设置运费输入框小数位数
        edSendPrice.setFilters(new InputFilter[] { new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                // dest is the text before the edit, and dend is where the change ends in it. For
                // "12.34" the dot is at index 2, so typing at the end gives dend 5, 5 - 2 = 3,
                // which is at least 3, and the input is rejected by returning "". Deleting still
                // works, because the replacement is empty either way.
                String lastInputContent = dest.toString();
                if (lastInputContent.contains(".")) {
                    int index = lastInputContent.indexOf(".");
                    // 小数位数已满时不再接受输入
                    if (dend - index >= priceDecimalNumber + 1) {
                        return "";
                    }
                }

                // Returning null keeps the typed characters unchanged.
                return null;
            }
        } });
        // 设置运费输入框小数位数
        edSendPrice2.setFilters(new InputFilter[] { new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                // The same two-decimal check as the first price filter, applied to the second
                // price field.
                String lastInputContent = dest.toString();
                if (lastInputContent.contains(".")) {
                    int index = lastInputContent.indexOf(".");
                    // 小数位数已满时不再接受输入
                    if (dend - index >= priceDecimalNumber + 1) {
                        return "";
                    }
                }

                return null;
            }
        } });

        // The home lists' nationwide entry is dropped, so the address picker is built from the
        // provinces only.
        datas = new ArrayList<>(MyApplication.cityData.getCityData());
        datas.removeIf(p -> "全国".equals(p.getAreaName()));


        // A null value here means a new line, and the form keeps its empty state.
        lineInfo = (LineInfo2) getArguments().getSerializable(ARG_PARAM1);

        // The listener is registered before rb_no is checked, so the initial check fires it and
        // mutualSend starts as false.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    mutualSend = true;
                } else {
                    mutualSend = false;
                }
            }
        });
        rb_no.setChecked(true);


        // Edit mode copies every stored field of the line into the form. onLinesEvent repeats the
        // same filling for lines delivered by event, so the two blocks need to stay in step.
        if (lineInfo != null) {
            /*传值进来 为修改*/

            lineId = lineInfo.getId();


            // Concatenating with "" turns each numeric id into the string that saveLine takes; for
            // example, 12 becomes "12".
            startProvinceId = lineInfo.getOriginProId() +"";
            startCityId = lineInfo.getOriginCityId() +"";
            startCountyId = lineInfo.getOriginCountyId() +"";

            endProvinceId = lineInfo.getDestinationProId() +"";
            endCityId = lineInfo.getDestinationCityId() +"";
            endCountyId = lineInfo.getDestinationCountyId() +"";

            edSendTime.setText(lineInfo.getTransportInvalid());

            edStartWeb.setText(lineInfo.getSiteLoad());
            // The label only shows the contact. Setting contactPerson and phone below is what lets
            // an unchanged form pass the save check.
            contactPersonFlag.setText(lineInfo.getContactPerson());
            lineContactPhone.setText(lineInfo.getContactPhone());
            edPutPlace.setText(lineInfo.getLoadAddress());
            edTakePlace.setText(lineInfo.getExtractArea());
            // When the province and city names match, the province is left out of the label. For
            // example, province "北京", city "北京" and county "朝阳区" give "北京朝阳区". A null county name
            // drops the county part.
            if (lineInfo.getOriginCityName().equals(lineInfo.getOriginProvinceName())){
                if (lineInfo.getOriginCountyName()!=null){
                    startAdrFlag.setText(lineInfo.getOriginCityName() + lineInfo.getOriginCountyName());
                }else {
                    startAdrFlag.setText(lineInfo.getOriginCityName());
                }
            }else {
                if (lineInfo.getOriginCountyName()!=null){
                    startAdrFlag.setText(lineInfo.getOriginProvinceName() + lineInfo.getOriginCityName() + lineInfo.getOriginCountyName());
                }else {
                    startAdrFlag.setText(lineInfo.getOriginProvinceName() + lineInfo.getOriginCityName());
                }
            }


            edEndWeb.setText(lineInfo.getSiteUpload());
            edContactPerson.setText(lineInfo.getContactUnload());
            edContactPhone.setText(lineInfo.getPhoneUnload());
            edEndTakePlace.setText(lineInfo.getUnloadAddress());
            edEndIncludPlace.setText(lineInfo.getIncidence());


            //车型
            carTypeId = lineInfo.getCarModel();
            // carTypeId is sent on save, so the restored id keeps the line's car type even if the
            // user does not pick one again.
            carTypeFlag.setText(lineInfo.getCarModelName());
            contactPerson = lineInfo.getContactPerson();
            phone = lineInfo.getContactPhone();
            edLineDetails.setText(lineInfo.getDedicateDetail());

            // The texts are set directly, so the decimal filter never checks these stored prices.
            edSendPrice.setText( lineInfo.getFreight() );
            edSendPrice2.setText( lineInfo.getFreightLight() );

            // The freight units are restored from the line so that a save without re-picking
            // keeps them.
            unit = lineInfo.getFreightUnit();
            unit2 = lineInfo.getFreightUnitLight();
            tranTypeFlag.setText(lineInfo.getTransportType());
            tranSportId = lineInfo.getTransportTypeId();
            // 互发 and the pass-through ids are restored too, so that a save without re-picking
            // keeps them.
            if (lineInfo.isMutualSend()) {
                // Checking a button fires the radioGroup listener, which sets mutualSend to match.
                rb_yes.setChecked(true);
            } else {
                rb_no.setChecked(true);
            }
            passCityId = lineInfo.getPassWayCity();

            // The destination label uses the same province, city and county rule as the origin
            // label.
            if (lineInfo.getDestinationCityName().equals(lineInfo.getDestinationProvinceName())){

                if (lineInfo.getDestinationCountyName()!=null){
                    endAdrFlag.setText(lineInfo.getDestinationCityName() + lineInfo.getDestinationCountyName());
                }else {
                    endAdrFlag.setText(lineInfo.getDestinationCityName());
                }
            }else {
                if (lineInfo.getDestinationCountyName()!=null){
                    endAdrFlag.setText(lineInfo.getDestinationProvinceName() + lineInfo.getDestinationCityName() + lineInfo.getDestinationCountyName());
                }else {
                    endAdrFlag.setText(lineInfo.getDestinationProvinceName() + lineInfo.getDestinationCityName());
                }
            }

            // With a stored unit, its name replaces the "选择单位" placeholder and the note is hidden.
            // Without one, the placeholder and the "不填视为电议" note are shown.
            if (lineInfo.getFreightUnit()!=null){

                tvLineUnit.setText(lineInfo.getFreightUnit());
                noChoseUnit.setVisibility(View.GONE);
            }else {

                tvLineUnit.setText("选择单位");

                noChoseUnit.setVisibility(View.VISIBLE);
                noChoseUnit.setText("不填视为电议");
            }

            if (lineInfo.getFreightUnitLight()!=null){

                tvLineUnit2.setText(lineInfo.getFreightUnitLight());
                noChoseUnit2.setVisibility(View.GONE);
            }else {
                tvLineUnit2.setText("选择单位");

                noChoseUnit2.setVisibility(View.VISIBLE);
                noChoseUnit2.setText("不填视为电议");
            }
        }



        return view;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinesEvent(LinesEvent linesEvent) {

        // Runs on the main thread because of ThreadMode.MAIN, so it may touch views. It replaces
        // lineInfo and overwrites every form field, including text the user has already typed.
        lineInfo = linesEvent.getLineInfo();

        lineId = lineInfo.getId();


        startProvinceId = lineInfo.getOriginProId() +"";
        startCityId = lineInfo.getOriginCityId() +"";
        startCountyId = lineInfo.getOriginCountyId() +"";

        endProvinceId = lineInfo.getDestinationProId() +"";
        endCityId = lineInfo.getDestinationCityId() +"";
        endCountyId = lineInfo.getDestinationCountyId() +"";

        edSendTime.setText(lineInfo.getTransportInvalid());

        edStartWeb.setText(lineInfo.getSiteLoad());
        contactPersonFlag.setText(lineInfo.getContactPerson());
        lineContactPhone.setText(lineInfo.getContactPhone());
        edPutPlace.setText(lineInfo.getLoadAddress());
        edTakePlace.setText(lineInfo.getExtractArea());
        if (lineInfo.getOriginCityName().equals(lineInfo.getOriginProvinceName())){
            if (lineInfo.getOriginCountyName()!=null){
                startAdrFlag.setText(lineInfo.getOriginCityName() + lineInfo.getOriginCountyName());
            }else {
                startAdrFlag.setText(lineInfo.getOriginCityName());
            }
        }else {
            if (lineInfo.getOriginCountyName()!=null){
                startAdrFlag.setText(lineInfo.getOriginProvinceName() + lineInfo.getOriginCityName() + lineInfo.getOriginCountyName());
            }else {
                startAdrFlag.setText(lineInfo.getOriginProvinceName() + lineInfo.getOriginCityName());
            }
        }


        edEndWeb.setText(lineInfo.getSiteUpload());
        edContactPerson.setText(lineInfo.getContactUnload());
        edContactPhone.setText(lineInfo.getPhoneUnload());
        edEndTakePlace.setText(lineInfo.getUnloadAddress());
        edEndIncludPlace.setText(lineInfo.getIncidence());


        //车型
        carTypeId = lineInfo.getCarModel();
        carTypeFlag.setText(lineInfo.getCarModelName());
        contactPerson = lineInfo.getContactPerson();
        phone = lineInfo.getContactPhone();
        edLineDetails.setText(lineInfo.getDedicateDetail());

        edSendPrice.setText( lineInfo.getFreight() );
        edSendPrice2.setText( lineInfo.getFreightLight() );

        unit = lineInfo.getFreightUnit();
        unit2 = lineInfo.getFreightUnitLight();
        tranTypeFlag.setText(lineInfo.getTransportType());
        tranSportId = lineInfo.getTransportTypeId();
        // As in onCreateView, the radio check also updates mutualSend through the listener.
        if (lineInfo.isMutualSend()) {
            rb_yes.setChecked(true);
        } else {
            rb_no.setChecked(true);
        }
        passCityId = lineInfo.getPassWayCity();

        if (lineInfo.getDestinationCityName().equals(lineInfo.getDestinationProvinceName())){

            if (lineInfo.getDestinationCountyName()!=null){
                endAdrFlag.setText(lineInfo.getDestinationCityName() + lineInfo.getDestinationCountyName());
            }else {
                endAdrFlag.setText(lineInfo.getDestinationCityName());
            }
        }else {
            if (lineInfo.getDestinationCountyName()!=null){
                endAdrFlag.setText(lineInfo.getDestinationProvinceName() + lineInfo.getDestinationCityName() + lineInfo.getDestinationCountyName());
            }else {
                endAdrFlag.setText(lineInfo.getDestinationProvinceName() + lineInfo.getDestinationCityName());
            }
        }

        if (lineInfo.getFreightUnit()!=null){

            tvLineUnit.setText(lineInfo.getFreightUnit());
            noChoseUnit.setVisibility(View.GONE);
        }else {

            tvLineUnit.setText("选择单位");

            noChoseUnit.setVisibility(View.VISIBLE);
            noChoseUnit.setText("不填视为电议");
        }

        if (lineInfo.getFreightUnitLight()!=null){

            tvLineUnit2.setText(lineInfo.getFreightUnitLight());
            noChoseUnit2.setVisibility(View.GONE);
        }else {
            tvLineUnit2.setText("选择单位");

            noChoseUnit2.setVisibility(View.VISIBLE);
            noChoseUnit2.setText("不填视为电议");
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener; otherwise attaching
        // throws a RuntimeException naming the context.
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
        // The reference to the host is dropped so the fragment no longer holds the activity after
        // detaching.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView(){
        // Unregistering before unbinding means no event can reach onLinesEvent after the bound
        // views have been released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();//关闭
    }


    /**
     * Only views whose ids are listed in this annotation reach onViewClicked. The switch then
     * picks the branch by comparing against R.id constants.
     */
    @OnClick({2131689972, 2131689987, 2131689991, 2131690011, 2131690014, 2131690017, 2131690025, 2131690020,
            2131690023, 2131690028, 2131689978, 2131689921, 2131690032, 2131690037})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.toolbar_save:
                // The checks run in order: origin, website name, contact, destination, then
                // transport type. The first one that fails shows its toast, and nothing is sent.
                if (startProvinceId !=null && startCityId !=null){
                    if (TextUtils.isEmpty(edStartWeb.getText().toString().trim())){
                        Toast.makeText(mContext,"请输入网点名称",Toast.LENGTH_SHORT).show();
                    }else if (contactPerson==null){
                        Toast.makeText(mContext,"请选择联系人",Toast.LENGTH_SHORT).show();
                    }else if (endProvinceId !=null && endCityId !=null){
                        if (tranSportId==0){
                            Toast.makeText(mContext,"请选择运输类型",Toast.LENGTH_SHORT).show();
                        }
                        else {
                            // These are the values used when MyApplication.cityBean is null.
                            String nodeType = "4";
                            String sourceForm = "0315";
                            if (MyApplication.cityBean!=null){

                                // A city bean without a city name selects node type "3" with the
                                // province code. Otherwise node type "4" is used with the area
                                // code.
                                if (MyApplication.cityBean.getNvc_city_name()==null||"".equals(MyApplication.cityBean.getNvc_city_name())){
                                    nodeType = "3";
                                    sourceForm = MyApplication.cityBean.getNvc_province_code();
                                }else {
                                    nodeType = "4";
                                    sourceForm = MyApplication.cityBean.getNvc_areacode();
                                }
                            }

                            String  tel ;
                            // A mobile number is preferred. When phone is null, the landline kept
                            // in lineTel is sent instead.
                            if (phone==null){
                                tel = lineTel;
                            }else {
                                tel = phone;
                            }

                            // The arguments are positional, so their order has to match saveLine's
                            // parameter list. Empty text fields are sent as empty strings.
                            mPresenter.saveLine(nodeType,sourceForm,lineId +"",
                                    MyApplication.user.getUserId() +"",
                                    startProvinceId,startCityId,startCountyId,endProvinceId,endCityId,endCountyId, tranSportId +"",
                                    edSendTime.getText().toString(),carTypeId +"",
                                    edSendPrice.getText().toString(),unit,edSendPrice2.getText().toString(),unit2,
                                    contactPerson,tel,edLineDetails.getText().toString(),edTakePlace.getText().toString(),edEndWeb.getText().toString(),edEndTakePlace.getText().toString(),
                                    edContactPerson.getText().toString(),edContactPhone.getText().toString(),edEndIncludPlace.getText().toString(),edStartWeb.getText().toString(),edPutPlace.getText().toString(), passCityId, mutualSend);
                            // Disabling the button stops a second tap from sending again before
                            // SaveLineSuccess or SaveLineError turns it back on.
                            btnSave.setEnabled(false);
                            btnSave.setText("保存中");
                        }
                    }else {
                        Toast.makeText(mContext,"请选择目的地",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(mContext,"请选择始发地",Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.line_start_place_layout:
                // A new picker is built and shown first, and only then is the listener attached to
                // that new instance.
                onAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {

                        // When the synthetic "全部" county is picked, its area id is null, so
                        // startCountyId becomes null.
                        startProvinceId = province.getAreaId();
                        startCityId = city.getAreaId();
                        startCountyId = county.getAreaId();

                        // Picking "全部" leaves the county out of the label. For example, province
                        // "河北", city "石家庄" and county "全部" give "河北石家庄".
                        if ("全部".equals(county.getAreaName())){
                            if (province.getAreaName().equals(city.getAreaName())){
                                startAdrFlag.setText(city.getAreaName());
                            }else {
                                startAdrFlag.setText(province.getAreaName() + city.getAreaName());
                            }

                        }else {
                            if (province.getAreaName().equals(city.getAreaName())){
                                startAdrFlag.setText(city.getAreaName() + county.getAreaName());
                            }else {
                                startAdrFlag.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                            }

                        }

                    }
                });

                break;
            case R.id.line_chose_contact_layout:

                // Contacts are fetched only for a logged-in user, because the request needs the
                // user id.
                if (MyApplication.user==null){
                    Toast.makeText(mContext,"请先登录",Toast.LENGTH_SHORT).show();
                }else {

                    // The list comes back in getContactSuccess, which opens the contact picker.
                    mPresenter.getContact(MyApplication.user.getUserId()+"", "zzx");
                }

                break;
            case R.id.line_pass_place_layout:
                Intent intent1 = new Intent(mContext, AddressActivity.class);
                // The extra carries three times the toolbar height that was measured after layout,
                // or 0 if the posted runnable has not run yet.
                intent1.putExtra("height",height *3);
                // Request code 1 is the case that onActivityResult handles.
                startActivityForResult(intent1, 1);



                break;
            case R.id.line_end_place_layout:
                onAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {

                        // The destination ids follow the same rules as the origin ids, including a
                        // null county id for "全部".
                        endProvinceId = province.getAreaId();
                        endCityId = city.getAreaId();
                        endCountyId = county.getAreaId();

                        if ("全部".equals(county.getAreaName())){
                            if (province.getAreaName().equals(city.getAreaName())){
                                endAdrFlag.setText(city.getAreaName());
                            }else {
                                endAdrFlag.setText(province.getAreaName() + city.getAreaName());
                            }

                        }else {
                            if (province.getAreaName().equals(city.getAreaName())){
                                endAdrFlag.setText(city.getAreaName() + county.getAreaName());
                            }else {
                                endAdrFlag.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                            }

                        }

                    }
                });

                break;
            case R.id.line_send_type_layout:
                // This and the next four cases only start a request; the matching success callback
                // then builds and opens the picker.
                mPresenter.getTransportType();
                break;
            case R.id.line_car_type_layout:
                mPresenter.getCarType();
                break;
            case R.id.line_car_length_layout:
                mPresenter.getCarLong();
                break;
            case R.id.line_load_weight_layout:
                mPresenter.getLoadWeight();
                break;
            case R.id.line_things_type_layout:
                mPresenter.getThingsType();
                break;
            case R.id.ll_chose_unit_layout:
                // The order of the array must match the switch cases in the listener below, since
                // the picked index selects the unit.
                String[] freightUnits = {"元/吨", "元/方","元/千克","元/公里","元/GP","元/20GP","元/40GP","元/件"};
                onOptionPicker(freightUnits);
                // The picker index maps to the same position in freightUnits, so the case labels
                // and the array must keep the same order. An index outside 0 to 7 changes nothing.
                optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String s) {

                        switch (index){
                            case 0:
                                unit = "元/吨";
                                tvLineUnit.setText("元/吨");
                                noChoseUnit.setVisibility(View.GONE);
                                break;
                            case 1:
                                unit = "元/方";
                                tvLineUnit.setText("元/方");
                                noChoseUnit.setVisibility(View.GONE);
                                break;
                            case 2:
                                unit = "元/千克";
                                tvLineUnit.setText("元/千克");
                                noChoseUnit.setVisibility(View.GONE);
                                break;
                            case 3:
                                unit = "元/公里";
                                tvLineUnit.setText("元/公里");
                                noChoseUnit.setVisibility(View.GONE);
                                break;
                            case 4:
                                unit = "元/GP";
                                tvLineUnit.setText("元/GP");
                                noChoseUnit.setVisibility(View.GONE);
                                break;
                            case 5:
                                unit = "元/20GP";
                                tvLineUnit.setText("元/20GP");
                                noChoseUnit.setVisibility(View.GONE);
                                break;
                            case 6:
                                unit = "元/40GP";
                                tvLineUnit.setText("元/40GP");
                                noChoseUnit.setVisibility(View.GONE);
                                break;
                            case 7:
                                unit = "元/件";
                                tvLineUnit.setText("元/件");
                                noChoseUnit.setVisibility(View.GONE);
                                break;
                        }



                    }
                });
                break;
            case R.id.ll_chose_unit_layout2:
                // The same list, the same order and the same index mapping as the first unit
                // picker, but writing unit2 and the second label.
                String[] freightUnits2 = {"元/吨", "元/方","元/千克","元/公里","元/GP","元/20GP","元/40GP","元/件"};
                onOptionPicker(freightUnits2);
                optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String s) {

                        switch (index){
                            case 0:
                                unit2 = "元/吨";
                                tvLineUnit2.setText("元/吨");
                                noChoseUnit2.setVisibility(View.GONE);
                                break;
                            case 1:
                                unit2 = "元/方";
                                tvLineUnit2.setText("元/方");
                                noChoseUnit2.setVisibility(View.GONE);
                                break;
                            case 2:
                                unit2 = "元/千克";
                                tvLineUnit2.setText("元/千克");
                                noChoseUnit2.setVisibility(View.GONE);
                                break;
                            case 3:
                                unit2 = "元/公里";
                                tvLineUnit2.setText("元/公里");
                                noChoseUnit2.setVisibility(View.GONE);
                                break;
                            case 4:
                                unit2 = "元/GP";
                                tvLineUnit2.setText("元/GP");
                                noChoseUnit2.setVisibility(View.GONE);
                                break;
                            case 5:
                                unit2 = "元/20GP";
                                tvLineUnit2.setText("元/20GP");
                                noChoseUnit2.setVisibility(View.GONE);
                                break;
                            case 6:
                                unit2 = "元/40GP";
                                tvLineUnit2.setText("元/40GP");
                                noChoseUnit2.setVisibility(View.GONE);
                                break;
                            case 7:
                                unit2 = "元/件";
                                tvLineUnit2.setText("元/件");
                                noChoseUnit2.setVisibility(View.GONE);
                                break;
                        }



                    }
                });
                break;

        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancel, leaves the pass-through
        // places as they were.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                        // The "data" extra is read as a serialized list of Address.CityBean, which
                        // AddressActivity has to supply.
                        passList = (List<Address.CityBean>) data.getSerializableExtra("data");

                        StringBuilder sb = new StringBuilder();
                        StringBuilder sb2 = new StringBuilder();
                        // The first entry is appended before the loop so the result has no leading
                        // comma.
                        sb.append(String.valueOf( passList.get(0).getI_city_identifier() ));
                        sb2.append(String.valueOf( passList.get(0).getNvc_city_name() ));
                        // Each later entry adds a comma and its value. For ids 12, 34 and 56 this
                        // gives "12,34,56", and the names are joined the same way.
                        for (int i = 1; i <passList.size(); i++) {
                            sb.append("," + String.valueOf( passList.get(i).getI_city_identifier() ) );
                            sb2.append("," +  passList.get(i).getNvc_city_name());

                        }
                        // This replaces the pass-through ids restored from an edited line or an
                        // event.
                        passCityId = sb.toString();
                        passCityName = sb2.toString();
                        passAdrFlag.setText(passCityName);
                        break;
                }
                break;
            default:
                break;
        }
    }



    public void onAddressPicker() {
        try {
            // The picker is fed datas, from which the nationwide entry has already been removed.
            // Exceptions while building or showing it are only printed.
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

    /**
     * Builds and shows a new single-choice picker over arrays and stores it in optionPicker, so
     * the caller must attach its listener right after this call.
     */
    public void onOptionPicker(String[] arrays) {

        optionPicker = new OptionPicker(getActivity(), arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0.0F);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        // Index 0 is preselected, so submitting without scrolling picks the first entry.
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
     * 描述：获取运输方式成功
     */
    @Override
    public void getTransportTypeSuccess(List<TranSportType> tranSportTypes) {

        // The names array runs parallel to the list, so the picked index points to the same entry
        // in both.
        String[] tranSport = new String[tranSportTypes.size()];
        for (int i = 0; i < tranSportTypes.size(); i++) {

            tranSport[i] = tranSportTypes.get(i).getDictName();
        }
        onOptionPicker(tranSport);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String s) {

                // The picked id becomes tranSportId, which the save check requires to be something
                // other than 0.
                tranSportId = tranSportTypes.get(index).getId();
                tranType = tranSportTypes.get(index).getDictName();
                tranTypeFlag.setText(tranType);
            }
        });

    }

    /**
     * 描述：获取运输方式失败
     */
    @Override
    public void getTransportTypeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述：获取城市信息成功
     */
    @Override
    public void getCitySuccess(List<Address> address) {

    }

    /**
     * 描述：获取城市信息失败
     */
    @Override
    public void getCityError(String msg) {

    }

    /**
     * 描述：获取全部省份成功
     */
    @Override
    public void getAdrProvinceSuccess(List<AdrProvince> adrProvinces) {

        // Each province is appended to datas and a city request is sent for it, so one
        // getAdrCitySuccess call comes back per province.
        for (AdrProvince adrProvince :adrProvinces){

            province = new Province();
            province.setAreaName(adrProvince.getNvc_province());
            province.setAreaId(adrProvince.getI_p_identifier()+"");

            datas.add(province);

            mPresenter.getAdrCity(adrProvince.getI_p_identifier());
        }
    }

    /**
     * 描述：获取全部省份失败
     */
    @Override
    public void getAdrProvinceError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述：获取全城市信息成功
     */
    @Override
    public void getAdrCitySuccess(List<AdrCity> adrCities) {

        // An empty list is ignored, because the owning province is found from the first entry.
        if (!adrCities.isEmpty()){

            List<City> citys = new ArrayList<>();
            for (AdrCity adrCity :adrCities){
                city = new City();
                city.setAreaName(adrCity.getNvc_city_name());
                city.setAreaId(adrCity.getI_c_identifier()+"");
                citys.add(city);

                // One county request is sent per city, and each result arrives in
                // getAdrAreasSuccess.
                mPresenter.getAdrAreas(adrCity.getI_p_identifier(),adrCity.getI_c_identifier());
            }


            // The province's string id is parsed back to a number and compared with the first
            // city's province id. The whole list is attached to the first match only.
            for (Province p :datas){

                if (Integer.valueOf(p.getAreaId()) == adrCities.get(0).getI_p_identifier()){

                    p.setCities(citys);

                    break;
                }
            }



        }

    }

    /**
     * 描述：获取城市信息失败
     */
    @Override
    public void getAdrCityError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述：获取全部县区成功
     */
    @Override
    public void getAdrAreasSuccess(List<AdrAreas> adrAreases) {

        // An empty list is skipped, because the owning city is identified by the first entry.
        if (!adrAreases.isEmpty()){


            List<County> countys = new ArrayList<>();
            // The "全部" entry, with null ids, comes first in every county list. Picking it is what
            // makes the picker listeners leave the county out of the label and the ids.
            County allCounty = new County();
            allCounty.setAreaName("全部");
            allCounty.setAreaId(null);
            allCounty.setCityId(null);
            countys.add(allCounty);

            for (AdrAreas adrArea :adrAreases){
                county = new County();
                county.setAreaName(adrArea.getNvc_county_name());
                county.setAreaId(adrArea.getI_co_identifier()+"");
                countys.add(county);
            }


            // Every province's cities are searched. The break only ends the scan of the current
            // province.
            for (Province p :datas){

                for (City c :p.getCities()){
                    if (Integer.valueOf(c.getAreaId()) == adrAreases.get(0).getI_c_identifier()){
                        c.setCounties(countys);
                        break;
                    }

                }

            }

        }

    }

    /**
     * 描述：获取县区信息失败
     */
    @Override
    public void getAdrAreasError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述：空
     */
    @Override
    public void loadNone() {

    }

    /**
     * 描述：获取车型成功
     */
    @Override
    public void getCarTypeSuccess(List<CarType> carTypes) {
        // As with the other dictionary pickers, the labels run parallel to carTypes, so the picked
        // index selects the matching entry.
        String[] carType = new String[carTypes.size()];
        for (int i = 0; i < carTypes.size(); i++) {
            carType[i] = carTypes.get(i).getDictName();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String s) {

                // Of the values set here, only carTypeId is sent on save.
                carTypeId = carTypes.get(index).getId();
                cartype = carTypes.get(index).getDictName();
                carTypeFlag.setText(cartype);

            }
        });
    }

    /**
     * 描述：获取车型失败
     */
    @Override
    public void getCarTypeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述：获取车长成功
     */
    @Override
    public void getCarLongSuccess(List<CarLong> carLongs) {
        String[] carLong = new String[carLongs.size()];
        for (int i = 0; i < carLongs.size(); i++) {
            carLong[i] = carLongs.get(i).getDictName();
        }
        onOptionPicker(carLong);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String s) {
                // Stores the picked car length's id and name and shows the name in its label.
                carLongId = carLongs.get(index).getId();
                carlong = carLongs.get(index).getDictName();
                carLongFlag.setText(carlong);
            }
        });

    }

    /**
     * 描述：获取车长失败
     */
    @Override
    public void getCarLongError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述：获取载重成功
     */
    @Override
    public void getLoadWeightSuccess(List<LoadWeight> loadWeights) {
        String[] loadWeight = new String[loadWeights.size()];
        for (int i = 0; i < loadWeights.size(); i++) {
            loadWeight[i] = loadWeights.get(i).getDictName();
        }
        onOptionPicker(loadWeight);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String s) {

                // Stores the picked load weight's id and name and shows the name in its label.
                loadWeightId = loadWeights.get(index).getId();
                loadweight = loadWeights.get(index).getDictName();
                loadWeightFlag.setText(loadweight);

            }
        });

    }

    /**
     * 描述：获取载重失败
     */
    @Override
    public void getLoadWeightError(String msg) {

    }

    /**
     * 描述：获取货物类别成功
     */
    @Override
    public void getThingsTypeSuccess(List<ThingsType> thingsTypes) {
        String[] thingsType = new String[thingsTypes.size()];
        for (int i = 0; i < thingsTypes.size(); i++) {
            thingsType[i] = thingsTypes.get(i).getDictName();
        }
        onOptionPicker(thingsType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String s) {

                // Stores the picked goods category's id and name and shows the name in its label.
                thingsTypeId = thingsTypes.get(index).getId();
                thingstype = thingsTypes.get(index).getDictName();
                thingsTypeFlag.setText(thingstype);
            }
        });
    }

    /**
     * 描述：获取货物类别失败
     */
    @Override
    public void getThingsTypeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述：获取货物种类成功
     */
    @Override
    public void getThingsStyleSuccess(List<ThingsStyle> thingsStyles) {

    }

    /**
     * 描述：获取货物种类失败
     */
    @Override
    public void getThingsStyleError(String msg) {

    }

    /**
     * 描述：保存专线信息成功
     */
    @Override
    public void SaveLineSuccess() {
        // This resets the form so it can take a new line. The mutual-send option goes back to no,
        // as on a fresh form.
        Toast.makeText(mContext,"专线保存成功",Toast.LENGTH_SHORT).show();


        rb_no.setChecked(true);
        // Clearing these ids makes the next save fail validation until a start place and a
        // destination are picked again. The next save is a new line.
        lineId = 0;
        startProvinceId =null;
        startCityId =null;
        endProvinceId =null;
        endCityId =null;

        tranSportId =0;
        contactPersonId=0;
        phone=null;
        // The contact, units, car type and pass-through places go back to unset, as their labels.
        contactPerson=null;
        unit=null;
        unit2=null;
        carTypeId=0;
        passCityId=null;

        // This turns the save button back on after the save branch disabled it.
        btnSave.setEnabled(true);
        btnSave.setText("保存");

        // Each label goes back to its prompt text, so the form looks as it did before anything was
        // picked.
        startAdrFlag.setText("请选择始发地");
        passAdrFlag.setText("请选择途经地");
        endAdrFlag.setText("请选择目的地");
        tranTypeFlag.setText("请选择运输类型");
        edSendHZ.setText("");
        edSendHZ.setHint(R.string.line_start_car_HZ_chose);
        edSendTime.setText("");
        edSendTime.setHint(R.string.line_send_time_chose);
        carTypeFlag.setText("请选择车型");
        carLongFlag.setText("请选择车长");
        loadWeightFlag.setText("请选择载重");
        thingsTypeFlag.setText("请选择货物类别");
        edSendPrice.setText("");
        edSendPrice.setHint(R.string.line_take_price_write);
        edSendPrice2.setText("");
        edSendPrice2.setHint(R.string.line_take_price_write);
        contactPersonFlag.setText("请选择联系人");
        lineContactPhone.setText("");
        edLineDetails.setText("");
        edLineDetails.setHint(R.string.send_details_write);
        tvLineUnit.setText("选择单位");

        tvLineUnit2.setText("选择单位");
        noChoseUnit.setVisibility(View.VISIBLE);
        noChoseUnit.setText("不填视为电议");
        noChoseUnit2.setVisibility(View.VISIBLE);
        noChoseUnit2.setText("不填视为电议");

        // The website name and load address end up empty here, so on the next resume onResume
        // fills them from the user's profile again.
        edStartWeb.setText("");
        edStartWeb.setHint("请输入网点名称");
        edPutPlace.setText("");
        edPutPlace.setHint("请输入装货地址");
        edTakePlace.setText("");
        edTakePlace.setHint("请输入提货区域");
        edEndWeb.setText("");
        edEndWeb.setHint("请输入网点名称");
        edContactPerson.setText("");
        edContactPerson.setHint("请输入联系人");
        edContactPhone.setText("");
        edContactPhone.setHint("请输入联系电话");
        edEndTakePlace.setText("");
        edEndTakePlace.setHint("请输入卸货地址");
        edEndIncludPlace.setText("");
        edEndIncludPlace.setHint("请输入辐射区域");
    }

    /**
     * 描述：保存专线信息失败
     */
    @Override
    public void SaveLineError(String msg) {
        // A fixed prompt is shown instead of msg. The form keeps all its values, and the button is
        // turned back on so the user can correct the form and retry.
        Toast.makeText(mContext,"请填写正确的信息",Toast.LENGTH_SHORT).show();
        btnSave.setEnabled(true);
        btnSave.setText("保存");
    }

    /**
     * 描述：保存货源信息成功
     */
    @Override
    public void SaveGoodsSuccess() {

    }

    /**
     * 描述：保存货源信息失败
     */
    @Override
    public void SaveGoodsError(String msg) {

    }

    /**
     * 描述：获取联系人信息成功
     */
    @Override
    public void getContactSuccess(List<Contact> contacts) {
        String[] contactNames = new String[contacts.size()];
        for (int i = 0; i < contacts.size(); i++) {
            contactNames[i] = contacts.get(i).getContactPerson();
        }
        onOptionPicker(contactNames);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String s) {

                // Picking a contact sets contactPerson, which the save check requires, and both
                // numbers. The mobile number is preferred for display and for saving.
                contactPersonId = contacts.get(index).getId();
                contactPerson = contacts.get(index).getContactPerson();
                phone = contacts.get(index).getContactMobile();
                lineTel = contacts.get(index).getContactPhone();

                contactPersonFlag.setText(contactPerson);
                // A contact without a mobile number is shown with its landline.
                if (phone == null) {
                    lineContactPhone.setText(lineTel);
                } else {
                    lineContactPhone.setText(phone);
                }

            }
        });
    }

    /**
     * 描述：获取联系人信息失败
     */
    @Override
    public void getContactError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述：无更多联系人
     */
    @Override
    public void loadNoMoreData() {
        Toast.makeText(mContext, "请先添加联系人", Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述：获取运费单位成功
     */
    @Override
    public void getFreightUnitSuccess(List<FreightUnit> units) {
        // Inside this method the local array named unit hides the field of the same name. The
        // listener records unitId and changes only the first unit label.
        String[] unit = new String[units.size()];
        for (int i = 0; i < units.size(); i++) {
            unit[i] = units.get(i).getDictName();
        }
        onOptionPicker(unit);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String s) {

                unitId = units.get(index).getId();
                tvLineUnit.setText(units.get(index).getDictName());
            }
        });

    }

    /**
     * 描述：获取运费单位失败
     */
    @Override
    public void getFreightUnitError(String msg) {

    }
}
