/*
 * Registers a new account by phone number: the screen takes a mobile number, an SMS code, a
 * password typed twice and a company name, and posts them to the server with xUtils. Optional
 * linking data arrives as intent extras in onCreate and is turned into empty strings when absent.
 * Tapping the code button checks the number and calls SendCode; a reply with state true starts a
 * 60-second TimeCount that disables the button and shows the seconds left, while a false state or
 * a network error resets the button early. The register button checks the inputs in order, then
 * Regisiter posts the form; on success the parsed Users object is saved in SharedPreferences under
 * "user", set as MyApplication.user, and the activity finishes with RESULT_OK. A press outside the
 * focused EditText hides the soft keyboard.
 */
package com.solranex.ytline.activity.index;

import com.velneria.fastlibrary.FastApp;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.presenter.RegisiterPresenter;
import com.solranex.ytline.presenter.view.RegisiterView;
import com.solranex.ytline.utils.PhoneUtil;
import com.solranex.ytline.utils.SharedPreferencesUtils;
import com.velneria.fastlibrary.base.BaseActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RegisterActivity extends BaseActivity<RegisiterPresenter> implements RegisiterView {

    @BindView(R.id.show_password_confirm)
    ImageView showPasswordConfirm;
    @BindView(R.id.show_password_confirm_c)
    ImageView showPassword;
    @BindView(R.id.register_password_confirm)
    EditText registerPasswordConfirm;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_button)
    Button registerButton;
    @BindView(R.id.code_text)
    EditText codeText;
    @BindView(R.id.code_click)
    TextView codeClick;
    @BindView(R.id.tel_phone)
    EditText telPhone;
    @BindView(R.id.login_return)
    TextView loginReturn;
    /**
     * Track whether each password field shows plain text; they only choose the eye icon, while
     * showOrHide reads the field's own input type.
     */
    private boolean isPasswordVisible = false;
    private boolean isPasswordConfirmVisible = false;
    /**
     * Countdown for the resend-code button; null until the first successful SendCode, then
     * cancelled and replaced on each later success.
     */
    private TimeCount time;
    /**
     * Preferences store opened in onCreate under the name "five"; the registered Users object is
     * saved there under the key "user".
     */
    SharedPreferencesUtils sharedPreferencesUtils;
    @BindView(R.id.company_name)
    EditText companyName;

    /**
     * Values sent with the registration request: the first four come from intent extras, the other
     * four are fixed in onViewClicked before any branch runs.
     */
    private String RelevantType,CompanyName,RelevantId,BusinessLogo,SourceNum,NodeType,ResourcePlatform,RegisterSourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        sharedPreferencesUtils = new SharedPreferencesUtils(this, "five");

        RelevantType = getIntent().getStringExtra("RelevantType");
        RelevantId = getIntent().getStringExtra("RelevantId");
        BusinessLogo = getIntent().getStringExtra("BusinessLogo");
        CompanyName = getIntent().getStringExtra("CompanyName");



        // Missing extras become empty strings, so Regisiter sends empty values instead of null for
        // these parameters.
        if (RelevantType==null){
            RelevantType="";
        }
        if (RelevantId==null){
            RelevantId="";
        }
        if (BusinessLogo==null){
            BusinessLogo="";
        }
        if (CompanyName==null){
            CompanyName="";
        }

        // Binding must follow setContentView because the @BindView fields are found in the
        // inflated layout; it also routes clicks to onViewClicked.
        ButterKnife.bind(this);

    }

    @Override
    protected RegisiterPresenter createPresenter() {
        return new RegisiterPresenter();
    }

    @OnClick({R.id.toolbar_return, R.id.code_click, R.id.show_password_confirm, R.id.show_password_confirm_c, R.id.register_button, R.id.login_return})
    public void onViewClicked(View view) {
        // Assigned on every click before the switch, so SourceNum is already set when code_click
        // calls SendCode, and all four are set when register_button calls Regisiter.
        SourceNum = "zzx";
        NodeType = "4";
        ResourcePlatform = "0315";
        RegisterSourse = "4";
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.show_password_confirm:
                // The flag and icon flip together; showOrHide decides visibility from the field's
                // current input type, not from this flag.
                if (isPasswordConfirmVisible) {
                    isPasswordConfirmVisible = false;
                    showOrHide(registerPasswordConfirm);
                    showPasswordConfirm.setImageResource(R.mipmap.biyanjingx);
                } else {
                    isPasswordConfirmVisible = true;
                    showOrHide(registerPasswordConfirm);
                    showPasswordConfirm.setImageResource(R.mipmap.yangjingsd);
                }
                break;

            case R.id.code_click:
                // An invalid number clears the field; no request is sent and no countdown starts.
                if (!PhoneUtil.isMobile(telPhone.getText().toString())) {
                    telPhone.setText("");
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    SendCode(telPhone.getText().toString(), SourceNum);
                }
                break;


            case R.id.show_password_confirm_c:
                // Same toggle as the confirmation field, applied to the first password field.
                if (isPasswordVisible) {
                    showOrHide(registerPassword);
                    isPasswordVisible = false;
                    showPassword.setImageResource(R.mipmap.biyanjingx);

                } else {
                    isPasswordVisible = true;
                    showOrHide(registerPassword);
                    showPassword.setImageResource(R.mipmap.yangjingsd);
                }

                break;

            case R.id.register_button:
                // Checks run in order and stop at the first failure: phone, code, password, then
                // equality with the confirmation. For example, a phone with an empty code shows
                // only the code message. The company name is not checked and may be empty.
                if (TextUtils.isEmpty(telPhone.getText())) {
                    Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(codeText.getText())) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(registerPassword.getText())) {
                    Toast.makeText(mContext, "请填写密码", Toast.LENGTH_SHORT).show();
                } else if (!registerPassword.getText().toString().equals(registerPasswordConfirm.getText().toString())) {
                    Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                } else {
                    Regisiter();

                }
                break;
            case R.id.login_return:
                finish();
                break;
        }
    }

    /**
     * Switches an EditText between masked and plain password input: any input type other than
     * masked text becomes masked, and masked text becomes visible.
     */
    private void showOrHide(EditText etPassword) {
        // Setting the input type moves the cursor, so its position is saved here and restored
        // afterwards.
        int pos = etPassword.getSelectionStart();
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        etPassword.setSelection(pos);
    }

    /**
     * Presenter callback: saves the user, publishes it through MyApplication.user, returns
     * RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void RegisiterSuccess(Users users) {
        sharedPreferencesUtils.setObject("user", users);
        MyApplication.user=users;
        setResult(Activity.RESULT_OK);
        finish();
        Toast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void RegisiterError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void CheckUserSuccess() {

    }

    /**
     * Puts the resend button back in its clickable orange state after a failed user check.
     */
    @Override
    public void CheckUserError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        codeClick.setTextColor(ContextCompat.getColor(this, R.color.orange));
        codeClick.setText("重新获取");
        codeClick.setClickable(true);
    }

    @Override
    public void SendCodeSuccess(Object data) {

    }

    @Override
    public void SendCodeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Network failures from SendCode also land here; cancel stops further ticks, and onFinish is
     * called explicitly because CountDownTimer.cancel does not call it, so the button is
     * re-enabled at once.
     */
    @Override
    public void onError(String reason) {
        super.onError(reason);
        if (time != null) {
            time.cancel();
            time.onFinish();
        }
    }


    @Override
    protected void onDestroy() {
        // Stops ticks that would otherwise keep updating the button after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the resend button's label: each tick disables the button and shows whole seconds
     * left, and finishing re-enables it. Integer division truncates, so 59,400 ms left shows "59s
     * 后重试".
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            codeClick.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.like_full));
            codeClick.setClickable(false);
            codeClick.setText((millisUntilFinished / 1000) + "s 后重试");
        }


        @Override
        public void onFinish() {
            codeClick.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.orange));
            codeClick.setText("重新获取");
            codeClick.setClickable(true);
        }
    }

    /**
     * On ACTION_DOWN, hides the soft keyboard when the press lands outside the focused EditText;
     * the event then still goes through normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only for events other than ACTION_DOWN that no view in the window consumed.
        return onTouchEvent(ev);
    }

    /**
     * 判断点击的坐标是否处于EditView内
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // True only when v is an EditText and the touch lies outside its bounds in window
        // coordinates; null or any other view gives false. With the field at left 40, top 300,
        // size 600×120, a touch at (40, 350) sits on the border and, because the tests are strict,
        // counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Posts the registration form with xUtils and handles the JSON reply itself.
     */
    private void Regisiter(){
        // URL is FastApp's base URL with "UserDict/Regisiter" appended.
        RequestParams requestParams = new RequestParams(FastApp.getBaseUrl() + "UserDict/Regisiter");
        requestParams.addBodyParameter("BusinessLogo",""+BusinessLogo);
        requestParams.addBodyParameter("RelevantType",RelevantType);
        requestParams.addBodyParameter("RelevantId",RelevantId);
        requestParams.addBodyParameter("NodeType",NodeType);
        requestParams.addBodyParameter("ResourcePlatform",ResourcePlatform);
        // UserName is the trimmed phone number; Mobile below is sent untrimmed.
        requestParams.addBodyParameter("UserName",telPhone.getText().toString().trim());
        requestParams.addBodyParameter("PassWord",registerPassword.getText().toString());
        // The company name sent comes from the EditText, not from the CompanyName extra.
        requestParams.addBodyParameter("CompanyName",companyName.getText().toString());
        requestParams.addBodyParameter("Mobile",telPhone.getText().toString());
        requestParams.addBodyParameter("Code",codeText.getText().toString());
        requestParams.addBodyParameter("SourceNum",SourceNum);
        requestParams.addBodyParameter("RegisterSourse",RegisterSourse);

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // The reply is a JSON object with state, message and data; an empty body does
                // nothing. With state true, data is parsed into Users and stored as in
                // RegisiterSuccess; otherwise the server's message is shown.
                if (!TextUtils.isEmpty(result)) {
                    boolean state = JSON.parseObject(result).getBoolean("state");
                    String message = JSON.parseObject(result).getString("message");
                    String datas = JSON.parseObject(result).getString("data");
                    if (state) {
                        Users users = JSON.parseObject(datas,Users.class);
                        sharedPreferencesUtils.setObject("user", users);
                        MyApplication.user=users;
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(RegisterActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any request failure shows a generic network-error toast and leaves the form as
                // entered.
                Toast.makeText(RegisterActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Asks the server to send an SMS code to mobile, tagged with sourceNum.
     */
    private void SendCode(String mobile,String sourceNum){
        RequestParams requestParams = new RequestParams(FastApp.getBaseUrl() + "UserDict/SendCode");
        requestParams.addBodyParameter("mobile",mobile);
        requestParams.addBodyParameter("sourceNum",sourceNum);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                if (!TextUtils.isEmpty(result)) {
                    boolean state = JSON.parseObject(result).getBoolean("state");
                    String message = JSON.parseObject(result).getString("message");
                    String datas = JSON.parseObject(result).getString("data");
                    // Any running countdown is cancelled before a new 60 s one with 1 s ticks
                    // starts, so two timers never update the button together.
                    if (state) {
                        if (time != null) {
                            time.cancel();
                        }
                        time = new TimeCount(60 * 1000, 1000);
                        time.start();
                    } else {
                        // On a false state a running countdown is stopped and the button reset at
                        // once, before the server's message is shown.
                        if (time != null) {
                            time.cancel();
                            time.onFinish();
                        }
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Goes through the activity's onError so the base class handles the reason and the
                // countdown is reset.
                RegisterActivity.this.onError("网络异常");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
