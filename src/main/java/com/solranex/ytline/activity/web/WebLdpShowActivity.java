/*
 * Shows an expert line detail page in a WebView and connects its script calls to native screens
 * and a share sheet. As in onCreate, the address is built from FastApp's base URL and the userId
 * and followId extras, with loginUserId added when MyApplication.user is set, and onRestart
 * reloads that address. After each finished page load, addClickListeners injects scripts that
 * attach onclick handlers to the page elements "divLogin" and "hy". Those handlers call the
 * bridge, registered as "jslisten", which moves to the UI thread to open the login or company
 * screen. The share button runs the page's ShareSupplyTradeDetail() script, and the bridge method
 * of that name builds the share item and opens the share panel.
 */
package com.solranex.ytline.activity.web;

import com.velneria.fastlibrary.FastApp;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.index.LoginActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebLdpShowActivity extends AppCompatActivity {

    @BindView(R.id.goods_detail_webView)
    WebView goodsDetailWebView;
    /**
     * Both ids come from the intent and are 0 when absent. They appear in the page address, the
     * share link and the extras for CompanyShowActivity.
     */
    private int userId, followId;
    /**
     * Each parameter starts with "&". For userId 7 and followId 3 with a logged-in user 40, the
     * page is base + "Web/ExpertLineDetails?SourceNum=zzx&userId=7&loginUserId=40&followId=3".
     */
    private String url, userIdParam, loginUserIdParam, followIdParam;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    /**
     * Lets the anonymous share callbacks refer to the activity rather than to their own inner
     * object.
     */
    Activity mActivity = this;
    /**
     * Replaced on every share request.
     */
    private UMWeb web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_ldp_show);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        followId = intent.getIntExtra("followId", 0);
        url = FastApp.getBaseUrl() + "Web/ExpertLineDetails?SourceNum=zzx";
        userIdParam = "&userId=" + userId;
        followIdParam = "&followId=" + followId;
        // The loginUserId parameter is added only when a user is logged in.
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + userIdParam + followIdParam);
        } else {
            loginUserIdParam = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + userIdParam + loginUserIdParam + followIdParam);
        }
        WebSettings webSettings = goodsDetailWebView.getSettings();
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pinch zoom is enabled here, while the on-screen zoom buttons stay hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //设置 缓存模式
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // Exposes the bridge as window.jslisten, which is the name the injected click scripts
        // call.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");

        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        goodsDetailWebView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            // A load or reload builds a new page, and any handlers attached earlier are lost with
            // it. Running addClickListeners after every finished load attaches them again,
            // including after the reload in onRestart.
            @Override
            public void onPageFinished(WebView view, String url) {
                addClickListeners();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });
        goodsDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }


    /**
     * Reloads on return from another activity, so a login made in LoginActivity changes the
     * address through a freshly built loginUserIdParam.
     */
    @Override
    protected void onRestart() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + userIdParam + followIdParam);
        } else {
            loginUserIdParam = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + userIdParam + loginUserIdParam + followIdParam);
        }
        super.onRestart();
    }

    /**
     * Return only closes this screen and goes back to whatever screen is below it.
     */
    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        finish();
    }


    /**
     * Runs the page's own ShareSupplyTradeDetail() script, queued on the WebView's thread by post.
     */
    @OnClick(R.id.toolbar_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_share:
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:ShareSupplyTradeDetail()");
                    }
                });
                break;
        }
    }

    public class JavascriptInterface {

        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Called by the onclick handler attached to "divLogin". It opens LoginActivity.
         */
        @android.webkit.JavascriptInterface
        public void showImage() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent(WebLdpShowActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }

        /**
         * Called by the onclick handler attached to "hy". It opens CompanyShowActivity with the
         * userId this screen was opened with.
         */
        @android.webkit.JavascriptInterface
        public void showCompany() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent(WebLdpShowActivity.this, CompanyShowActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            });
        }

        /**
         * Builds the share link from the Web/SupplyTradeDetails address plus this screen's ids,
         * with loginUserId=-1 and isShare=true. An empty companyLogo uses the bundled icon at
         * once, and any other value is loaded first.
         */
        @android.webkit.JavascriptInterface
        public void ShareSupplyTradeDetail(String userId, final String companyName, final String originPlace, final String destinationPlace, final String companyLogo, String sourceNum) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (companyLogo.equals("")) {
                        // With userId 7 and followId 3, this gives base +
                        // "Web/SupplyTradeDetails?SourceNum=zzx&userId=7&followId=3&loginUserId=-1&isShare=true".
                        final String url = FastApp.getBaseUrl() + "Web/SupplyTradeDetails?SourceNum=zzx" + userIdParam + followIdParam + "&loginUserId=-1&isShare=true";
                        web = new UMWeb(url);
                        web.setThumb(new UMImage(mActivity, R.mipmap.ic_share));  //缩略图
                        web.setTitle(companyName);//标题
                        web.setDescription(originPlace + "-" + destinationPlace);//描述
                        new ShareAction(mActivity)
                                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open();
                    } else {
                        // The share panel waits for Glide and opens from onResourceReady with the
                        // logo, or from onLoadFailed with the bundled icon.
                        Glide.with(mActivity).asBitmap().load(companyLogo).into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                final String url = FastApp.getBaseUrl() + "Web/SupplyTradeDetails?SourceNum=zzx" + userIdParam + followIdParam + "&loginUserId=-1&isShare=true";
                                web = new UMWeb(url);
                                web.setThumb(new UMImage(mActivity, bitmap));  //缩略图
                                web.setTitle(companyName);//标题
                                web.setDescription(originPlace + "-" + destinationPlace);//描述
                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }

                            // A logo that fails to load falls back to ic_share, so sharing still
                            // goes ahead.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                final String url = FastApp.getBaseUrl() + "Web/SupplyTradeDetails?SourceNum=zzx" + userIdParam + followIdParam + "&loginUserId=-1&isShare=true";
                                web = new UMWeb(url);
                                web.setThumb(new UMImage(mActivity, R.mipmap.ic_share));  //缩略图
                                web.setTitle(companyName);//标题
                                web.setDescription(originPlace + "-" + destinationPlace);//描述
                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }
                        });
                    }
                }
            });
        }

        /**
         * Opens CompanyShowActivity with both the userId and the followId fields of this screen.
         */
        @android.webkit.JavascriptInterface
        public void showLdp() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebLdpShowActivity.this, CompanyShowActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("followId", followId);
                    startActivity(intent);
                }
            });
        }
    }

    // 注入js函数监听
    private void addClickListeners() {
        // 为登录元素和公司元素添加onclick函数，点击时调用本地java接口
        if (goodsDetailWebView != null){
            // Each script looks up one element by id and sets its onclick to call the bridge,
            // returning false to stop the element's default action. Both ids must exist on the
            // page, because a missing element makes that script throw inside the page. The two
            // scripts run as separate loads, so a failure in one does not stop the other.
            goodsDetailWebView.loadUrl("javascript:(function(){var imageObjs = document.getElementById(\"divLogin\");  imageObjs.onclick=function(){  window.jslisten.showImage();  return false;  } })()");
            goodsDetailWebView.loadUrl("javascript:(function(){var showCompany = document.getElementById(\"hy\");  showCompany.onclick=function(){  window.jslisten.showCompany(); return false;  } })()");
        }

    }

    /**
     * Shows one long toast for success, error or cancel. The error toast adds the throwable's
     * message to its text.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(WebLdpShowActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(WebLdpShowActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(WebLdpShowActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };
}
