package com.velneria.fastlibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velneria.fastlibrary.ActivityController;

/**
 * Base of the app's activities. The presenter is created and attached in onCreate, so it is
 * ready for subclass code that runs after super.onCreate; createPresenter may return null. The
 * subclass sets its own content view, binds its own views and registers its own events.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P mPresenter;
    protected Context mContext;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        ActivityController.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityController.setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityController.removeActivity(this);
    }

    /**
     * Puts the title into the content view's toolbar_title and makes toolbar_return go back. The
     * library cannot see the app's R class, so both ids are looked up by name. A click listener
     * that the activity already put on toolbar_return (a ButterKnife binding) is kept.
     */
    protected void initToolBarCenterTitleWithBack(String title) {
        int titleId = getResources().getIdentifier("toolbar_title", "id", getPackageName());
        int returnId = getResources().getIdentifier("toolbar_return", "id", getPackageName());
        if (titleId != 0) {
            View titleView = findViewById(titleId);
            if (titleView instanceof TextView) {
                ((TextView) titleView).setText(title);
            }
        }
        if (returnId != 0) {
            View back = findViewById(returnId);
            if (back != null && !back.hasOnClickListeners()) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public void onError(String reason) {
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }
}
