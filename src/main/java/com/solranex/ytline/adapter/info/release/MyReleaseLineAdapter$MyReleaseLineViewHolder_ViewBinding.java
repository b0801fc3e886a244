/*
 * Connects each view field of a MyReleaseLineViewHolder to the matching view in one inflated route
 * row, and nulls them again on unbind. All lookups happen in the constructor against the source
 * view. unbind is allowed once, because it clears the stored holder and a later call finds it null
 * and throws.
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

public class MyReleaseLineAdapter$MyReleaseLineViewHolder_ViewBinding implements Unbinder {
  private MyReleaseLineAdapter.MyReleaseLineViewHolder target;

  @UiThread
  public MyReleaseLineAdapter$MyReleaseLineViewHolder_ViewBinding(
      MyReleaseLineAdapter.MyReleaseLineViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source or the found view is not the
    // given class, naming the field in the message.
    target.releaseTime = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'releaseTime'", TextView.class);
    target.lineStartAddress = Utils.findRequiredViewAsType(source, R.id.line_start_address, "field 'lineStartAddress'", TextView.class);
    target.lineEndAddress = Utils.findRequiredViewAsType(source, R.id.line_end_address, "field 'lineEndAddress'", TextView.class);
    target.passCity = Utils.findRequiredViewAsType(source, R.id.pass_city, "field 'passCity'", TextView.class);
    target.lineTransportType = Utils.findRequiredViewAsType(source, R.id.line_transport_type, "field 'lineTransportType'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.lineFindItemLayout = Utils.findRequiredViewAsType(source, R.id.line_find_item_layout, "field 'lineFindItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseLineAdapter.MyReleaseLineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder first marks this binding as spent before the fields are released.
    this.target = null;

    target.releaseTime = null;
    target.lineStartAddress = null;
    target.lineEndAddress = null;
    target.passCity = null;
    target.lineTransportType = null;
    target.tvDelete = null;
    target.lineFindItemLayout = null;
  }
}
