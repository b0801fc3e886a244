/*
 * Binds inputAbstract, saveAbstract and toolbarReturn to their views and sends clicks on
 * save_abstract to target.onViewClicked. The return button gets no listener here; the activity
 * sets that one itself. unbind clears all three fields and the save listener, and it throws if
 * called twice.
 */
package com.solranex.ytline.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class CompanyAbstractActivity_ViewBinding implements Unbinder {
  private CompanyAbstractActivity target;

  private View saveAbstractView;

  @UiThread
  public CompanyAbstractActivity_ViewBinding(CompanyAbstractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAbstractActivity_ViewBinding(final CompanyAbstractActivity target, View source) {
    this.target = target;

    View view;
    target.inputAbstract = Utils.findRequiredViewAsType(source, R.id.input_abstract, "field 'inputAbstract'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_abstract, "field 'saveAbstract' and method 'onViewClicked'");
    target.saveAbstract = Utils.castView(view, R.id.save_abstract, "field 'saveAbstract'", Button.class);
    // The save view is kept so that unbind can remove its listener after the target field is
    // cleared.
    saveAbstractView = view;
    // DebouncingOnClickListener ignores taps that come straight after an accepted one, so a quick
    // double tap sends a single save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarReturn = Utils.findRequiredViewAsType(source, R.id.toolbar_return, "field 'toolbarReturn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAbstractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAbstract = null;
    target.saveAbstract = null;
    target.toolbarReturn = null;

    // Removing the listener stops later taps from calling into the unbound activity.
    saveAbstractView.setOnClickListener(null);
    saveAbstractView = null;
  }
}
