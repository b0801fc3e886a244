/*
 * Connects each view field of a MyReleaseGoodsViewHolder to the matching view inside one inflated
 * row, then clears those fields again on unbind. The constructor does every lookup at once against
 * the given source view. unbind may run only once per instance, since it nulls both the holder
 * reference and each field it set.
 */
package com.solranex.ytline.adapter.info.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class MyReleaseGoodsAdapter$MyReleaseGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyReleaseGoodsAdapter.MyReleaseGoodsViewHolder target;

  @UiThread
  public MyReleaseGoodsAdapter$MyReleaseGoodsViewHolder_ViewBinding(
      MyReleaseGoodsAdapter.MyReleaseGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the requested
    // class, and the quoted field name goes into that error message.
    target.releaseTime = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'releaseTime'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsUnity = Utils.findRequiredViewAsType(source, R.id.goods_unity, "field 'goodsUnity'", TextView.class);
    target.sendDate = Utils.findRequiredViewAsType(source, R.id.send_date, "field 'sendDate'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.goodsItemLayout = Utils.findRequiredViewAsType(source, R.id.goods_item_layout, "field 'goodsItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseGoodsAdapter.MyReleaseGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.releaseTime = null;
    target.startAddress = null;
    target.endAddress = null;
    target.goodsName = null;
    target.goodsUnity = null;
    target.sendDate = null;
    target.tvDelete = null;
    target.goodsItemLayout = null;
  }
}
