/*
 * Lets the current user read and edit the company description. On creation the presenter is asked
 * for the abstract of MyApplication.user's id, and CompanyabstractSuccess puts a non-null abstract
 * into the text box. Save sends the box's text for that same id. On success a toast is shown and
 * the screen closes; a "参数缺失" error is shown as an empty-content message.
 */
package com.solranex.ytline.activity.index;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.entity.CompanyInfo;
import com.solranex.ytline.presenter.CompanyAbstractPresenter;
import com.solranex.ytline.presenter.view.CompanyAbstractView;
import com.velneria.fastlibrary.base.BaseActivity;

public class CompanyAbstractActivity extends BaseActivity<CompanyAbstractPresenter> implements CompanyAbstractView{

    @BindView(R.id.input_abstract)
    EditText inputAbstract;
    @BindView(R.id.save_abstract)
    Button saveAbstract;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company__abstract);
        ButterKnife.bind(this);
        // MyApplication.user must already be set, because both the load and the save read its id.
        mPresenter.GetCompanyabstract(MyApplication.user.getUserId());

        toolbarReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected CompanyAbstractPresenter createPresenter() {
        return new CompanyAbstractPresenter();
    }

    @OnClick(R.id.save_abstract)
    public void onViewClicked() {
        // The text is sent as typed, even when empty; the server's "参数缺失" reply is what triggers
        // the empty-content toast.
        String content = inputAbstract.getText().toString();
        mPresenter.SaveCompanyabstract(MyApplication.user.getUserId(), content);
    }

    @Override
    public void CompanyabstractSuccess(CompanyInfo data) {
        if (data!=null){
            // A null response or null abstract leaves whatever is already in the box.
            if (data.getNvc_company_abstract()!=null){
                inputAbstract.setText(data.getNvc_company_abstract());
            }
        }

    }

    @Override
    public void CompanyabstractError(String msg) {
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void CompanyabstractFail() {

    }

    @Override
    public void SaveCompanyabstractSuccess() {
        Toast.makeText(mContext,"保存成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void SaveCompanyabstractError(String msg) {
        // Any other error message is ignored without notice.
        if (msg.equals("参数缺失")){
            Toast.makeText(mContext,"内容不能为空",Toast.LENGTH_SHORT).show();
        }
    }
}
