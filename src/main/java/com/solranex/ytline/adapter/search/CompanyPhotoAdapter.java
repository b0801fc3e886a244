/*
 * Drives a photo grid whose first cell is an add tile and whose other cells each show one
 * CompanyImage, loaded from its URL with Glide. Tapping the add tile opens a dialog and sends the
 * chosen row index to OnItemSelectImageType. Tapping a photo opens PhotoDetailActivity with that
 * photo's URL. In edit mode a delete icon asks for confirmation and then passes the image's
 * identifier to the same listener. The adapter never changes datas itself, so the caller owns the
 * list and its refresh.
 */
package com.solranex.ytline.adapter.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.index.PhotoDetailActivity;
import com.solranex.ytline.entity.CompanyImage;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.velneria.fastlibrary.base.BaseViewHolder;

import java.util.List;

public class CompanyPhotoAdapter extends BaseAdapter {
    public CompanyPhotoAdapter(Activity context,List<CompanyImage> mData){
        mContext=context;
        datas=mData;
    }
    /**
     * This context must be a FragmentActivity, because both dialogs cast it to one before
     * building.
     */
    Activity mContext;
    List<CompanyImage> datas;
    @Override
    public int getCount() {
        // The extra cell is the add tile. With three images the grid has four cells: position 0 is
        // the add tile and positions 1 to 3 are the images.
        return datas.size()+1;
    }    boolean isEdit;
    /**
     * Flipping isEdit and redrawing makes every photo cell show or hide its delete icon on the
     * next getView.
     */
    public void changeState() {
        isEdit = !isEdit;
        notifyDataSetChanged();
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the CompanyImage. getView reads
        // datas directly instead.
        return position;
    }



    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The holder is created once per inflated view and kept in its tag, so recycled views skip
        // the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.company_image_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A recycled view that last showed a photo can come back here, so this branch hides
        // imageCom and imageDel as well as showing the add tile.
        if (position == 0) {
            viewHolder.imageDel.setVisibility(View.GONE);
            viewHolder.imageCom.setVisibility(View.GONE);
            viewHolder.imageAdd.setVisibility(View.VISIBLE);
            viewHolder.imageAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] items = new String[]{"拍照","从相册选择"};
                    new CircleDialog.Builder((FragmentActivity)mContext)
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {

                                }
                            })
                            .configTitle(new ConfigTitle() {
                                @Override
                                public void onConfig(com.mylhyl.circledialog.params.TitleParams params) {
                                    // A title height of 0 hides the title row, which leaves only
                                    // the two choices and the cancel button.
                                    params.height = 0;
                                }
                            })
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {
                                    params.radius = 0;
                                    params.mPadding = new int[]{0, 0, 0, 0};
                                }
                            })
                            .setItems(items, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // This position is the dialog row, not the grid cell. It
                                    // follows the order of items: 0 means take a photo and 1 means
                                    // choose from the album.
                                    itemSelectImageType.onButtonClick(position);
                                }
                            })
                            .setNegative("取消", null)
                            .configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = Color.GRAY;
                                    params.textSize = 50;
                                }
                            }).show();
                }
            });

        } else {
            viewHolder.imageAdd.setVisibility(View.GONE);
            viewHolder.imageCom.setVisibility(View.VISIBLE);
            if (viewHolder.imageCom.getVisibility() == View.GONE) {
                viewHolder.imageCom.setVisibility(View.VISIBLE);
            }
            // The add tile shifts every photo by one, so grid position p shows datas[p - 1]. For
            // example, position 1 loads the first image.
            Glide.with(mContext).load(datas.get(position - 1).getNvc_img_url()).into(viewHolder.imageCom);
            viewHolder.imageCom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                    intent.putExtra("imageUrl", datas.get(position - 1).getNvc_img_url());
                    mContext.startActivity(intent);
                }
            });
            // Every photo cell reads the same isEdit flag, so all delete icons switch together
            // when changeState runs.
            if(isEdit){
                viewHolder.imageDel.setVisibility(View.VISIBLE);
            }else {
                viewHolder.imageDel.setVisibility(View.GONE);
            }
            viewHolder.imageDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CircleDialog.Builder((FragmentActivity)mContext)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setTitle("提示")
                            .configTitle(new ConfigTitle() {
                                @Override
                                public void onConfig(TitleParams params) {
                                    params.height = 120;
                                }
                            })
                            .setText("确定要删除该图片吗?")
                            .setNegative("取消", null)
                            .setPositive("确定",new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the identifier is passed on. Removing the image from
                                    // datas and redrawing the grid are left to the listener.
                                    itemSelectImageType.onImageDelete(datas.get(position-1).getI_ca_identifier());
                                }
                            }).show();
                }
            });

        }
        return convertView;
    }
    static class ViewHolder extends BaseViewHolder{
        @BindView(R.id.image_com)
        ImageView imageCom;
        @BindView(R.id.image_add)
        ImageView imageAdd;
        @BindView(R.id.image_del)
        ImageView imageDel;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Both dialogs call this without a null check, so it must be set before the user can tap the
     * add tile or confirm a delete.
     */
    OnItemSelectImageType itemSelectImageType;
    public void setOnItemSelectImageType(OnItemSelectImageType itemSelectImageType) {
        this.itemSelectImageType = itemSelectImageType;

    }
    public interface OnItemSelectImageType{
        void onButtonClick(int position);
        void onImageDelete(int id);
    }
}
