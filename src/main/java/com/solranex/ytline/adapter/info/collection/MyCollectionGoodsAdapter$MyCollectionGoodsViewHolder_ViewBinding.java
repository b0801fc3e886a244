/*
 * Connects the seven view fields of MyCollectionGoodsAdapter.MyCollectionGoodsViewHolder to the
 * views with matching ids inside a row, and nulls them all on unbind. Construction must get the
 * inflated row as source, since each lookup searches that view and its children.
 */
package com.solranex.ytline.adapter.info.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class MyCollectionGoodsAdapter$MyCollectionGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks a finished unbind.
   */
  private MyCollectionGoodsAdapter.MyCollectionGoodsViewHolder target;

  @UiThread
  public MyCollectionGoodsAdapter$MyCollectionGoodsViewHolder_ViewBinding(MyCollectionGoodsAdapter.MyCollectionGoodsViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes ButterKnife throw, naming the field from the
    // quoted text.
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.imageMyCollection = Utils.findRequiredViewAsType(source, R.id.image_my_collection, "field 'imageMyCollection'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsUnity = Utils.findRequiredViewAsType(source, R.id.goods_unity, "field 'goodsUnity'", TextView.class);
    target.sendDate = Utils.findRequiredViewAsType(source, R.id.send_date, "field 'sendDate'", TextView.class);
    target.goodsItemLayout = Utils.findRequiredViewAsType(source, R.id.goods_item_layout, "field 'goodsItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionGoodsAdapter.MyCollectionGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that repeating unbind throws at the check above rather than
    // clearing again.
    this.target = null;

    // After this the holder's fields are null, so reading them throws NullPointerException.
    target.startAddress = null;
    target.endAddress = null;
    target.imageMyCollection = null;
    target.goodsName = null;
    target.goodsUnity = null;
    target.sendDate = null;
    target.goodsItemLayout = null;
  }
}
