/*
 * Binds the ten views of a FindLineAdapter.ViewHolder by finding each one by id in the row view
 * and casting it to the field's widget type. unbind nulls the same fields and may run only once
 * per instance. The adapter relies on the two separate click areas bound here: the title area and
 * the whole row.
 */
package com.solranex.ytline.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class FindLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so that a repeated unbind throws instead of silently
   * passing.
   */
  private FindLineAdapter.ViewHolder target;

  @UiThread
  public FindLineAdapter$ViewHolder_ViewBinding(FindLineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is missing or the view's type
    // differs, so the index_line_find layout must provide every id below.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    target.lineFindLayout = Utils.findRequiredViewAsType(source, R.id.line_find_item_layout, "field 'lineFindLayout'", LinearLayout.class);
    target.lineCompanyName = Utils.findRequiredViewAsType(source, R.id.line_company_name, "field 'lineCompanyName'", TextView.class);
    target.lineIsVip = Utils.findRequiredViewAsType(source, R.id.line_is_vip, "field 'lineIsVip'", LinearLayout.class);
    target.lineIsDuifa = Utils.findRequiredViewAsType(source, R.id.line_is_duifa, "field 'lineIsDuifa'", LinearLayout.class);
    target.lineStartAddress = Utils.findRequiredViewAsType(source, R.id.line_start_address, "field 'lineStartAddress'", TextView.class);
    target.lineEndAddress = Utils.findRequiredViewAsType(source, R.id.line_end_address, "field 'lineEndAddress'", TextView.class);
    target.passCity = Utils.findRequiredViewAsType(source, R.id.pass_city, "field 'passCity'", TextView.class);
    target.lineTransportType = Utils.findRequiredViewAsType(source, R.id.line_transport_type, "field 'lineTransportType'", TextView.class);
    // The field name and the id differ here (img_ feeds arrowImage), so a rename on either side
    // must be matched in this line and in the @BindView annotation.
    target.arrowImage = Utils.findRequiredViewAsType(source, R.id.img_, "field 'arrowImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindLineAdapter.ViewHolder target = this.target;
    // Reads the target and clears it before nulling the views, so any later call reaches the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.lineFindLayout = null;
    target.lineCompanyName = null;
    target.lineIsVip = null;
    target.lineIsDuifa = null;
    target.lineStartAddress = null;
    target.lineEndAddress = null;
    target.passCity = null;
    target.lineTransportType = null;
    target.arrowImage = null;
  }
}
