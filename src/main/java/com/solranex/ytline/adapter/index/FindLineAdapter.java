/*
 * Shows a list of LineInfo2 rows inflated from index_line_find. For each item,
 * bindCustomViewHolder sets the company name, badges, background, arrow image, address labels,
 * pass-through text and transport type. The base NormalAdapter calls createCustomViewHolder, then
 * bindCustomViewHolder for each visible position. One listener, set through
 * setOnItemClickListener, receives two kinds of tap: on the whole row and on its title area. The
 * listener is read only when a tap happens.
 */
package com.solranex.ytline.adapter.index;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.LineInfo2;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;
import com.velneria.fastlibrary.utils.StringUtils;

public class FindLineAdapter extends NormalAdapter<LineInfo2, FindLineAdapter.ViewHolder> {
    OnItemClickListener onItemClickListener;
    @Override
    public FindLineAdapter.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new FindLineAdapter.ViewHolder(inflateView(R.layout.index_line_find, parent));
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final LineInfo2 lineInfo, final int position) {
        holder.lineCompanyName.setText(lineInfo.getCompanyName());
        // The VIP badge and background are set in both branches because a recycled row keeps
        // whatever the previous item left. With a non-null, non-empty VIP number the badge shows
        // and the row gets a tint. Otherwise the badge is gone and the row is white.
        if(lineInfo.getVipNumber()!=null&&!"".equals(lineInfo.getVipNumber())){
            holder.lineIsVip.setVisibility(View.VISIBLE);
            holder.lineFindLayout.setBackgroundColor(Color.parseColor("#FEF7ED"));
        }else{
            holder.lineFindLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.lineIsVip.setVisibility(View.GONE);
        }
        // The mutual-send flag both toggles the lineIsDuifa badge and picks which of the two arrow
        // images is shown.
        if(lineInfo.isMutualSend()){
            holder.lineIsDuifa.setVisibility(View.VISIBLE);
            holder.arrowImage.setImageResource(R.mipmap.shuangjiantou);
        }else {
            holder.lineIsDuifa.setVisibility(View.GONE);
            holder.arrowImage.setImageResource(R.mipmap.danjiantou);
        }
        // If a county is present, the start label is city plus county plus "...". If no county is
        // present, the label depends on province and city: when they are equal (e.g. both "X"), it
        // shows just "X"; otherwise it shows province plus city plus "...". The two inner checks
        // are opposites, so exactly one of them sets the text.
        if(!StringUtils.isEmpty(lineInfo.getOriginCountyName())){
            holder.lineStartAddress.setText(lineInfo.getOriginCityName()+lineInfo.getOriginCountyName()+"...");
        }else{
            if(lineInfo.getOriginCityName().equals(lineInfo.getOriginProvinceName())){
                holder.lineStartAddress.setText(lineInfo.getOriginCityName());
            }

            if(!lineInfo.getOriginCityName().equals(lineInfo.getOriginProvinceName())){
                holder.lineStartAddress.setText(lineInfo.getOriginProvinceName()+lineInfo.getOriginCityName()+"...");
            }
        }
        // The destination label uses the same rule as the start label, comparing province to city
        // in the other order.
        if(!StringUtils.isEmpty(lineInfo.getDestinationCountyName())){
            holder.lineEndAddress.setText(lineInfo.getDestinationCityName()+lineInfo.getDestinationCountyName()+"...");
        }else{
            if(lineInfo.getDestinationProvinceName().equals(lineInfo.getDestinationCityName())){
                holder.lineEndAddress.setText(lineInfo.getDestinationCityName());
            }
            if(!lineInfo.getDestinationProvinceName().equals(lineInfo.getDestinationCityName())){
                holder.lineEndAddress.setText(lineInfo.getDestinationProvinceName()+lineInfo.getDestinationCityName()+"...");
            }
        }
        // Only null falls back to the fixed placeholder text. An empty detail address is shown as
        // is, leaving the label blank.
        if(lineInfo.getDetailAddress()!=null){
            holder.passCity.setText(lineInfo.getDetailAddress());
        }else{
            holder.passCity.setText("一");
        }

        holder.lineTransportType.setText(lineInfo.getTransportType());
        // Both listeners use the captured lineInfo and position of this bind. The whole row
        // reports onItemClick, while the title area reports onItemNameClick.
        holder.lineFindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(lineInfo,position);
            }
        });
        holder.title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemNameClick(lineInfo,position);
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.line_find_item_layout)
        LinearLayout lineFindLayout;
        @BindView(R.id.line_company_name)
        TextView lineCompanyName;
        @BindView(R.id.line_is_vip)
        LinearLayout lineIsVip;
        @BindView(R.id.line_is_duifa)
        LinearLayout lineIsDuifa;
        @BindView(R.id.line_start_address)
        TextView lineStartAddress;
        @BindView(R.id.line_end_address)
        TextView lineEndAddress;
        @BindView(R.id.pass_city)
        TextView passCity;
        @BindView(R.id.line_transport_type)
        TextView lineTransportType;
        @BindView(R.id.title_layout)
        LinearLayout title_layout;
        @BindView(R.id.img_)
        ImageView arrowImage;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through FindLineAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A listener must implement both callbacks, since either tap area can fire.
     */
    public interface OnItemClickListener{
        void onItemClick(LineInfo2 lineInfo2,int position);
        void onItemNameClick(LineInfo2 lineInfo2, int position);
    }
}
