/*
 * Shows a company showroom web page in a WebView, opened with the String extras userId,
 * loginUserId and title. onCreate builds the address from the app base URL and those extras, then
 * configures the WebView and the jslisten bridge. Links on the same server load inside the page,
 * and other links are handed to other apps. The toolbar share button runs the page's
 * ShareExhibitionHall script. The share sheet opens only through the bridge method of that name,
 * which builds a share link and an optional logo thumbnail and reports the outcome through
 * shareListener.
 */
package com.solranex.ytline.activity.web;

import com.velneria.fastlibrary.FastApp;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solranex.ytline.R;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShowRoomActivity extends BaseActivity {
    /**
     * Both values come from String extras, and either can be null when its extra is absent.
     */
    private String userId,loginUserId;
    @BindView(R.id.web_show_room)
    WebView webShowRoom;
    /**
     * Read from the 'title' extra.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_room);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        loginUserId = getIntent().getStringExtra("loginUserId");
        title = getIntent().getStringExtra("title");
        // The WebViewClient below captures this local url as the base for same-server checks.
        String url = FastApp.getBaseUrl() + "Web/CompanyShow?";
        // A missing userId extra is concatenated as the text 'null', giving 'userId=null'.
        String userIdParam = "userId=" + userId;
        // The loginUserId parameter is added only when that extra is present. For example, extras
        // 42 and 7 give ...CompanyShow?userId=42&loginUserId=7.
        if (loginUserId==null) {
            webShowRoom.loadUrl(url + userIdParam);
        } else {
            String loginUserIdParam = "&loginUserId=" + loginUserId;
            webShowRoom.loadUrl(url + userIdParam + loginUserIdParam);
        }
        WebSettings webSettings = webShowRoom.getSettings();

        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放(适配到当前屏幕)
        webSettings.setUseWideViewPort(true);
        // 将图片调整到合适的大小
        webSettings.setLoadWithOverviewMode(true);
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Replaced three lines below by LOAD_NO_CACHE, which is the mode in effect.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Bridge methods are called on a WebView background thread, so the bridge moves its work
        // onto the UI thread.
        webShowRoom.addJavascriptInterface(new ShowRoomActivity.JavascriptInterface(this), "jslisten");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Only shouldOverrideUrlLoading does any work here. The other overrides are empty or defer
        // to the superclass.
        webShowRoom.setWebViewClient(new WebViewClient() {
                                            @Override
                                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                            }

                                            @Override
                                            public void onPageFinished(WebView view, String url) {
                                            }

                                            @Override
                                            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                            }

                                            @Override
                                            public void onLoadResource(WebView view, String url) {
                                                super.onLoadResource(view, url);
                                            }

                                            @Override
                                            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                                                // Returning false lets the WebView load same-server
                                                // links itself.
                                                if (isSameServer(link, url)) {
                                                    return false;
                                                }
                                                // Other links go to an app that handles ACTION_VIEW.
                                                // Returning true keeps the WebView on its current
                                                // page, even when no app is found and only a log
                                                // line is written.
                                                try {
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                                                } catch (ActivityNotFoundException e) {
                                                    Log.e("url", link);
                                                }
                                                return true;
                                            }
                                        }

        );
        // Progress updates are received and ignored.
        webShowRoom.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    /**
     * Same rule as in CompanyShowActivity: host and scheme must match ignoring case, and ports
     * must be equal, with -1 meaning no explicit port. A base address without a host or scheme
     * never matches.
     */
    private boolean isSameServer(String link, String base) {
        Uri target = Uri.parse(link);
        Uri home = Uri.parse(base);
        return home.getHost() != null && home.getHost().equalsIgnoreCase(target.getHost())
                && home.getScheme() != null && home.getScheme().equalsIgnoreCase(target.getScheme())
                && home.getPort() == target.getPort();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                // Back goes through onBackPressed, so the normal back-stack handling applies.
                onBackPressed();
                break;
            case R.id.toolbar_share:
                // Posting queues the script call on the WebView's message queue, where the page's
                // ShareExhibitionHall function runs. The sheet opens only if the page then calls
                // the jslisten method of the same name.
                webShowRoom.post(new Runnable() {
                    @Override
                    public void run() {
                        webShowRoom.loadUrl("javascript:ShareExhibitionHall()");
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
         * The share link takes userId from this int argument rather than the extra. For example,
         * 42 gives ...CompanyShow?SourceNum=zzx&userId=42&isShare=true&loginUserId=-1.
         */
        @android.webkit.JavascriptInterface
        public void ShareExhibitionHall(int userId, String companyName, String detailAddress, String companyLogo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("url", companyLogo);
                    // An empty logo string skips image loading and uses the bundled ic_share icon
                    // as the thumbnail.
                    if (companyLogo.equals("")) {
                        String url = FastApp.getBaseUrl() + "Web/CompanyShow?SourceNum=zzx&userId=" + userId + "&isShare=true&loginUserId=-1";
                        UMWeb web = new UMWeb(url);
                        web.setThumb(new UMImage(ShowRoomActivity.this, R.mipmap.ic_share));  //缩略图
                        web.setTitle(companyName);//标题
                        web.setDescription(detailAddress);//描述
                        // Offers the same six targets as the exhibition hall screen, and the
                        // result goes to shareListener.
                        new ShareAction(ShowRoomActivity.this).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open();
                    } else {
                        // Glide loads the logo asynchronously, and the sheet opens when loading
                        // finishes. It uses the bitmap as the thumbnail on success and ic_share if
                        // loading fails, so a sheet appears in both cases.
                        Glide.with(ShowRoomActivity.this).asBitmap().load(companyLogo).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                String url = FastApp.getBaseUrl() + "Web/CompanyShow?SourceNum=zzx&userId=" + userId + "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(url);
                                web.setThumb(new UMImage(ShowRoomActivity.this, bitmap));  //缩略图
                                web.setTitle(companyName);//标题
                                web.setDescription(detailAddress);//描述
                                new ShareAction(ShowRoomActivity.this).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE,
                                        SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                String url = FastApp.getBaseUrl() + "Web/CompanyShow?SourceNum=zzx&userId=" + userId + "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(url);
                                web.setThumb(new UMImage(ShowRoomActivity.this, R.mipmap.ic_share));  //缩略图
                                web.setTitle(companyName);//标题
                                web.setDescription(detailAddress);//描述
                                new ShareAction(ShowRoomActivity.this).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE,
                                        SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }
                        });
                    }
                }
            });
        }
    }
    /**
     * Created with the activity and used by every share branch. Success, failure and cancel each
     * show a long toast, and failure adds the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ShowRoomActivity.this,"分享成功",Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShowRoomActivity.this,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShowRoomActivity.this,"取消分享",Toast.LENGTH_LONG).show();
        }
    };
}
