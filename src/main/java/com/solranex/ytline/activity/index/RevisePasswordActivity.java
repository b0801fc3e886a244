/*
 * Lets the signed-in user change their password: the three bound text fields are read when save is
 * tapped and checked on the device. Only input that passes every check goes to
 * EditPasswordPresenter, which answers through the EditPasswordView callbacks EditPasswordSuccess
 * or EditPasswordError.
 */
package com.solranex.ytline.activity.index;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.presenter.EditPasswordPresenter;
import com.solranex.ytline.presenter.view.EditPasswordView;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.utils.StringUtils;

public class RevisePasswordActivity extends BaseActivity<EditPasswordPresenter> implements EditPasswordView {


    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.confirm_new_password)
    EditText confirmNewPassword;
    @BindView(R.id.updatePwd_save)
    Button updatePwdSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revise_password);
        ButterKnife.bind(this);
    }

    @Override
    protected EditPasswordPresenter createPresenter() {
        return new EditPasswordPresenter();
    }

    @OnClick({R.id.toolbar_return, R.id.updatePwd_save})
    public void onViewClicked(View view) {
        // All three fields are read before the switch, so the return button reads them too, but
        // only the save branch uses the text.
        String oldPwd = oldPassword.getText().toString();
        String newPwd = newPassword.getText().toString();
        String confirmPwd = confirmNewPassword.getText().toString();
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.updatePwd_save:
                // Checks run in a fixed order: old, new, confirm, then match. The first failure
                // shows its toast and returns, so only one message appears and the presenter is
                // not called. Example: old "a", new "b", confirm "c" passes the three empty checks
                // and stops at the mismatch.
                if (StringUtils.isEmpty(oldPwd)) {
                    Toast.makeText(mContext, "请输入原密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(newPwd)) {
                    Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(confirmPwd)) {
                    Toast.makeText(mContext, "请确认新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!newPwd.equals(confirmPwd)) {
                    Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The user id is read from the shared MyApplication.user, which must already be
                // set. The confirm value is sent as well, although by this point it equals newPwd.
                mPresenter.EditPassword(MyApplication.user.getUserId(), oldPwd, newPwd, confirmPwd);
                break;

        }
    }


    @Override
    public void EditPasswordSuccess() {
        Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * The same wrong-old-password toast is shown whatever msg holds, and the screen stays open for
     * another try.
     */
    @Override
    public void EditPasswordError(String msg) {
        Toast.makeText(mContext, "原密码输入有误，请重新输入", Toast.LENGTH_SHORT).show();
    }
}
