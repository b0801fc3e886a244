/*
 * A settings menu where each row opens another screen and the exit button logs the user out.
 * Logging out clears the shared MyApplication.user field and removes the "user" entry from the
 * "five" preferences file before closing this screen. No presenter is created, since the screen
 * only navigates.
 */
package com.solranex.ytline.activity.index;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.presenter.GetContactPresenter;
import com.velneria.fastlibrary.base.BaseActivity;

/**
 * 修改个人信息
 */

public class InformationActivity extends BaseActivity {
    @BindView(R.id.basic_document)
    LinearLayout basicDocument;
    @BindView(R.id.company_abstract)
    LinearLayout companyAbstract;
    @BindView(R.id.company_photo)
    LinearLayout companyPhoto;
    @BindView(R.id.contact_way)
    LinearLayout contactWay;
    @BindView(R.id.revise_password)
    LinearLayout revisePassword;
    @BindView(R.id.exit_login)
    Button exitLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);
    }

    @Override
    protected GetContactPresenter createPresenter() {
        return null;
    }

    /**
     * toolbar_return has no bound field but is still listed here, so ButterKnife needs a view with
     * that id in activity_information; without it, bind fails at startup.
     */
    @OnClick({R.id.basic_document, R.id.company_abstract, R.id.company_photo, R.id.contact_way, R.id.
            revise_password, R.id.exit_login, R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;

            case R.id.basic_document:
                startActivity(new Intent(this, DocumentActivity.class));
                break;

            case R.id.company_abstract:
                startActivity(new Intent(this, CompanyAbstractActivity.class));
                break;
            case R.id.company_photo:
                startActivity(new Intent(this, CompanyPhotoActivity.class));
                break;
            case R.id.contact_way:
                startActivity(new Intent(this, ContactListActivity.class));
                break;

            case R.id.revise_password:
                startActivity(new Intent(this, RevisePasswordActivity.class));
                break;
            case R.id.exit_login:
                // The in-memory user is cleared first so screens that test MyApplication.user for
                // null, such as the line detail masking, treat the session as logged out at once.
                MyApplication.user = null;
                SharedPreferences settings = getSharedPreferences("five", 0);
                SharedPreferences.Editor editor = settings.edit();
                // Only the "user" key is removed from the "five" file; commit() writes
                // synchronously, and its boolean result is ignored.
                editor.remove("user");
                editor.commit();
                // Only this screen closes; whatever activity started it comes back into view.
                finish();
                break;


        }
    }
}
