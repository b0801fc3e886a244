/*
 * ButterKnife binding for LineDetailActivity: the constructor finds each annotated view by id
 * under a root view, casts it, and writes it into the activity's package-private fields. Each of
 * the six click ids also gets a DebouncingOnClickListener that forwards to onViewClicked. Those
 * six views are kept in fields so unbind can detach their listeners. unbind then nulls every
 * target field, and the null target marks the binding as spent, so a second call throws. Views
 * must already be inflated when the constructor runs, which is why the activity calls
 * ButterKnife.bind after setContentView.
 */
package com.solranex.ytline.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class LineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is the only "already unbound" marker.
   */
  private LineDetailActivity target;

  /**
   * Each of these six fields holds one clickable view, in the order the constructor binds them, so
   * unbind can clear exactly those listeners.
   */
  private View view2131689616;
  private View view2131689623;
  private View view2131689681;
  private View view2131689708;
  private View view2131689710;
  private View view2131689711;

  @UiThread
  public LineDetailActivity_ViewBinding(LineDetailActivity target) {
    // Searching from the window's decor view is why setContentView must run before
    // ButterKnife.bind; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineDetailActivity_ViewBinding(final LineDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of widget type
    // fails here rather than later.
    target.toolbarReturn = Utils.castView(view, R.id.toolbar_return, "field 'toolbarReturn'", ImageView.class);
    view2131689616 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // been posted to the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onViewClicked'");
    target.toolbarShare = Utils.castView(view, R.id.toolbar_share, "field 'toolbarShare'", ImageView.class);
    view2131689623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call with the same failure rules.
    target.lineStartLocation = Utils.findRequiredViewAsType(source, R.id.line_start_location, "field 'lineStartLocation'", TextView.class);
    target.endLocation = Utils.findRequiredViewAsType(source, R.id.end_location, "field 'endLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_detail_collecting, "field 'lineDetailCollecting' and method 'onViewClicked'");
    target.lineDetailCollecting = Utils.castView(view, R.id.line_detail_collecting, "field 'lineDetailCollecting'", ImageView.class);
    view2131689681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineDetailPassPlace = Utils.findRequiredViewAsType(source, R.id.line_detail_pass_place, "field 'lineDetailPassPlace'", TextView.class);
    target.lineDetailType = Utils.findRequiredViewAsType(source, R.id.line_detail_type, "field 'lineDetailType'", TextView.class);
    target.lineSendCarHZ = Utils.findRequiredViewAsType(source, R.id.line_send_car_HZ, "field 'lineSendCarHZ'", TextView.class);
    target.lineDetailTimeOK = Utils.findRequiredViewAsType(source, R.id.line_detail_timeOK, "field 'lineDetailTimeOK'", TextView.class);
    target.lineDetailCarType = Utils.findRequiredViewAsType(source, R.id.line_detail_car_type, "field 'lineDetailCarType'", TextView.class);
    target.lineDetailCarLength = Utils.findRequiredViewAsType(source, R.id.line_detail_car_length, "field 'lineDetailCarLength'", TextView.class);
    target.lineDetailWeight = Utils.findRequiredViewAsType(source, R.id.line_detail_weight, "field 'lineDetailWeight'", TextView.class);
    target.lineDetailThingsStyle = Utils.findRequiredViewAsType(source, R.id.line_detail_things_style, "field 'lineDetailThingsStyle'", TextView.class);
    target.lineDetailPrice = Utils.findRequiredViewAsType(source, R.id.line_detail_price, "field 'lineDetailPrice'", TextView.class);
    target.lineDetailShowDetail = Utils.findRequiredViewAsType(source, R.id.line_detail_show_detail, "field 'lineDetailShowDetail'", TextView.class);
    target.lineDetailContactPerson = Utils.findRequiredViewAsType(source, R.id.line_detail_contact_person, "field 'lineDetailContactPerson'", TextView.class);
    target.lineDetailContactPhone = Utils.findRequiredViewAsType(source, R.id.line_detail_contact_phone, "field 'lineDetailContactPhone'", TextView.class);
    target.lineDetailCenterName = Utils.findRequiredViewAsType(source, R.id.line_detail_center_name, "field 'lineDetailCenterName'", TextView.class);
    // imageLove is both a field and a click target, so it follows the find, cast, store and listen
    // pattern.
    view = Utils.findRequiredView(source, R.id.image_love, "field 'imageLove' and method 'onViewClicked'");
    target.imageLove = Utils.castView(view, R.id.image_love, "field 'imageLove'", ImageView.class);
    view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineDetailCenterPlaceName = Utils.findRequiredViewAsType(source, R.id.line_detail_center_place_name, "field 'lineDetailCenterPlaceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_detail_into_showroom, "field 'lineDetailIntoShowroom' and method 'onViewClicked'");
    target.lineDetailIntoShowroom = Utils.castView(view, R.id.line_detail_into_showroom, "field 'lineDetailIntoShowroom'", TextView.class);
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login link is bound last; its visibility is later toggled by the activity's masking
    // code.
    view = Utils.findRequiredView(source, R.id.line_detail_login_now, "field 'lineDetailLoginNow' and method 'onViewClicked'");
    target.lineDetailLoginNow = Utils.castView(view, R.id.line_detail_login_now, "field 'lineDetailLoginNow'", TextView.class);
    view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineDetailActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a failure partway still leaves this binding
    // marked as unbound.
    this.target = null;

    // After these assignments, the activity's view fields are null, so any later access through
    // them in the activity throws NullPointerException.
    target.toolbarReturn = null;
    target.toolbarShare = null;
    target.lineStartLocation = null;
    target.endLocation = null;
    target.lineDetailCollecting = null;
    target.lineDetailPassPlace = null;
    target.lineDetailType = null;
    target.lineSendCarHZ = null;
    target.lineDetailTimeOK = null;
    target.lineDetailCarType = null;
    target.lineDetailCarLength = null;
    target.lineDetailWeight = null;
    target.lineDetailThingsStyle = null;
    target.lineDetailPrice = null;
    target.lineDetailShowDetail = null;
    target.lineDetailContactPerson = null;
    target.lineDetailContactPhone = null;
    target.lineDetailCenterName = null;
    target.imageLove = null;
    target.lineDetailCenterPlaceName = null;
    target.lineDetailIntoShowroom = null;
    target.lineDetailLoginNow = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer reference it.
    view2131689616.setOnClickListener(null);
    view2131689616 = null;
    view2131689623.setOnClickListener(null);
    view2131689623 = null;
    view2131689681.setOnClickListener(null);
    view2131689681 = null;
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
  }
}
