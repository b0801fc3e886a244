/*
 * Looks up the four view fields of MyFollowAdapter.MyFollowViewHolder by id under the row view,
 * and releases them again on unbind.
 */
package com.solranex.ytline.adapter.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class MyFollowAdapter$MyFollowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null once unbind has run.
   */
  private MyFollowAdapter.MyFollowViewHolder target;

  @UiThread
  public MyFollowAdapter$MyFollowViewHolder_ViewBinding(MyFollowAdapter.MyFollowViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the given class, and ButterKnife reports the quoted field name when the
    // id is absent from source.
    target.meImageLogo = Utils.findRequiredViewAsType(source, R.id.me_image_logo, "field 'meImageLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.meImageFollow = Utils.findRequiredViewAsType(source, R.id.me_image_follow, "field 'meImageFollow'", ImageView.class);
    target.llItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'llItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowAdapter.MyFollowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the null check instead of clearing
    // twice.
    this.target = null;

    target.meImageLogo = null;
    target.tvCompanyName = null;
    target.meImageFollow = null;
    target.llItemView = null;
  }
}
