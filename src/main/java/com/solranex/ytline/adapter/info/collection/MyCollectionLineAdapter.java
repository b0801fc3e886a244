/*
 * Shows collected transport lines as rows with company name, origin and destination, a
 * pass-through field, transport type and a collection icon. The holder is created from
 * fragment_collection_line_item and filled per entry in bindCustomViewHolder, which also sets two
 * handlers. The collection icon notifies the optional MyClickListener, and the row opens
 * WebLineDetailsActivity with the entry's userId and id.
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
import com.solranex.ytline.activity.web.WebLineDetailsActivity;
import com.solranex.ytline.entity.CollectionLine;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

public class MyCollectionLineAdapter extends NormalAdapter<CollectionLine, MyCollectionLineAdapter.MyCollectionLineViewHolder> {

    /**
     * Optional; the icon handler checks it for null on each tap.
     */
    private MyClickListener myClickListener;

    @Override
    public MyCollectionLineViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflateView(R.layout.fragment_collection_line_item, viewGroup);
        return new MyCollectionLineViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(MyCollectionLineViewHolder holder, final CollectionLine collectionLine, final int position) {
        holder.lineCompanyName.setText(collectionLine.getCompanyName());
        holder.lineStartAddress.setText(collectionLine.getOriginDetailAddress());
        holder.lineEndAddress.setText(collectionLine.getDestinationDetailAddress());
        // Only null gets the one-character placeholder; an empty detail address is shown as empty
        // text. For example a null getDetailAddress sets "一", while "" sets nothing visible.
        if (collectionLine.getDetailAddress()==null){
            holder.passCity.setText("一");
        }else {
            holder.passCity.setText(collectionLine.getDetailAddress());
        }
        holder.lineTransportType.setText(collectionLine.getTransportType());

        // Handlers are reattached on every bind, so the captured entry and position match what
        // this bind received.
        holder.lineCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myClickListener != null) {
                    myClickListener.onClick(view, collectionLine, position);
                }
            }
        });

        holder.lineFindItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebLineDetailsActivity.class);
                intent.putExtra("userId", collectionLine.getUserId());
                // followId carries getId() alongside getUserId() under "userId".
                intent.putExtra("followId",collectionLine.getId());
                mContext.startActivity(intent);
            }
        });
    }

    class MyCollectionLineViewHolder extends BaseViewHolder {
        @BindView(R.id.line_company_name)
        TextView lineCompanyName;
        @BindView(R.id.line_collection)
        ImageView lineCollection;
        @BindView(R.id.line_start_address)
        TextView lineStartAddress;
        @BindView(R.id.line_end_address)
        TextView lineEndAddress;
        @BindView(R.id.line_transport_type)
        TextView lineTransportType;
        @BindView(R.id.pass_city)
        TextView passCity;
        @BindView(R.id.line_find_item_layout)
        LinearLayout lineFindItemLayout;

        public MyCollectionLineViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills all seven annotated fields here; the layout must contain each id
            // or this throws.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replacing the listener affects rows already bound, since handlers read the field when
     * tapped.
     */
    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onClick(View v, CollectionLine collectionLine, int position);
    }
}
