/*
 * Connects ShareWareActivity to its layout. The constructors store the activity and give its
 * shareWare field the required WebView with id share_ware, searched in the window's decor view by
 * default. unbind clears that field and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.solranex.ytline.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class ShareWareActivity_ViewBinding implements Unbinder {
  private ShareWareActivity target;

  @UiThread
  public ShareWareActivity_ViewBinding(ShareWareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWareActivity_ViewBinding(ShareWareActivity target, View source) {
    this.target = target;

    target.shareWare = Utils.findRequiredViewAsType(source, R.id.share_ware, "field 'shareWare'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareWare = null;
  }
}
