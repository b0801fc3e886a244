/*
 * Connects the four views of a province row in the city picker to a
 * SelectCityAdapter.ItemAdapterViewHolder, and releases them in unbind. The holder's gridAdapter
 * field is not set here; the adapter assigns it each time it binds the row.
 */
package com.solranex.ytline.adapter.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;
import com.solranex.ytline.view.InnerGridView;

public class SelectCityAdapter$ItemAdapterViewHolder_ViewBinding implements Unbinder {
  private SelectCityAdapter.ItemAdapterViewHolder target;

  @UiThread
  public SelectCityAdapter$ItemAdapterViewHolder_ViewBinding(
      SelectCityAdapter.ItemAdapterViewHolder target, View source) {
    this.target = target;

    target.addressProvince = Utils.findRequiredViewAsType(source, R.id.address_province, "field 'addressProvince'", TextView.class);
    target.imageArrows = Utils.findRequiredViewAsType(source, R.id.image_arrows, "field 'imageArrows'", ImageView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    // The field name and the layout id differ here: cityFilterGrid is found under the
    // city_filter_type id.
    target.cityFilterGrid = Utils.findRequiredViewAsType(source, R.id.city_filter_type, "field 'cityFilterGrid'", InnerGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityAdapter.ItemAdapterViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressProvince = null;
    target.imageArrows = null;
    target.addressLayout = null;
    target.cityFilterGrid = null;
  }
}
