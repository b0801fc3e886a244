/*
 * Resolves the seven view fields of MyCollectionLineAdapter.MyCollectionLineViewHolder from a row
 * view by id, then sets them back to null on unbind. The row passed as source must contain every
 * listed id, because each lookup is required; unbind may run once per binding object.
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

public class MyCollectionLineAdapter$MyCollectionLineViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null.
   */
  private MyCollectionLineAdapter.MyCollectionLineViewHolder target;

  @UiThread
  public MyCollectionLineAdapter$MyCollectionLineViewHolder_ViewBinding(MyCollectionLineAdapter.MyCollectionLineViewHolder target,
      View source) {
    this.target = target;

    // Each call searches source for the id and casts the match; a missing view stops construction
    // with an error naming the field.
    target.lineCompanyName = Utils.findRequiredViewAsType(source, R.id.line_company_name, "field 'lineCompanyName'", TextView.class);
    target.lineCollection = Utils.findRequiredViewAsType(source, R.id.line_collection, "field 'lineCollection'", ImageView.class);
    target.lineStartAddress = Utils.findRequiredViewAsType(source, R.id.line_start_address, "field 'lineStartAddress'", TextView.class);
    target.lineEndAddress = Utils.findRequiredViewAsType(source, R.id.line_end_address, "field 'lineEndAddress'", TextView.class);
    target.passCity = Utils.findRequiredViewAsType(source, R.id.pass_city, "field 'passCity'", TextView.class);
    target.lineTransportType = Utils.findRequiredViewAsType(source, R.id.line_transport_type, "field 'lineTransportType'", TextView.class);
    target.lineFindItemLayout = Utils.findRequiredViewAsType(source, R.id.line_find_item_layout, "field 'lineFindItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionLineAdapter.MyCollectionLineViewHolder target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no view references after unbinding.
    target.lineCompanyName = null;
    target.lineCollection = null;
    target.lineStartAddress = null;
    target.lineEndAddress = null;
    target.passCity = null;
    target.lineTransportType = null;
    target.lineFindItemLayout = null;
  }
}
