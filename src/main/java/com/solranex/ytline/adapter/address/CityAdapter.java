/*
 * Lists one province's cities as toggleable tags. Each city's selection lives in its own clicked
 * flag. Binding paints the tag from that flag, and a tap flips the flag, repaints the tag and
 * tells the optional listener whether the city was added or removed. The listener has to be set
 * before a tap for that tap's callback to be delivered.
 */
package com.solranex.ytline.adapter.address;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.Address;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

public class CityAdapter extends NormalAdapter<Address.CityBean, CityAdapter.CityAdapterViewHolder> {
    /**
     * Receives add and remove events and may stay null, in which case a tap only changes the flag
     * and the colours.
     */
    private MyOnClickListener mListener;

    public CityAdapter(){

    }
    public void setmListener(MyOnClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public CityAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CityAdapterViewHolder(inflateView(R.layout.fragment_grade_item, parent));
    }

    @Override
    public void bindCustomViewHolder(CityAdapterViewHolder holder, Address.CityBean cityBean, final int position) {
        holder.gradeItemView.setText(cityBean.getNvc_city_name());
        // Rebinding after a scroll or a data change repaints from the flag, so a recycled view
        // never keeps the previous city's colours.
        if(cityBean.isClicked()){
            holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
            holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
        }
        else {
            holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
            holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
        }


        holder.gradeItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read at tap time, not bind time. A city bound unselected and then
                // tapped gets the pressed background and reminder colour, and onAdd fires. A
                // second tap reverses both and fires onRemove.
                if(cityBean.isClicked()){
                    cityBean.setClicked(false);
                    holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
                    holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
                    if(mListener!=null){
                        mListener.onRemove(cityBean);
                    }
                }
                else {
                    holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
                    holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
                    cityBean.setClicked(true);
                    if(mListener!=null){
                        mListener.onAdd(cityBean);
                    }
                }
            }
        });

    }

    class CityAdapterViewHolder extends BaseViewHolder{

        @BindView(R.id.grade_item_view)
        TextView gradeItemView;

        public CityAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callback through which ProvinceAdapter collects the chosen cities. It is package-private, so
     * only classes in this package can implement it.
     */
    interface MyOnClickListener {
        void onAdd(Address.CityBean cityBean);
        void onRemove(Address.CityBean cityBean);
    }
}
