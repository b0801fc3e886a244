/*
 * Lists collected goods entries, each as a row with origin and destination addresses, goods name,
 * supply detail, send time and a collection icon. createCustomViewHolder inflates
 * fragment_collection_goods_item and bindCustomViewHolder copies the entry's values into the text
 * views. A tap on the collection icon goes to the optional MyClickListener with the entry and its
 * position, and a tap on the row opens WebGoodsDetailsActivity for that entry.
 */
package com.solranex.ytline.adapter.info.collection;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.solranex.ytline.activity.web.WebGoodsDetailsActivity;
import com.solranex.ytline.entity.CollectionGoods;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

public class MyCollectionGoodsAdapter extends NormalAdapter<CollectionGoods, MyCollectionGoodsAdapter.MyCollectionGoodsViewHolder> {

    /**
     * Null until setMyClickListener is called; read at tap time, so setting it after binding still
     * takes effect.
     */
    private MyClickListener myClickListener;

    @Override
    public MyCollectionGoodsViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflateView(R.layout.fragment_collection_goods_item, viewGroup);
        return new MyCollectionGoodsViewHolder(view);
    }


    @Override
    public void bindCustomViewHolder(MyCollectionGoodsViewHolder holder, final CollectionGoods collectionGoods, final int position) {
        // Getter values go straight into setText; a null value leaves the view empty rather than
        // showing text.
        holder.startAddress.setText(collectionGoods.getOriginDetailAddress());
        holder.endAddress.setText(collectionGoods.getDestinationDetailAddress());
        holder.goodsName.setText(collectionGoods.getCommodityName());
        holder.goodsUnity.setText(collectionGoods.getSupplyDetail());
        holder.sendDate.setText(collectionGoods.getSendTime());

        // Rebinding a recycled holder replaces this handler, so it reports the entry last bound to
        // the row.
        holder.imageMyCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myClickListener != null) {
                    myClickListener.onClick(view, collectionGoods, position);
                }
            }
        });

        holder.goodsItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebGoodsDetailsActivity.class);
                // Passes both the entry's userId and its own id, under "followId", to the details
                // screen.
                intent.putExtra("userId", collectionGoods.getUserId());
                intent.putExtra("followId", collectionGoods.getId());
                mContext.startActivity(intent);
            }
        });
    }

    class MyCollectionGoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.start_address)
        TextView startAddress;
        @BindView(R.id.end_address)
        TextView endAddress;
        @BindView(R.id.image_my_collection)
        ImageView imageMyCollection;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_unity)
        TextView goodsUnity;
        @BindView(R.id.send_date)
        TextView sendDate;
        @BindView(R.id.goods_item_layout)
        LinearLayout goodsItemLayout;

        public MyCollectionGoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the seven fields annotated above from itemView through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onClick(View v, CollectionGoods collectionGoods, int position);
    }
}
