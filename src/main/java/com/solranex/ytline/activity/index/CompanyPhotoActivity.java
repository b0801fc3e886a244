/*
 * Shows the signed-in user's company album in a grid and lets the user add photos from the camera
 * or gallery, or delete them in edit mode. The presenter loads the album into mDatas, which the
 * adapter displays. Every change, whether a delete or a finished upload batch, reloads the album
 * from the server. Picked photos upload one by one on a background thread, and the result is
 * reported on the main thread only while the screen still exists.
 */
package com.solranex.ytline.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.adapter.search.CompanyPhotoAdapter;
import com.solranex.ytline.entity.CompanyImage;
import com.solranex.ytline.presenter.CompanyImagePresenter;
import com.solranex.ytline.presenter.view.CompanyImagePresenterView;
import com.solranex.ytline.upload.HttpAssist;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velneria.fastlibrary.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业相册
 */
public class CompanyPhotoActivity extends BaseActivity<CompanyImagePresenter> implements CompanyImagePresenterView {
    @BindView(R.id.photo_grid)
    GridView photoGrid;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private List<CompanyImage> mDatas = new ArrayList<>();
    private CompanyPhotoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_photo);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("企业相册");
        mAdapter = new CompanyPhotoAdapter(this, mDatas);
        mAdapter.setOnItemSelectImageType(new CompanyPhotoAdapter.OnItemSelectImageType() {
            @Override
            public void onButtonClick(int position) {
                // 0 拍照, 1 从相册选择
                if (position == 0) {
                    // Camera and gallery both return under CHOOSE_REQUEST, which onActivityResult
                    // handles.
                    PictureSelector.create(CompanyPhotoActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    PictureSelector.create(CompanyPhotoActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9)
                            .selectionMode(PictureConfig.MULTIPLE)//单选1 多选2
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

            @Override
            public void onImageDelete(int id) {
                // The album is reloaded in delImageSuccess once the delete succeeds, not here.
                mPresenter.delCompanyAlbum(id);
            }
        });
        photoGrid.setAdapter(mAdapter);
        mPresenter.companyAlbum(MyApplication.user.getUserId());
    }

    @OnClick(R.id.toolbar_edit)
    public void onEditClicked() {
        // Toggles the adapter's delete mode. The button label flips between 编辑 and 完成 based on the
        // text it currently shows.
        mAdapter.changeState();
        toolbarEdit.setText("编辑".equals(toolbarEdit.getText().toString()) ? "完成" : "编辑");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            final List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // The user id is read once on the main thread, before the upload thread starts.
            final int userId = MyApplication.user.getUserId();
            Toast.makeText(this, medias.size() + "张图片上传中", Toast.LENGTH_SHORT).show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int failed = 0;
                    for (LocalMedia media : medias) {
                        // Each file is uploaded synchronously, one at a time. Any reply other than
                        // "1" counts as a failure, so 3 failures out of 5 gives 3张图片上传失败.
                        if (!"1".equals(HttpAssist.uploadAlbum(new File(media.getPath()), userId))) {
                            failed++;
                        }
                    }
                    final String msg = failed == 0 ? "图片上传成功" : failed + "张图片上传失败";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The screen may close during the uploads, so the toast and reload are
                            // skipped once it is destroyed.
                            if (!isDestroyed()) {
                                Toast.makeText(CompanyPhotoActivity.this, msg, Toast.LENGTH_SHORT).show();
                                mPresenter.companyAlbum(userId);
                            }
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    protected CompanyImagePresenter createPresenter() {
        return new CompanyImagePresenter();
    }

    @Override
    public void delImageSuccess(String imageId) {
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        mPresenter.companyAlbum(MyApplication.user.getUserId());
    }

    @Override
    public void loadImageSuccess(List<CompanyImage> mData) {
        mDatas.clear();
        // A null result just clears the grid.
        if (mData != null) {
            mDatas.addAll(mData);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadImageError() {
        Toast.makeText(this, "相册加载失败", Toast.LENGTH_SHORT).show();
    }
}
