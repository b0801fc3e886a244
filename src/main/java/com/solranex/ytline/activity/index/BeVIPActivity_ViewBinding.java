/*
 * Connects BeVIPActivity's webBeVip field to the web_be_vip WebView, and unbind sets it back to
 * null. A second unbind throws IllegalStateException.
 */
package com.solranex.ytline.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class BeVIPActivity_ViewBinding implements Unbinder {
  private BeVIPActivity target;

  @UiThread
  public BeVIPActivity_ViewBinding(BeVIPActivity target) {
    // The lookup starts at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeVIPActivity_ViewBinding(BeVIPActivity target, View source) {
    this.target = target;

    target.webBeVip = Utils.findRequiredViewAsType(source, R.id.web_be_vip, "field 'webBeVip'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeVIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBeVip = null;
  }
}
