/*
 * Shows the server's download page, loaded from the app's base URL plus "Web/Download", in a
 * WebView with JavaScript enabled.
 */
package com.solranex.ytline.activity.web;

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
 * 软件下载
 */
public class ShareWareActivity extends BaseActivity {
    @BindView(R.id.share_ware)
    WebView shareWare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_ware);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("软件下载");
        shareWare.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than in a browser.
        shareWare.setWebViewClient(new WebViewClient());
        shareWare.loadUrl(FastApp.getBaseUrl() + "Web/Download");
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, since the page sends no requests of its own.
        return null;
    }
}
