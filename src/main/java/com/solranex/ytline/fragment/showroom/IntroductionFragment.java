/*
 * Shows a company introduction: onCreateView binds tvIntroduce and at once asks
 * GetIntroductionPresenter for the introduction with a fixed id string. On success the abstract
 * text is put into the view; on failure the message is shown as a toast.
 */
package com.solranex.ytline.fragment.showroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.Introduce;
import com.solranex.ytline.presenter.GetIntroductionPresenter;
import com.solranex.ytline.presenter.view.GetIntroductionView;
import com.velneria.fastlibrary.base.BaseFragment;

public class IntroductionFragment extends BaseFragment<GetIntroductionPresenter> implements GetIntroductionView {

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.introduction_fragment, null, false);
        unbinder = ButterKnife.bind(this, view);
        // This is issued on every view creation, so coming back to this fragment loads the text
        // again.
        mPresenter.getIntroduction("4485127");
        return view;
    }

    @Override
    public void getIntroductionSuccess(Introduce introduce) {
        //显示公司简介内容
        tvIntroduce.setText(introduce.getNvc_company_abstract());
    }

    @Override
    public void getIntroductionError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected GetIntroductionPresenter createPresenter() {
        return new GetIntroductionPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView so the bound TextView reference is released together
        // with the view.
        unbinder.unbind();
    }
}
