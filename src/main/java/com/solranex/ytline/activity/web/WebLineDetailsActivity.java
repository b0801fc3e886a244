/*
 * Shows an expert line details web page for the userId and followId passed in the Intent, and lets
 * the page's script call back into the app through an interface registered as "jslisten". The page
 * address is built from fixed query fragments. It is loaded with the current login state in
 * onCreate and again on every onRestart, so the page receives a loginUserId once the user has
 * signed in. Sharing starts from the toolbar by running page script. The page's call into
 * ShareExpertLine builds a Umeng web share, with the company logo fetched through Glide when one
 * is given, and shareListener reports the outcome as toasts.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.solranex.ytline.activity.index.MainBottomActivity;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebLineDetailsActivity extends BaseActivity {
    @BindView(R.id.line_detail_webView)
    WebView lineDetailWebView;
    /**
     * Same object as this, kept so the anonymous runnables and the Glide target can pass the
     * activity as a Context to Umeng.
     */
    Activity mActivity=this;

    /**
     * Base page address without user parameters; the *Param fields hold "&name=value" fragments
     * appended to it, and the same fragments are reused when building share links.
     */
    private String url;
    private String userIdParam;
    private String loginUserIdParam;
    private String followIdParam;
    private int followId;
    private int userId;
    /**
     * Share payload, rebuilt and replaced on each share request.
     */
    private UMWeb web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_line_details);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Missing extras fall back to 0, so an Intent without them still loads a page with
        // userId=0 and followId=0.
        userId = intent.getIntExtra("userId", 0);
        followId=intent.getIntExtra("followId",0);
        url = FastApp.getBaseUrl() + "Web/ExpertLineDetails?SourceNum=zzx";
        userIdParam="&userId="+userId;
        followIdParam="&followId="+followId;

        // Example: userId 12 and followId 5 while logged out give base +
        // "Web/ExpertLineDetails?SourceNum=zzx&userId=12&followId=5". With a logged-in user whose
        // id is 7, the loginUserId fragment goes between them:
        // "...&userId=12&loginUserId=7&followId=5".
        if (MyApplication.user == null) {
            lineDetailWebView.loadUrl(url + userIdParam+followIdParam);
        } else {
            loginUserIdParam = "&loginUserId=" + MyApplication.user.getUserId();
            lineDetailWebView.loadUrl(url + userIdParam + loginUserIdParam+followIdParam);
        }
        WebSettings webSettings = lineDetailWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // The later LOAD_NO_CACHE call replaces this mode, so pages are fetched without using the
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Exposes the inner JavascriptInterface to page script as window.jslisten; only its
        // methods carrying the @android.webkit.JavascriptInterface annotation are callable from
        // script.
        lineDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        System.out.println(webSettings.getUserAgentString());
        lineDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page load, including the reloads triggered from
                // onRestart.
                addClickListeners();
                System.out.println(url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });

        lineDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
            }
        });

    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        // The return button opens MainBottomActivity and closes this screen rather than just
        // popping back through the activity stack.
        Intent intent=new Intent(getApplicationContext(),MainBottomActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen works without a presenter and hands null to BaseActivity.
        return null;
    }

    @Override
    protected void onRestart() {
        // Runs when the activity returns to the foreground after being stopped, for example after
        // the LoginActivity opened by toLogin closes; rebuilding loginUserIdParam from
        // MyApplication.user lets the page reflect a login that happened in the meantime.
        if (MyApplication.user == null) {
            lineDetailWebView.loadUrl(url + userIdParam+followIdParam);
        } else {
            loginUserIdParam = "&loginUserId=" + MyApplication.user.getUserId();
            lineDetailWebView.loadUrl(url + userIdParam + loginUserIdParam+followIdParam);
        }
        super.onRestart();
    }

    /*通知安卓调用*/
    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Page script calls these methods on a WebView background thread, so each one posts its
         * work with runOnUiThread before starting activities or touching views.
         */
        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the login screen; coming back from it causes onRestart to reload the
                    // page with the new login state.
                    Intent intent = new Intent(WebLineDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }

        /**
         * Called from page script with the route and company details. Every path opens the same
         * share board with the same link and description, and only the thumbnail differs: the
         * bundled ic_share icon when companyLogo is empty, the downloaded logo when Glide loads
         * it, and ic_share again when the download fails.
         */
        @android.webkit.JavascriptInterface
        public void ShareExpertLine(final String id, final String originPlace, final String destinationPlace, final String companyName,final String companyLogo,String sourceNum) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (companyLogo.equals("")){
                        Log.d("companyLogo=",companyLogo);
                        // The share link reuses the userId and followId fragments but fixes
                        // loginUserId to -1 and adds isShare=true, so it never carries the
                        // sharer's login id; userId 12 and followId 5 give
                        // "...SourceNum=zzx&userId=12&followId=5&loginUserId=-1&isShare=true".
                        String url =FastApp.getBaseUrl() + "Web/ExpertLineDetails?SourceNum=zzx"+ userIdParam+followIdParam+"&loginUserId=-1&isShare=true";
                        web = new UMWeb(url);
                        web.setThumb(new UMImage(mActivity, R.mipmap.ic_share));
                        // A null or empty companyName shows as "-"; the description joins the two
                        // places with a dash, so "A" and "B" give "A-B".
                        web.setTitle(TextUtils.isEmpty(companyName) ? "-" : companyName);
                        web.setDescription(originPlace + "-" + destinationPlace);
                        // Opens the Umeng share board limited to six platforms; shareListener
                        // receives the result.
                        new ShareAction(mActivity).setDisplayList(
                                SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open();
                    }else {
                        // Loads companyLogo as a Bitmap asynchronously; the share board opens only
                        // after the load succeeds or fails.
                        Glide.with(mActivity)
                                .asBitmap()
                                .load(companyLogo)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        Log.d("companyLogo=",companyLogo);
                                        String url =FastApp.getBaseUrl() + "Web/ExpertLineDetails?SourceNum=zzx"+ userIdParam+followIdParam+"&loginUserId=-1&isShare=true";
                                        web = new UMWeb(url);
                                        // The downloaded logo bitmap becomes the share thumbnail.
                                        web.setThumb(new UMImage(mActivity, bitmap));
                                        web.setTitle(TextUtils.isEmpty(companyName) ? "-" : companyName);
                                        web.setDescription(originPlace + "-" + destinationPlace);
                                        new ShareAction(mActivity).setDisplayList(
                                                SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                                                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                                .withMedia(web)
                                                .setCallback(shareListener)
                                                .open();
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        Log.d("companyLogo=",companyLogo);
                                        String url =FastApp.getBaseUrl() + "Web/ExpertLineDetails?SourceNum=zzx"+ userIdParam+followIdParam+"&loginUserId=-1&isShare=true";
                                        web = new UMWeb(url);
                                        // Falls back to the bundled icon when the logo cannot be
                                        // loaded; here the title is companyName as given, without
                                        // the "-" substitute.
                                        web.setThumb(new UMImage(mActivity, R.mipmap.ic_share));
                                        web.setTitle(companyName);
                                        web.setDescription(originPlace + "-" + destinationPlace);
                                        new ShareAction(mActivity).setDisplayList(
                                                SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                                                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                                .withMedia(web)
                                                .setCallback(shareListener)
                                                .open();
                                    }
                                });

                    }

                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toShow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens CompanyShowActivity for the same userId this page was opened with.
                    Intent intent = new Intent(WebLineDetailsActivity.this, CompanyShowActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            });
        }

    }

    private void addClickListeners() {
        if(lineDetailWebView==null){
            return;
        }
    }


    /**
     * The share button does not build the share itself; it runs ShareExpertLine() inside the page,
     * posted to the WebView so it runs on the UI thread after pending view work.
     */
    @OnClick(R.id.toolbar_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_share:
                lineDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        lineDetailWebView.loadUrl("javascript:ShareExpertLine()");
                    }
                });
                break;
        }
    }

    /**
     * Umeng callbacks report the share outcome as long toasts, and the error toast appends the
     * Throwable's message; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(WebLineDetailsActivity.this,"分享成功",Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(WebLineDetailsActivity.this,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(WebLineDetailsActivity.this,"取消分享",Toast.LENGTH_LONG).show();
        }
    };
}
