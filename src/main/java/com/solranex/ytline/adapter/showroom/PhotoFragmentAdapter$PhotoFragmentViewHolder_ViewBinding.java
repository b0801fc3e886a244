/*
 * Binds the single photo ImageView of a PhotoFragmentViewHolder by id and releases it on unbind.
 */
package com.solranex.ytline.adapter.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class PhotoFragmentAdapter$PhotoFragmentViewHolder_ViewBinding implements Unbinder {
  private PhotoFragmentAdapter.PhotoFragmentViewHolder target;

  @UiThread
  public PhotoFragmentAdapter$PhotoFragmentViewHolder_ViewBinding(
      PhotoFragmentAdapter.PhotoFragmentViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no photo_image view or that view is not an ImageView.
    target.photoImage = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragmentAdapter.PhotoFragmentViewHolder target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImage = null;
  }
}
