/*
 * Wires the seven contact TextViews of a ContactAdapterViewHolder to the views found by id inside
 * the row view, and clears those references again on unbind.
 */
package com.solranex.ytline.adapter.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class ContactFragmentAdapter$ContactAdapterViewHolder_ViewBinding implements Unbinder {
  private ContactFragmentAdapter.ContactAdapterViewHolder target;

  @UiThread
  public ContactFragmentAdapter$ContactAdapterViewHolder_ViewBinding(
      ContactFragmentAdapter.ContactAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or is not a TextView, and the quoted
    // field name appears in that error.
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactDepartment = Utils.findRequiredViewAsType(source, R.id.contact_department, "field 'contactDepartment'", TextView.class);
    target.contactPost = Utils.findRequiredViewAsType(source, R.id.contact_post, "field 'contactPost'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.contactMobile = Utils.findRequiredViewAsType(source, R.id.contact_mobile, "field 'contactMobile'", TextView.class);
    target.contactFax = Utils.findRequiredViewAsType(source, R.id.contact_fax, "field 'contactFax'", TextView.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contact_email, "field 'contactEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragmentAdapter.ContactAdapterViewHolder target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references the row's views after unbinding.
    target.contactName = null;
    target.contactDepartment = null;
    target.contactPost = null;
    target.contactPhone = null;
    target.contactMobile = null;
    target.contactFax = null;
    target.contactEmail = null;
  }
}
