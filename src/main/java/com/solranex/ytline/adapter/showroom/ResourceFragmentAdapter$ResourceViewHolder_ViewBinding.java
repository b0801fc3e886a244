/*
 * Binds the five GoodsInfo row TextViews of a ResourceViewHolder by id inside the row view and
 * clears them on unbind, after which the binding cannot be used again.
 */
package com.solranex.ytline.adapter.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class ResourceFragmentAdapter$ResourceViewHolder_ViewBinding implements Unbinder {
  private ResourceFragmentAdapter.ResourceViewHolder target;

  @UiThread
  public ResourceFragmentAdapter$ResourceViewHolder_ViewBinding(
      ResourceFragmentAdapter.ResourceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from the row or is not a TextView.
    target.startLocation = Utils.findRequiredViewAsType(source, R.id.start_location, "field 'startLocation'", TextView.class);
    target.endLocation = Utils.findRequiredViewAsType(source, R.id.end_location, "field 'endLocation'", TextView.class);
    target.thingsName = Utils.findRequiredViewAsType(source, R.id.things_name, "field 'thingsName'", TextView.class);
    target.thingsCount = Utils.findRequiredViewAsType(source, R.id.things_count, "field 'thingsCount'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceFragmentAdapter.ResourceViewHolder target = this.target;
    // A repeated unbind is rejected here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.startLocation = null;
    target.endLocation = null;
    target.thingsName = null;
    target.thingsCount = null;
    target.startTime = null;
  }
}
