/*
 * Shows the server's membership page in a WebView with JavaScript enabled, loaded from the app's
 * base URL plus "Web/BeVip".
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
 * 成为会员
 */
public class BeVIPActivity extends BaseActivity {
    @BindView(R.id.web_be_vip)
    WebView webBeVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_be_vip);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("成为会员");
        webBeVip.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webBeVip.setWebViewClient(new WebViewClient());
        webBeVip.loadUrl(FastApp.getBaseUrl() + "Web/BeVip");
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, as the screen makes no requests of its own.
        return null;
    }
}
