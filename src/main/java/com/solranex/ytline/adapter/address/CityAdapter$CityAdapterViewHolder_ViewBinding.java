/*
 * Connects a CityAdapterViewHolder to its item layout: the constructor stores the city text view
 * on the holder, and unbind clears it again.
 */
package com.solranex.ytline.adapter.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class CityAdapter$CityAdapterViewHolder_ViewBinding implements Unbinder {
  private CityAdapter.CityAdapterViewHolder target;

  @UiThread
  public CityAdapter$CityAdapterViewHolder_ViewBinding(CityAdapter.CityAdapterViewHolder target,
      View source) {
    this.target = target;

    target.gradeItemView = Utils.findRequiredViewAsType(source, R.id.grade_item_view, "field 'gradeItemView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAdapter.CityAdapterViewHolder target = this.target;
    // A second unbind finds target already nulled and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeItemView = null;
  }
}
