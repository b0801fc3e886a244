/*
 * Signs a user in either with an account name and password or through a WeChat or QQ profile.
 * Password login hashes the typed password with StrUtil.getMD5Str and hands both values to
 * LoginPresenter, which answers through LoginSuccess, LoginError or PassWordError. Third-party
 * login sets RelevantType and asks UMShareAPI for the platform profile. umAuthListener then copies
 * the platform id, avatar URL and name into fields and calls ThirdPartyLogin. A known account is
 * stored under "user" and in MyApplication.user before the screen closes; an unknown one opens
 * RegisterActivity for result, and a RESULT_OK reply closes this screen too.
 */
package com.solranex.ytline.activity.index;

import com.velneria.fastlibrary.FastApp;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.solranex.ytline.presenter.LoginPresenter;
import com.solranex.ytline.presenter.view.LoginView;
import com.solranex.ytline.utils.SharedPreferencesUtils;
import com.solranex.ytline.utils.StrUtil;
import com.velneria.fastlibrary.base.BaseActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/*
 * 登录
 * */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.UsersName)
    EditText usersName;
    @BindView(R.id.PasswordMd5)
    EditText passwordMd5;
    @BindView(R.id.first_register)
    TextView firstRegister;
    @BindView(R.id.miss_password)
    TextView missPassword;
    @BindView(R.id.img_wechat)
    ImageView img_wechat;
    @BindView(R.id.img_qq)
    ImageView img_qq;
    @BindView(R.id.login_button)
    Button loginButton;
    String passWord;
    String name;
    /**
     * Refilled on each login tap: account holds the raw typed name, and password holds the MD5
     * hash of the typed text, never the plain text.
     */
    private String account;
    private String password;
    private String RelevantType;//第三方登录类型（1微信，2QQ）
    private String RelevantId;//第三方登录唯一标识微信openid，qq-uid）
    /**
     * Copied from the platform profile's "iconurl" and "name" entries and only forwarded to
     * RegisterActivity when the server does not know the third-party id.
     */
    private String BusinessLogo;
    private String CompanyName;
    private SharedPreferencesUtils sharedPreferencesUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Both login paths write the signed-in Users object into this "five" preferences store
        // under the key "user".
        sharedPreferencesUtils = new SharedPreferencesUtils(this, "five");
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }


    @OnClick({R.id.login_button, R.id.first_register, R.id.miss_password, R.id.toolbar_return,
            R.id.img_wechat, R.id.img_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.login_button:
                // The hash is taken before validation, so the password check below reads the raw
                // field text again rather than this hash.
                password = StrUtil.getMD5Str(passwordMd5.getText().toString());
                account = usersName.getText().toString();
                // The trimmed test rejects names made only of spaces, but the untrimmed text is
                // what reaches the presenter.
                if (account.trim().equals("") || account.equals("")) {
                    Toast.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else if (passwordMd5.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.Login(account, password);
                }
                break;
            case R.id.miss_password:
                startActivity(new Intent(this, LostPasswordActivity.class));
                break;
            case R.id.first_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.img_wechat:
                // Must be set before getPlatformInfo, because onComplete reads it to decide which
                // profile key holds the id.
                RelevantType = "1";
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.img_qq:
                RelevantType = "2";
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                break;
        }
    }

    /**
     * Saves the user in preferences and in the global MyApplication.user so other screens see the
     * session, then closes the screen.
     */
    @Override
    public void LoginSuccess(Users users) {
        sharedPreferencesUtils.setObject("user", users);
        MyApplication.user = users;
        finish();
    }

    /**
     * Shows one fixed message and ignores msg, so the server's text never reaches the user.
     */
    @Override
    public void LoginError(String msg) {
        Toast.makeText(mContext, "用户名或密码错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void PassWordError() {
        Toast.makeText(mContext, "用户名或密码错误", Toast.LENGTH_SHORT).show();
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // WeChat ("1") supplies the id as "openid" and QQ ("2") as "uid"; any other type
            // leaves RelevantId at its earlier value.
            if ("1".equals(LoginActivity.this.RelevantType)) {
                RelevantId = data.get("openid");
            } else if ("2".equals(LoginActivity.this.RelevantType)) {
                RelevantId = data.get("uid");
            }
            BusinessLogo = data.get("iconurl");
            CompanyName = data.get("name");
            ThirdPartyLogin(RelevantId);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * UMShareAPI must receive the result of the platform's authorization screen so it can finish
     * the flow and call umAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A third-party account registered in RegisterActivity is logged in there.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Posts the platform type and id to UserDict/ThirdPartyLogin. A true "state" means the id is
     * already linked to an account whose Users JSON sits in "data"; false means the user still has
     * to register.
     */
    private void ThirdPartyLogin(final String RelevantId) {
        RequestParams params = new RequestParams(FastApp.getBaseUrl() + "UserDict/ThirdPartyLogin");
        params.addBodyParameter("RelevantType", "" + RelevantType);
        params.addBodyParameter("RelevantId", RelevantId);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                System.out.println(s);
                // An empty reply leaves the screen as it is, with no message and no navigation.
                if (!TextUtils.isEmpty(s)) {
                    boolean state = JSON.parseObject(s).getBoolean("state");
                    JSON.parseObject(s).getString("message");
                    String data = JSON.parseObject(s).getString("data");
                    if (state) {
                        Users users = JSON.parseObject(data, Users.class);
                        sharedPreferencesUtils.setObject("user", users);
                        MyApplication.user = users;
                        finish();
                    } else {
                        // Request code 1 is the value onActivityResult checks, and the four extras
                        // let registration link the new account to this platform identity.
                        startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class)
                                .putExtra("RelevantType", RelevantType)
                                .putExtra("RelevantId", RelevantId)
                                .putExtra("BusinessLogo", BusinessLogo)
                                .putExtra("CompanyName", CompanyName), 1);
                    }
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Covers failed requests; the screen stays open so the user can tap the platform
                // icon again.
                Toast.makeText(LoginActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
