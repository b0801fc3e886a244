/*
 * Shows a list of Watchful entries as rows with a logo, company name and follow icon.
 * createCustomViewHolder inflates me_follow_item and binds its views through ButterKnife, and
 * bindCustomViewHolder fills them per entry and sets two click handlers. The follow icon forwards
 * to the optional MyClickListener given through setMyClickListener, and the row layout opens
 * CompanyShowActivity for the entry.
 */
package com.solranex.ytline.adapter.info;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.web.CompanyShowActivity;
import com.solranex.ytline.entity.Watchful;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

public class MyFollowAdapter extends NormalAdapter<Watchful, MyFollowAdapter.MyFollowViewHolder> {

    private MyClickListener myClickListener;

    @Override
    public MyFollowViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflateView(R.layout.me_follow_item, viewGroup);
        return new MyFollowViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(MyFollowViewHolder holder, final Watchful watchful, final int position) {
        // A null or empty logo URL falls back to the bundled ic_share image, so both branches
        // start a new load and the view never keeps a recycled row's logo.
        if (watchful.getNvc_business_logo() != null && !watchful.getNvc_business_logo().equals("")) {
            Glide.with(getContext()).load(watchful.getNvc_business_logo()).into(holder.meImageLogo);
        } else {
            Glide.with(getContext()).load(R.mipmap.ic_share).into(holder.meImageLogo);
        }

        holder.tvCompanyName.setText(watchful.getNvc_company());

        // Listeners are set again on every bind, so a recycled holder's handlers capture this
        // entry and position, not an earlier one.
        holder.meImageFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered listener the follow tap does nothing.
                if (myClickListener != null) {
                    myClickListener.onClick(view, watchful, position);
                }
            }
        });

        // holder.llItemView is the row's own ll_item_view, the root of me_follow_item.
        holder.llItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CompanyShowActivity.class);
                // The receiving screen gets the collection identifier under the "userId" key.
                intent.putExtra("userId", watchful.getI_collection_identifier());
                mContext.startActivity(intent);
            }
        });
    }

    class MyFollowViewHolder extends BaseViewHolder {
        @BindView(R.id.me_image_logo)
        ImageView meImageLogo;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.me_image_follow)
        ImageView meImageFollow;
        @BindView(R.id.ll_item_view)
        LinearLayout llItemView;

        public MyFollowViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; they stay null if this call is
            // skipped.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns follow taps off.
     */
    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }
    public interface MyClickListener {
        void onClick(View v, Watchful watchful, int position);
    }
}
