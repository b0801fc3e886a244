/*
 * Binds the search activity's views for ButterKnife. The constructor looks up each required view
 * by id, stores it in the activity's package-visible fields, and sends clicks on four views to
 * onViewClicked through debouncing listeners. unbind reverses all of this and may be called only
 * once.
 */
package com.solranex.ytline.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solranex.ytline.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchMainNewActivity_ViewBinding implements Unbinder {
  private SearchMainNewActivity target;

  private View srTypeSelectView;
  private View cancelImageView;
  private View cleanHisView;
  private View searchBackView;

  @UiThread
  public SearchMainNewActivity_ViewBinding(SearchMainNewActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMainNewActivity_ViewBinding(final SearchMainNewActivity target, View source) {
    this.target = target;

    View view;
    target.srCurrentType = Utils.findRequiredViewAsType(source, R.id.sr_current_type, "field 'srCurrentType'", TextView.class);
    // The lookup fails when the layout lacks the id; the description string names the field and
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.sr_type_select, "field 'srTypeSelect' and method 'onViewClicked'");
    target.srTypeSelect = Utils.castView(view, R.id.sr_type_select, "field 'srTypeSelect'", RelativeLayout.class);
    srTypeSelectView = view;
    // A debouncing listener ignores rapid repeat clicks, so one tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srKeyWorld = Utils.findRequiredViewAsType(source, R.id.sr_key_world, "field 'srKeyWorld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_image, "field 'cancelImage' and method 'onViewClicked'");
    target.cancelImage = Utils.castView(view, R.id.cancel_image, "field 'cancelImage'", RelativeLayout.class);
    cancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.idFlowlayoutHot = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'", TagFlowLayout.class);
    target.srNewSearchLayout = Utils.findRequiredViewAsType(source, R.id.sr_new_search_layout, "field 'srNewSearchLayout'", LinearLayout.class);
    target.local_his_layout = Utils.findRequiredViewAsType(source, R.id.local_his_layout, "field 'local_his_layout'", LinearLayout.class);
    // clean_his and search_back have no activity field; their views are kept only so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.clean_his, "method 'onViewClicked'");
    cleanHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    searchBackView = view;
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
    SearchMainNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw the IllegalStateException above instead of
    // running again.
    this.target = null;

    target.srCurrentType = null;
    target.srTypeSelect = null;
    target.srKeyWorld = null;
    target.cancelImage = null;
    target.container = null;
    target.mFlowLayout = null;
    target.idFlowlayoutHot = null;
    target.srNewSearchLayout = null;
    target.local_his_layout = null;

    srTypeSelectView.setOnClickListener(null);
    srTypeSelectView = null;
    cancelImageView.setOnClickListener(null);
    cancelImageView = null;
    cleanHisView.setOnClickListener(null);
    cleanHisView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
  }
}
