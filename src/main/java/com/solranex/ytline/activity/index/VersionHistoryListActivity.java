/*
 * Shows the server's version history page, taken from the app's base URL plus
 * "Web/VersionHistory", in a WebView with JavaScript enabled under a back-button toolbar.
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
 * 版本历史
 */
public class VersionHistoryListActivity extends BaseActivity {
    @BindView(R.id.web_version_history)
    WebView webVersionHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_history_list);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("版本历史");
        webVersionHistory.getSettings().setJavaScriptEnabled(true);
        // A default WebViewClient keeps navigation inside this view rather than opening a browser.
        webVersionHistory.setWebViewClient(new WebViewClient());
        webVersionHistory.loadUrl(FastApp.getBaseUrl() + "Web/VersionHistory");
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, since the screen does no loading of its own.
        return null;
    }
}
