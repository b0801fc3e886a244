/*
 * Shows a company's exhibition hall web page in a WebView and connects it to native screens.
 * onCreate builds the page address from the app base URL, the userId extra and, when someone is
 * logged in, that user's id. It then configures the WebView, the jslisten bridge, link routing and
 * the toolbar's scroll behaviour. The chrome client keeps the page title in companyName, and the
 * toolbar shows it after the user scrolls down. Page scripts call the bridge to open login,
 * detail, showroom or share screens, and each call moves onto the UI thread. The toolbar share
 * button runs the page's ShareExhibitionHall script, and onRestart reloads the page so it follows
 * the current login state.
 */
package com.solranex.ytline.activity.web;

import com.velneria.fastlibrary.FastApp;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.solranex.ytline.utils.NewWebView;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class CompanyShowActivity extends BaseActivity {
    /**
     * Base page address without any user parameters. It is set once in onCreate and reused by
     * onRestart and by the same-server check in link routing.
     */
    String url;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.web_company_show)
    NewWebView webCompanyShow;
    /**
     * Held so the anonymous share callbacks can hand the activity to the share and image
     * libraries.
     */
    Activity mActivity = this;
    /**
     * Filled from the page title by the chrome client. It stays null until the page reports a
     * title.
     */
    private String companyName;
    /**
     * Query fragment that starts with '&', e.g. '&userId=42' for extra 42. It is kept so onRestart
     * and sharing can reuse it.
     */
    String userIdParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_show);
        ButterKnife.bind(this);
        // A missing extra falls back to 0, which gives '&userId=0' in the address.
        int userId = getIntent().getIntExtra("userId", 0);
        url = FastApp.getBaseUrl() + "Web/CompanyExhibitionHall?SourceNum=zzx";
        userIdParam = "&userId=" + userId;
        // The loginUserId parameter is added only when a user object is present. For example,
        // extra 42 and logged-in id 7 give ...SourceNum=zzx&userId=42&loginUserId=7.
        if (MyApplication.user == null) {
            webCompanyShow.loadUrl(url + userIdParam);
        } else {
            String loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            webCompanyShow.loadUrl(url + userIdParam + loginUserId);
        }
        WebSettings webSettings = webCompanyShow.getSettings();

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
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Replaced further down by LOAD_NO_CACHE, so this mode is not the one in effect.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Exposes the bridge to page scripts as jslisten. Bridge methods are called on a WebView
        // background thread, which is why each one posts its work with runOnUiThread.
        webCompanyShow.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
        // Only the title is captured here. The toolbar shows it later, once the user scrolls past
        // the threshold.
        webCompanyShow.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //设置标题
                companyName = title;
            }
        });

        // Set after the LOAD_CACHE_ELSE_NETWORK call above, so this is the cache mode in effect
        // and cached copies are not used.
        webCompanyShow.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A WebView keeps a single WebViewClient, so the client set right after this one replaces
        // it.
        webCompanyShow.setWebViewClient(new WebViewClient() {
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
                                        }

        );
        // Handles every link the page navigates to and always returns true, so WebView never loads
        // a link on its own. Dial links go to the dialer, same-server links are loaded here
        // explicitly, and all other links are handed to another app.
        webCompanyShow.setWebViewClient(new WebViewClient() {
            //点击链接继续在当前browser中响应，而不是新开softBrowser
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Uses contains rather than startsWith, so 'tel:' anywhere in the string takes
                // this branch.
                if (url.contains("tel:")) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));//跳转到拨号界面，同时传递电话号码
                    // If no app can handle the intent, the failure is only logged and the page
                    // stays as it is.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("url", url);
                    }

                } else if (isSameServer(url, CompanyShowActivity.this.url)) {
                    // The link must be loaded explicitly here, because returning true stops
                    // WebView from loading it itself.
                    webCompanyShow.loadUrl(url);
                } else {
                    try {
                        // Links on other servers, including other schemes, are offered to whatever
                        // app handles ACTION_VIEW.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("url", url);
                    }
                }


                return true;
            }
        });
        // Toolbar colours follow the scroll position that NewWebView reports.
        webCompanyShow.setOnScrollChangeListener((new NewWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                // At the top, the title text takes the toolbar background colour, so the title
                // blends away while the bar returns to its resting colour.
                toolbarLayout.setBackgroundColor(getResources().getColor(R.color.toolbar_bg));
                toolbarTitle.setTextColor(getResources().getColor(R.color.toolbar_bg));
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Past 200 pixels the title appears in white on the primary colour, and at exactly
                // 200 nothing changes. Scrolling back below 200 keeps this look until onPageTop
                // fires.
                if (t > 200) {
                    toolbarTitle.setText(companyName);
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    toolbarTitle.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }));
    }


    /**
     * Treats two addresses as the same server when host and scheme match ignoring case and the
     * ports are equal. getPort gives -1 when no port is written, so an address with port 8080 and
     * one without a port count as different servers. A base address without a host or scheme never
     * matches.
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

    @Override
    protected void onRestart() {
        // Rebuilds the address from the current MyApplication.user. After returning from the
        // LoginActivity opened by toLogin, the page therefore loads with the newly logged-in
        // user's id.
        if (MyApplication.user == null) {
            webCompanyShow.loadUrl(url + userIdParam);
        } else {
            String loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            webCompanyShow.loadUrl(url + userIdParam + loginUserId);
        }

        super.onRestart();
    }


    /**
     * Bridge exposed to page scripts as jslisten. Every method hops to the UI thread before
     * starting an activity, and context is only stored.
     */
    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens login. When the user comes back, onRestart reloads the page with their
                    // id.
                    Intent intent = new Intent(CompanyShowActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void toZX(int userId, String LoginUserId, int followId, String UserFollowId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Forwards userId and followId as int extras.
                    Intent intent = new Intent(CompanyShowActivity.this, WebLineDetailsActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("followId", followId);
                    startActivity(intent);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toHY(int userId, String LoginUserId, int followId, String UserFollowId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Forwards userId and followId as int extras, as toZX does, but to the goods
                    // details screen.
                    Intent intent = new Intent(CompanyShowActivity.this, WebGoodsDetailsActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("followId", followId);
                    startActivity(intent);
                }
            });
        }

        /**
         * 展厅详情
         */
        @android.webkit.JavascriptInterface
        public void toShow(String userId, String LoginUserId, String IsLogin, String Source, String look) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // ShowRoomActivity reads all three values as String extras. The IsLogin
                    // argument goes under the 'title' key, and a null LoginUserId makes that
                    // screen leave out its loginUserId parameter.
                    Intent intent = new Intent(CompanyShowActivity.this, ShowRoomActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("loginUserId", LoginUserId);
                    intent.putExtra("title", IsLogin);
                    startActivity(intent);
                }
            });

        }

        /**
         * 分享
         */
        @android.webkit.JavascriptInterface
        public void ShareExhibitionHall(int userId, String companyName, String detailAddress, String companyLogo) {

            // companyName here is the parameter, not the field, so the share title comes from the
            // page's arguments.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("url", companyLogo);
                    // An empty logo string skips image loading and uses the bundled ic_share icon
                    // as the thumbnail.
                    if (companyLogo.equals("")) {
                        String url = FastApp.getBaseUrl() + "Web/CompanyExhibitionHall?SourceNum=zzx&" + userIdParam + "&isShare=true&loginUserId=-1";
                        UMWeb web = new UMWeb(url);
                        web.setThumb(new UMImage(mActivity, R.mipmap.ic_share));  //缩略图
                        web.setTitle(companyName);//标题
                        web.setDescription(detailAddress);//描述
                        // The sheet lists six targets: Sina, WeChat, QQ, WeChat Moments, WeChat
                        // favourites and Qzone. shareListener reports the outcome with a toast.
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open();
                    } else {
                        // With a logo address, the sheet opens only after Glide finishes. It uses
                        // the decoded bitmap as the thumbnail on success, or ic_share on failure,
                        // so the user gets a sheet either way.
                        Glide.with(mActivity).asBitmap().load(companyLogo).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                String url = FastApp.getBaseUrl() + "Web/CompanyExhibitionHall?SourceNum=zzx&" + userIdParam + "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(url);
                                web.setThumb(new UMImage(mActivity, bitmap));  //缩略图
                                web.setTitle(companyName);//标题
                                web.setDescription(detailAddress);//描述
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE,
                                        SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                String url = FastApp.getBaseUrl() + "Web/CompanyExhibitionHall?SourceNum=zzx&" + userIdParam + "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(url);
                                web.setThumb(new UMImage(mActivity, R.mipmap.ic_share));  //缩略图
                                web.setTitle(companyName);//标题
                                web.setDescription(detailAddress);//描述
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE,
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


    @OnClick({R.id.toolbar_return, R.id.toolbar_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                finish();
                break;
            case R.id.toolbar_share:
                // Posting queues the script call on the WebView's message queue, where it runs the
                // page's ShareExhibitionHall function. The share sheet itself opens only when the
                // page calls the jslisten method of that name.
                webCompanyShow.post(new Runnable() {
                    @Override
                    public void run() {
                        webCompanyShow.loadUrl("javascript:ShareExhibitionHall()");
                    }
                });
                break;
        }
    }

    /**
     * Created with the activity and used by every share branch. Each outcome except onStart shows
     * a long toast, and onError appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CompanyShowActivity.this,"分享成功",Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CompanyShowActivity.this,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CompanyShowActivity.this,"取消分享",Toast.LENGTH_LONG).show();
        }
    };

}
