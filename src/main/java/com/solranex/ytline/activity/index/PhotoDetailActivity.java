/*
 * Shows one image full screen, loading the URL from the "imageUrl" intent extra into the view with
 * Glide; the toolbar's back button closes it.
 */
package com.solranex.ytline.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solranex.ytline.R;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;

public class PhotoDetailActivity extends BaseActivity {

    @BindView(R.id.imageDetail)
    ImageView imageDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        ButterKnife.bind(this);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        Glide.with((Activity) mContext).load(imageUrl).into(imageDetail);
    }

    /**
     * Returns null because this screen sends no requests and needs no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }
}
