/*
 * Connects the header row of the city picker to the fields of a
 * SelectCityAdapter.HeaderViewHolder, and later disconnects them. The constructor finds each view
 * in source by its id and assigns it to the matching holder field. unbind sets the same nine
 * fields back to null, so the holder no longer refers to the inflated views.
 */
package com.solranex.ytline.adapter.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class SelectCityAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind runs; null after that means the binding has been released.
   */
  private SelectCityAdapter.HeaderViewHolder target;

  @UiThread
  public SelectCityAdapter$HeaderViewHolder_ViewBinding(SelectCityAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // A layout missing any of these ids therefore fails while the holder is being built, not later
    // when a field is first used.
    target.keyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWord'", EditText.class);
    target.nowAddress = Utils.findRequiredViewAsType(source, R.id.now_address, "field 'nowAddress'", TextView.class);
    target.localCity = Utils.findRequiredViewAsType(source, R.id.local_city, "field 'localCity'", TextView.class);
    target.visitCity = Utils.findRequiredViewAsType(source, R.id.visit_city, "field 'visitCity'", TextView.class);
    target.visitCity2 = Utils.findRequiredViewAsType(source, R.id.visit_city2, "field 'visitCity2'", TextView.class);
    target.visitCity3 = Utils.findRequiredViewAsType(source, R.id.visit_city3, "field 'visitCity3'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", RelativeLayout.class);
    target.hot_city_grid = Utils.findRequiredViewAsType(source, R.id.hot_city_grid, "field 'hot_city_grid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityAdapter.HeaderViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyWord = null;
    target.nowAddress = null;
    target.localCity = null;
    target.visitCity = null;
    target.visitCity2 = null;
    target.visitCity3 = null;
    target.tvAll = null;
    target.allLayout = null;
    target.hot_city_grid = null;
  }
}
