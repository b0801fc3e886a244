/*
 * Resets a forgotten password in two server steps. The code button first validates the phone
 * number and account, then asks the presenter to check them with CheckPhone. CheckSucess starts a
 * 60-second TimeCount that locks the button and requests the SMS code with SendCode. The save
 * button validates all four fields and calls UpdatePwd; success shows a message and closes. Any
 * error that reaches onError cancels the countdown and unlocks the code button.
 */
package com.solranex.ytline.activity.index;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.R;
import com.solranex.ytline.presenter.UpdatePwdPresenter;
import com.solranex.ytline.presenter.view.UpdatePwdView;
import com.solranex.ytline.utils.PhoneUtil;
import com.velneria.fastlibrary.base.BaseActivity;

/*
* 忘记密码界面
* */
public class LostPasswordActivity extends BaseActivity<UpdatePwdPresenter> implements UpdatePwdView {
    /**
     * Tracks which eye icon is shown; showOrHide decides from the field's input type, so the two
     * agree only while the field starts as a text-password field.
     */
    private boolean passwordHidden = true;
    /**
     * Tag sent with both the phone check and the code request.
     */
    private String sourceNum;
    @BindView(R.id.lost_password_account)
    EditText lostPasswordAccount;
    @BindView(R.id.lost_password_phone)
    EditText lostPasswordPhone;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.show_password)
    ImageView showPassword;
    @BindView(R.id.lost_code_text)
    EditText codeText;
    @BindView(R.id.keep_button)
    Button keepButton;
    @BindView(R.id.lost_code_click)
    TextView codeClick;
    private TimeCount time;//倒计时时间
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_password);
        ButterKnife.bind(this);
    }
    @Override
    protected UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter();
    }
    @OnClick({R.id.show_password, R.id.keep_button, R.id.toolbar_return,R.id.lost_code_click})
    public void onViewClicked(View view) {
        // Set on every click so it is already filled when CheckSucess runs after the server's
        // check.
        sourceNum="zzx";
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.lost_code_click:
                // A bad number clears the field and returns before the account is checked, so only
                // one message shows.
                if (!PhoneUtil.isMobile(lostPasswordPhone.getText().toString())){
                    lostPasswordPhone.setText("");
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (lostPasswordAccount.getText().toString().trim().equals("")){
                    Toast.makeText(mContext, "用户名不能为空", Toast.LENGTH_SHORT).show();
                }else {
                    //检测手机号是否存在,并获取验证码
                    mPresenter.CheckPhone(lostPasswordAccount.getText().toString(),lostPasswordPhone.getText().toString(),sourceNum);
                }
                break;
            // Hidden state: the flag becomes false, and showOrHide switches the field from
            // password to visible-password. The next tap reverses both.
            case R.id.show_password:
                if (!passwordHidden) {
                    showOrHide(newPassword);
                    passwordHidden = true;
                    showPassword.setImageResource(R.mipmap.biyanjingx);
                } else if (passwordHidden) {
                    passwordHidden = false;
                    showOrHide(newPassword);
                    showPassword.setImageResource(R.mipmap.yangjingsd);
                }
                break;
            // Fields are checked in screen order and only the first empty one is reported. Values
            // go to the presenter untrimmed, and the new password is sent as typed, not hashed.
            case R.id.keep_button:
                if (lostPasswordAccount.getText().toString().trim().equals("")){
                    Toast.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
                }else if (lostPasswordPhone.getText().toString().trim().equals("")){
                    Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                }else if(codeText.getText().toString().trim().equals("")){
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                }else if(newPassword.getText().toString().trim().equals("")){
                    Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
                }else {
                    mPresenter.UpdatePwd(lostPasswordAccount.getText().toString(),lostPasswordPhone.getText().toString(),codeText.getText().toString(),newPassword.getText().toString());
                }
                break;
        }
    }
    /**
     * Any input type other than exactly text-password becomes text-password, and text-password
     * becomes visible-password. Changing the input type moves the cursor, so the saved position is
     * put back.
     */
    private void showOrHide(EditText etPassword) {
        // 记录光标的位置
        int pos = etPassword.getSelectionStart();
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 隐藏密码
        } else {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);// 显示密码
        }
        etPassword.setSelection(pos); // 设置光标的位置
    }
    //修改密码成功
    @Override
    public void UpdatePwdSuccess() {
        Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }
    @Override
    public void UpdatePwdError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * The countdown starts before the code request is sent, so the button is locked at once. If
     * sending fails, SendCodeError unlocks it again through onError.
     */
    @Override
    public void CheckSucess() {
        //开始计时
        time = new TimeCount(60000, 1000);
        time.start();
        //获取验证码
        mPresenter.SendCode(lostPasswordPhone.getText().toString(),sourceNum);
    }
    @Override
    public void CheckError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * Nothing to do here because the countdown already runs from CheckSucess.
     */
    @Override
    public void SendCodeSuccess() {

    }
    /**
     * Routed through onError so the countdown is stopped as well as the message shown.
     */
    @Override
    public void SendCodeError(String msg) {
        onError(msg);
    }
    /**
     * CountDownTimer.cancel does not call onFinish, so it is called directly to restore the
     * button's colour, text and clickability.
     */
    @Override
    public void onError(String reason) {
        super.onError(reason);
        if (time != null) {
            time.cancel();
            time.onFinish();
        }
    }
    /**
     * Stops the ticks so they no longer update views of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
    /*
    * 定时器
    * */
    class TimeCount extends CountDownTimer {
        /**
         * CheckSucess builds it with 60000 ms in steps of 1000 ms.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onTick(long millisUntilFinished) { //计时过程中触发
            // Colour and click lock are set again on every tick; onFinish is the only place that
            // undoes them.
            codeClick.setTextColor(ContextCompat.getColor(LostPasswordActivity.this, R.color.like_full));
            codeClick.setClickable(false);//防止重复点击
            // Integer division truncates, so 59,400 ms remaining shows "59s 后重试".
            codeClick.setText(millisUntilFinished / 1000 + "s 后重试");
        }
        @Override
        public void onFinish() { //计时完毕时触发
            codeClick.setTextColor(ContextCompat.getColor(LostPasswordActivity.this, R.color.orange));
            codeClick.setText("重新获取");
            codeClick.setClickable(true);//恢复点击
        }
    }
}
