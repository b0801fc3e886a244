/*
 * Fills the three ImageView fields of a CompanyPhotoAdapter.ViewHolder by looking up their ids in
 * the source view, and clears them again in unbind. unbind nulls both the fields and the stored
 * target, so calling it a second time throws IllegalStateException.
 */
package com.solranex.ytline.adapter.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class CompanyPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyPhotoAdapter.ViewHolder target;

  @UiThread
  public CompanyPhotoAdapter$ViewHolder_ViewBinding(CompanyPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not an ImageView, and the message
    // names the field.
    target.imageCom = Utils.findRequiredViewAsType(source, R.id.image_com, "field 'imageCom'", ImageView.class);
    target.imageAdd = Utils.findRequiredViewAsType(source, R.id.image_add, "field 'imageAdd'", ImageView.class);
    target.imageDel = Utils.findRequiredViewAsType(source, R.id.image_del, "field 'imageDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCom = null;
    target.imageAdd = null;
    target.imageDel = null;
  }
}
