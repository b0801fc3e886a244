/*
 * Wires ResourceDetail's bound fields and click handler to its layout. The constructor finds each
 * view by id under source, casts it to the field's type, and for the six clickable views keeps the
 * view in a field and attaches a DebouncingOnClickListener that forwards to target.onViewClicked.
 * unbind reverses this by clearing the target's view fields and removing those listeners. A second
 * unbind throws IllegalStateException, because target is set to null the first time.
 */
package com.solranex.ytline.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class ResourceDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ResourceDetail target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View toolbarReturnView;
  private View toolbarShareView;
  private View picCollectingView;
  private View imageLoveView;
  private View tvIntoShowroomView;
  private View loginNowView;

  @UiThread
  public ResourceDetail_ViewBinding(ResourceDetail target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceDetail_ViewBinding(final ResourceDetail target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = Utils.castView(view, R.id.toolbar_return, "field 'toolbarReturn'", ImageView.class);
    toolbarReturnView = view;
    // Debouncing drops further clicks arriving right after one has fired, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onViewClicked'");
    target.toolbarShare = Utils.castView(view, R.id.toolbar_share, "field 'toolbarShare'", ImageView.class);
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not kept here.
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_collecting, "field 'picCollecting' and method 'onViewClicked'");
    target.picCollecting = Utils.castView(view, R.id.pic_collecting, "field 'picCollecting'", ImageView.class);
    picCollectingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvThingsName = Utils.findRequiredViewAsType(source, R.id.tv_things_name, "field 'tvThingsName'", TextView.class);
    target.tvThingsStyle = Utils.findRequiredViewAsType(source, R.id.tv_things_style, "field 'tvThingsStyle'", TextView.class);
    target.tvThingsType = Utils.findRequiredViewAsType(source, R.id.tv_things_type, "field 'tvThingsType'", TextView.class);
    target.tvThingsWeight = Utils.findRequiredViewAsType(source, R.id.tv_things_weight, "field 'tvThingsWeight'", TextView.class);
    target.tvWantPrice = Utils.findRequiredViewAsType(source, R.id.tv_want_price, "field 'tvWantPrice'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndtTime = Utils.findRequiredViewAsType(source, R.id.tv_endt_time, "field 'tvEndtTime'", TextView.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
    // Same wiring as the toolbar buttons; image_love also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.image_love, "field 'imageLove' and method 'onViewClicked'");
    target.imageLove = Utils.castView(view, R.id.image_love, "field 'imageLove'", ImageView.class);
    imageLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenterPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_center_place_name, "field 'tvCenterPlaceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_into_showroom, "field 'tvIntoShowroom' and method 'onViewClicked'");
    target.tvIntoShowroom = Utils.castView(view, R.id.tv_into_showroom, "field 'tvIntoShowroom'", TextView.class);
    tvIntoShowroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_now, "field 'loginNow' and method 'onViewClicked'");
    target.loginNow = Utils.castView(view, R.id.login_now, "field 'loginNow'", TextView.class);
    loginNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound last; any missing id above would stop binding before this point.
    target.recycleLowSend = Utils.findRequiredViewAsType(source, R.id.recycle_low_send, "field 'recycleLowSend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceDetail target = this.target;
    // Guards against a second unbind; the target is read into a local first so its fields can
    // still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the activity's references to the layout's views.
    target.toolbarReturn = null;
    target.toolbarShare = null;
    target.tvStartPlace = null;
    target.picCollecting = null;
    target.tvEndPlace = null;
    target.tvThingsName = null;
    target.tvThingsStyle = null;
    target.tvThingsType = null;
    target.tvThingsWeight = null;
    target.tvWantPrice = null;
    target.tvSendType = null;
    target.tvCarType = null;
    target.tvCarLength = null;
    target.tvStartTime = null;
    target.tvEndtTime = null;
    target.tvContactPerson = null;
    target.tvContactPhone = null;
    target.tvCenterName = null;
    target.imageLove = null;
    target.tvCenterPlaceName = null;
    target.tvIntoShowroom = null;
    target.loginNow = null;
    target.recycleLowSend = null;

    // Listeners are removed before the stored views are dropped, so the views no longer call back
    // into the activity.
    toolbarReturnView.setOnClickListener(null);
    toolbarReturnView = null;
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    picCollectingView.setOnClickListener(null);
    picCollectingView = null;
    imageLoveView.setOnClickListener(null);
    imageLoveView = null;
    tvIntoShowroomView.setOnClickListener(null);
    tvIntoShowroomView = null;
    loginNowView.setOnClickListener(null);
    loginNowView = null;
  }
}
