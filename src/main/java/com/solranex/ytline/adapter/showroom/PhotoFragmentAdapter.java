/*
 * Creates photo rows from the photo_fragment_item layout, and ButterKnife fills in each holder's
 * ImageView as the holder is constructed.
 */
package com.solranex.ytline.adapter.showroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.Photo;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

public class PhotoFragmentAdapter extends NormalAdapter<Photo, PhotoFragmentAdapter.PhotoFragmentViewHolder>{
    @Override
    public PhotoFragmentViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.photo_fragment_item, parent);
        return new PhotoFragmentViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(PhotoFragmentViewHolder holder, Photo item, int position) {

    }

    class PhotoFragmentViewHolder extends BaseViewHolder{
        @BindView(R.id.photo_image)
        ImageView photoImage;
        public PhotoFragmentViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated binding class for this holder type and assigns
            // photoImage from itemView; the field is package-private so that class can set it.
            ButterKnife.bind(this, itemView);
        }
    }
}
