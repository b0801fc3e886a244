/*
 * Looks up the search screen's views under a root view, stores them in the activity's fields, and
 * sends clicks on nine of them to the activity's single onViewClicked handler. The handler
 * receives the clicked view, so it has to tell the nine sources apart by their ids. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set when it runs. unbind clears the activity's fields and detaches every listener
 * added here, and it may be called only once per binding.
 */
package com.solranex.ytline.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solranex.ytline.R;
import com.velneria.fastlibrary.view.SixRefreshView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and a second unbind call detects
   * that and throws.
   */
  private SearchMainActivity target;

  /**
   * The nine views that get click listeners are kept here as plain Views. unbind nulls the
   * activity's fields first, so it needs these references to detach the listeners afterwards.
   */
  private View srTypeSelectView;
  private View srLineFilterBtnView;
  private View srLineFilterLayoutView;
  private View cancelImageView;
  private View srToolFilterBtnView;
  private View srGoodsStartDateView;
  private View srGoodsEndDateView;
  private View srGoodsFilterBtnView;
  private View srGoodsFilterLayoutView;

  @UiThread
  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    // The decor view is the window's root, so every id below is searched across the whole window.
    // Run before the layout is inflated, the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent or the view has another type. A layout that drops or retypes a view fails here at
    // bind time instead of causing a null reference later.
    target.idFlowlayoutHot = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'", TagFlowLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.srKeyWorld = Utils.findRequiredViewAsType(source, R.id.sr_key_world, "field 'srKeyWorld'", EditText.class);
    target.srToolBarLayout = Utils.findRequiredViewAsType(source, R.id.sr_tool_bar_layout, "field 'srToolBarLayout'", LinearLayout.class);
    target.srNewSearchLayout = Utils.findRequiredViewAsType(source, R.id.sr_new_search_layout, "field 'srNewSearchLayout'", LinearLayout.class);
    target.refreshLayoutGoods = Utils.findRequiredViewAsType(source, R.id.refresh_layout_goods, "field 'refreshLayoutGoods'", SixRefreshView.class);
    target.refreshLayoutLine = Utils.findRequiredViewAsType(source, R.id.refresh_layout_line, "field 'refreshLayoutLine'", SixRefreshView.class);
    target.srCurrentType = Utils.findRequiredViewAsType(source, R.id.sr_current_type, "field 'srCurrentType'", TextView.class);
    // Clickable views are found as a plain View first and cast second. The untyped reference can
    // then be stored for unbind and given a listener, and the typed one goes into the activity's
    // field.
    view = Utils.findRequiredView(source, R.id.sr_type_select, "field 'srTypeSelect' and method 'onViewClicked'");
    target.srTypeSelect = Utils.castView(view, R.id.sr_type_select, "field 'srTypeSelect'", RelativeLayout.class);
    srTypeSelectView = view;
    // The debouncing listener drops a repeat click that arrives before its re-enable post runs on
    // the main thread. A double tap on this selector therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call this one method with the clicked view. Adding a clickable view
        // to the layout means adding a case for its id there.
        target.onViewClicked(p0);
      }
    });
    target.srLineFilterType = Utils.findRequiredViewAsType(source, R.id.sr_line_filter_type, "field 'srLineFilterType'", GridView.class);
    view = Utils.findRequiredView(source, R.id.sr_line_filter_btn, "field 'srLineFilterBtn' and method 'onViewClicked'");
    target.srLineFilterBtn = Utils.castView(view, R.id.sr_line_filter_btn, "field 'srLineFilterBtn'", Button.class);
    srLineFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The line filter container is also clickable, besides its button, and reports the container's
    // own id. A tap on a child that handles its own clicks reaches the child's listener instead.
    view = Utils.findRequiredView(source, R.id.sr_line_filter_layout, "field 'srLineFilterLayout' and method 'onViewClicked'");
    target.srLineFilterLayout = Utils.castView(view, R.id.sr_line_filter_layout, "field 'srLineFilterLayout'", LinearLayout.class);
    srLineFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // filterLayout is bound without a listener, unlike the cancel view inside the filter area that
    // follows.
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_image, "field 'cancelImage' and method 'onViewClicked'");
    target.cancelImage = Utils.castView(view, R.id.cancel_image, "field 'cancelImage'", RelativeLayout.class);
    cancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sr_tool_filter_btn, "field 'srToolFilterBtn' and method 'onViewClicked'");
    target.srToolFilterBtn = Utils.castView(view, R.id.sr_tool_filter_btn, "field 'srToolFilterBtn'", RelativeLayout.class);
    srToolFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both date fields are TextViews, not EditTexts, and taps on them go to the same shared
    // handler as the buttons.
    view = Utils.findRequiredView(source, R.id.sr_goods_start_date, "field 'srGoodsStartDate' and method 'onViewClicked'");
    target.srGoodsStartDate = Utils.castView(view, R.id.sr_goods_start_date, "field 'srGoodsStartDate'", TextView.class);
    srGoodsStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sr_goods_end_date, "field 'srGoodsEndDate' and method 'onViewClicked'");
    target.srGoodsEndDate = Utils.castView(view, R.id.sr_goods_end_date, "field 'srGoodsEndDate'", TextView.class);
    srGoodsEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The weight inputs and the goods type grid are bound without listeners, so they raise no
    // onViewClicked calls.
    target.srGoodsMinWeight = Utils.findRequiredViewAsType(source, R.id.sr_goods_min_weight, "field 'srGoodsMinWeight'", EditText.class);
    target.srGoodsMaxWeight = Utils.findRequiredViewAsType(source, R.id.sr_goods_max_weight, "field 'srGoodsMaxWeight'", EditText.class);
    target.srGoodsFilterType = Utils.findRequiredViewAsType(source, R.id.sr_goods_filter_type, "field 'srGoodsFilterType'", GridView.class);
    view = Utils.findRequiredView(source, R.id.sr_goods_filter_btn, "field 'srGoodsFilterBtn' and method 'onViewClicked'");
    target.srGoodsFilterBtn = Utils.castView(view, R.id.sr_goods_filter_btn, "field 'srGoodsFilterBtn'", Button.class);
    srGoodsFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As on the line filter side, the goods filter container and its button both route clicks to
    // the shared handler with different ids.
    view = Utils.findRequiredView(source, R.id.sr_goods_filter_layout, "field 'srGoodsFilterLayout' and method 'onViewClicked'");
    target.srGoodsFilterLayout = Utils.castView(view, R.id.sr_goods_filter_layout, "field 'srGoodsFilterLayout'", LinearLayout.class);
    srGoodsFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops every reference this binding created, so the activity's views can be released when the
   * activity is.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchMainActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so an exception later in this method still leaves the binding
    // marked as released.
    this.target = null;

    // Each of the 22 activity fields set in the constructor is nulled here. Code that touches
    // these fields after unbind gets null.
    target.idFlowlayoutHot = null;
    target.mFlowLayout = null;
    target.srKeyWorld = null;
    target.srToolBarLayout = null;
    target.srNewSearchLayout = null;
    target.refreshLayoutGoods = null;
    target.refreshLayoutLine = null;
    target.srCurrentType = null;
    target.srTypeSelect = null;
    target.srLineFilterType = null;
    target.srLineFilterBtn = null;
    target.srLineFilterLayout = null;
    target.filterLayout = null;
    target.cancelImage = null;
    target.srToolFilterBtn = null;
    target.srGoodsStartDate = null;
    target.srGoodsEndDate = null;
    target.srGoodsMinWeight = null;
    target.srGoodsMaxWeight = null;
    target.srGoodsFilterType = null;
    target.srGoodsFilterBtn = null;
    target.srGoodsFilterLayout = null;

    // Removing each listener also drops the anonymous class's captured target reference. Without
    // this, a view that outlives the activity would keep the activity reachable.
    srTypeSelectView.setOnClickListener(null);
    srTypeSelectView = null;
    srLineFilterBtnView.setOnClickListener(null);
    srLineFilterBtnView = null;
    srLineFilterLayoutView.setOnClickListener(null);
    srLineFilterLayoutView = null;
    cancelImageView.setOnClickListener(null);
    cancelImageView = null;
    srToolFilterBtnView.setOnClickListener(null);
    srToolFilterBtnView = null;
    srGoodsStartDateView.setOnClickListener(null);
    srGoodsStartDateView = null;
    srGoodsEndDateView.setOnClickListener(null);
    srGoodsEndDateView = null;
    srGoodsFilterBtnView.setOnClickListener(null);
    srGoodsFilterBtnView = null;
    srGoodsFilterLayoutView.setOnClickListener(null);
    srGoodsFilterLayoutView = null;
  }
}
