/*
 * Binds the six views of a FindGoodsAdapter.ViewHolder by finding each one by resource id in the
 * row view and casting it to the field's widget type, then clears them in unbind. Construction
 * fills the holder, and unbind may run only once.
 */
package com.solranex.ytline.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class FindGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private FindGoodsAdapter.ViewHolder target;

  @UiThread
  public FindGoodsAdapter$ViewHolder_ViewBinding(FindGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the row layout must contain all six ids.
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.goodsItemLayout = Utils.findRequiredViewAsType(source, R.id.goods_item_layout, "field 'goodsItemLayout'", LinearLayout.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsUnity = Utils.findRequiredViewAsType(source, R.id.goods_unity, "field 'goodsUnity'", TextView.class);
    target.sendDate = Utils.findRequiredViewAsType(source, R.id.send_date, "field 'sendDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAddress = null;
    target.goodsItemLayout = null;
    target.endAddress = null;
    target.goodsName = null;
    target.goodsUnity = null;
    target.sendDate = null;
  }
}
