/*
 * Connects a ProvinceAdapterViewHolder to its item layout. The constructor looks up the province
 * title, arrow image, clickable header layout and nested city list by id and assigns them to the
 * holder, and unbind drops all four references.
 */
package com.solranex.ytline.adapter.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class ProvinceAdapter$ProvinceAdapterViewHolder_ViewBinding implements Unbinder {
  private ProvinceAdapter.ProvinceAdapterViewHolder target;

  @UiThread
  public ProvinceAdapter$ProvinceAdapterViewHolder_ViewBinding(
      ProvinceAdapter.ProvinceAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the named widget type and fails, naming the field, if the id is missing
    // from the layout.
    target.addressProvince = Utils.findRequiredViewAsType(source, R.id.address_province, "field 'addressProvince'", TextView.class);
    target.imageArrows = Utils.findRequiredViewAsType(source, R.id.image_arrows, "field 'imageArrows'", ImageView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    target.gradeRecycle = Utils.findRequiredViewAsType(source, R.id.grade_recycle, "field 'gradeRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceAdapter.ProvinceAdapterViewHolder target = this.target;
    // Nulling target before the fields are cleared makes a repeated unbind throw instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressProvince = null;
    target.imageArrows = null;
    target.addressLayout = null;
    target.gradeRecycle = null;
  }
}
