/*
 * Shows the server's about page, taken from the app's base URL plus "Web/AboutUs", in a WebView
 * with JavaScript enabled.
 */
package com.solranex.ytline.activity.index;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.velneria.fastlibrary.FastApp;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;

/**
 * 关于我们
 */
public class ForUsActivity extends BaseActivity {
    @BindView(R.id.web_for_us)
    WebView webForUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_us);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("关于我们");
        webForUs.getSettings().setJavaScriptEnabled(true);
        // Without this client, followed links would leave the app for a browser; with it they load
        // in place.
        webForUs.setWebViewClient(new WebViewClient());
        webForUs.loadUrl(FastApp.getBaseUrl() + "Web/AboutUs");
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, since the page makes no requests of its own.
        return null;
    }
}
