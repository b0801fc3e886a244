/*
 * Shows the splash layout for two seconds, then opens the main screen and closes itself. If the
 * server's first splash image arrives in time, it is loaded into the view. The pending switch is
 * cancelled when the screen is destroyed, so a closed splash never opens the main screen
 * afterwards.
 */
package com.solranex.ytline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.index.MainBottomActivity;
import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.SplashImage;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.SplashPresenter;
import com.solranex.ytline.presenter.view.SplashView;
import com.velneria.fastlibrary.base.BaseActivity;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 启动页：显示开屏图片，然后进入主界面
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {
    /**
     * Delay in milliseconds before toMain runs.
     */
    private static final long SPLASH_TIME = 2000;

    @BindView(R.id.splash_image)
    ImageView splashImage;

    private final Handler handler = new Handler();
    private final Runnable toMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainBottomActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mPresenter.getSplashImage(Api.SourceNum, Api.ResourcePlatform);
        // The timer starts together with the image request and does not wait for it.
        handler.postDelayed(toMain, SPLASH_TIME);
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void getSplashImageSuccess(List<SplashImage> splashImages) {
        // An empty list keeps the image the layout already shows.
        if (!splashImages.isEmpty()) {
            Glide.with(this).load(splashImages.get(0).getNvc_image()).into(splashImage);
        }
    }

    @Override
    public void noData(String msg) {
    }

    @Override
    public void loadNodeSuccess(NodeTypeInfo nodeTypeInfo) {
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending toMain stops a splash that was closed early, e.g. by backing out,
        // from still launching the main screen.
        handler.removeCallbacks(toMain);
        super.onDestroy();
    }
}
