/*
 * Connects PostGoodsFragment's view fields and its click handler to the views of its inflated
 * layout, and undoes that on unbind. The constructor finds each view by id in source, checks it
 * against the field's declared type and stores it in the fragment. Each clickable view also gets a
 * debounced listener that forwards to target.onViewClicked, and a reference to it is kept in a
 * private field of this class. unbind clears the fragment's fields and detaches those listeners,
 * and it may run only once per binding.
 */
package com.solranex.ytline.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

/**
 * 货源信息
 */
public class PostGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PostGoodsFragment target;

  /**
   * The views that received a click listener, one per clickable id, held here so unbind can remove
   * each listener after the fragment's own fields have been cleared.
   */
  private View toolbarSaveView;
  private View startPlaceLayoutView;
  private View endPlaceLayoutView;
  private View thingsStyleLayoutView;
  private View thingsTypeLayoutView;
  private View sendTypeLayoutView;
  private View choseCarLayoutView;
  private View carLengthLayoutView;
  private View startTimeLayoutView;
  private View endTimeLayoutView;
  private View choseContactLayoutView;
  private View tvDunView;
  private View tvFangView;
  private View tvGoodsUnitView;

  /**
   * Must run on the main thread because it reads and changes views. A missing id or a wrong view
   * type throws right here, with the quoted field description in the message, so the layout and
   * the fragment's field types have to agree.
   */
  @UiThread
  public PostGoodsFragment_ViewBinding(final PostGoodsFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate calls for clickable views because the raw View is needed again
    // for the listener and for toolbarSaveView; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.toolbar_save, "field 'btnSave'", TextView.class);
    toolbarSaveView = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances and re-enables it
    // on the next main-thread post. A second tap on any of these views before then is dropped
    // instead of calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same method, so onViewClicked has to tell them apart
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_place_layout, "field 'startPlaceLayout' and method 'onViewClicked'");
    target.startPlaceLayout = Utils.castView(view, R.id.start_place_layout, "field 'startPlaceLayout'", RelativeLayout.class);
    startPlaceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only filled in or read, never clicked, are looked up and typed in one call
    // and get no listener or stored reference.
    target.edStartPlace = Utils.findRequiredViewAsType(source, R.id.ed_start_place, "field 'edStartPlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.end_place_layout, "field 'endPlaceLayout' and method 'onViewClicked'");
    target.endPlaceLayout = Utils.castView(view, R.id.end_place_layout, "field 'endPlaceLayout'", RelativeLayout.class);
    endPlaceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edEndPlace = Utils.findRequiredViewAsType(source, R.id.ed_end_place, "field 'edEndPlace'", EditText.class);
    target.edThingsName = Utils.findRequiredViewAsType(source, R.id.ed_things_name, "field 'edThingsName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.things_style_layout, "field 'thingsStyleLayout' and method 'onViewClicked'");
    target.thingsStyleLayout = Utils.castView(view, R.id.things_style_layout, "field 'thingsStyleLayout'", RelativeLayout.class);
    thingsStyleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.things_type_layout, "field 'thingsTypeLayout' and method 'onViewClicked'");
    target.thingsTypeLayout = Utils.castView(view, R.id.things_type_layout, "field 'thingsTypeLayout'", RelativeLayout.class);
    thingsTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edThingsWeight = Utils.findRequiredViewAsType(source, R.id.ed_things_weight, "field 'edThingsWeight'", EditText.class);
    target.edWantPrice = Utils.findRequiredViewAsType(source, R.id.ed_want_price, "field 'edWantPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_type_layout, "field 'sendTypeLayout' and method 'onViewClicked'");
    target.sendTypeLayout = Utils.castView(view, R.id.send_type_layout, "field 'sendTypeLayout'", RelativeLayout.class);
    sendTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_car_layout, "field 'choseCarLayout' and method 'onViewClicked'");
    target.choseCarLayout = Utils.castView(view, R.id.chose_car_layout, "field 'choseCarLayout'", RelativeLayout.class);
    choseCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_length_layout, "field 'carLengthLayout' and method 'onViewClicked'");
    target.carLengthLayout = Utils.castView(view, R.id.car_length_layout, "field 'carLengthLayout'", RelativeLayout.class);
    carLengthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time and contact rows follow the same pattern. Binding order matters only for which
    // missing id is reported first, since the first failed lookup throws.
    view = Utils.findRequiredView(source, R.id.start_time_layout, "field 'startTimeLayout' and method 'onViewClicked'");
    target.startTimeLayout = Utils.castView(view, R.id.start_time_layout, "field 'startTimeLayout'", RelativeLayout.class);
    startTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_layout, "field 'endTimeLayout' and method 'onViewClicked'");
    target.endTimeLayout = Utils.castView(view, R.id.end_time_layout, "field 'endTimeLayout'", RelativeLayout.class);
    endTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_contact_layout, "field 'choseContactLayout' and method 'onViewClicked'");
    target.choseContactLayout = Utils.castView(view, R.id.chose_contact_layout, "field 'choseContactLayout'", RelativeLayout.class);
    choseContactLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsContactPhone = Utils.findRequiredViewAsType(source, R.id.goods_contact_phone, "field 'goodsContactPhone'", TextView.class);
    target.goodsPersonFlag = Utils.findRequiredViewAsType(source, R.id.goods_person_flag, "field 'goodsPersonFlag'", TextView.class);
    // tvDun, tvFang and tvGoodsUnit are TextViews that also take clicks, so they are bound the
    // same way as the layout rows above.
    view = Utils.findRequiredView(source, R.id.tv_dun, "field 'tvDun' and method 'onViewClicked'");
    target.tvDun = Utils.castView(view, R.id.tv_dun, "field 'tvDun'", TextView.class);
    tvDunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fang, "field 'tvFang' and method 'onViewClicked'");
    target.tvFang = Utils.castView(view, R.id.tv_fang, "field 'tvFang'", TextView.class);
    tvFangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_unit, "field 'tvGoodsUnit' and method 'onViewClicked'");
    target.tvGoodsUnit = Utils.castView(view, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
    tvGoodsUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail EditText and the *Flag TextViews from here on are display or input fields, bound
    // without listeners.
    target.edDetails = Utils.findRequiredViewAsType(source, R.id.ed_details, "field 'edDetails'", EditText.class);
    target.goodsStartPlaceFlag = Utils.findRequiredViewAsType(source, R.id.goods_start_place_flag, "field 'goodsStartPlaceFlag'", TextView.class);
    target.goodEndPlaceFlag = Utils.findRequiredViewAsType(source, R.id.good_end_place_flag, "field 'goodEndPlaceFlag'", TextView.class);
    target.goodsThingsStyleFlag = Utils.findRequiredViewAsType(source, R.id.goods_things_style_flag, "field 'goodsThingsStyleFlag'", TextView.class);
    target.goodsThingsTypeFlag = Utils.findRequiredViewAsType(source, R.id.goods_things_type_flag, "field 'goodsThingsTypeFlag'", TextView.class);
    target.goodsTranTypeFlag = Utils.findRequiredViewAsType(source, R.id.goods_tranType_flag, "field 'goodsTranTypeFlag'", TextView.class);
    target.goodsCarTypeFlag = Utils.findRequiredViewAsType(source, R.id.goods_car_type_flag, "field 'goodsCarTypeFlag'", TextView.class);
    target.goodsCarLongFlag = Utils.findRequiredViewAsType(source, R.id.goods_car_long_flag, "field 'goodsCarLongFlag'", TextView.class);
    target.goodsStartDateFlag = Utils.findRequiredViewAsType(source, R.id.goods_start_date_flag, "field 'goodsStartDateFlag'", TextView.class);
    target.goodsEndDateFlag = Utils.findRequiredViewAsType(source, R.id.goods_end_date_flag, "field 'goodsEndDateFlag'", TextView.class);
    target.goodsPhoneFlag = Utils.findRequiredViewAsType(source, R.id.goods_phone_flag, "field 'goodsPhoneFlag'", TextView.class);
    // include is stored as a plain View because no narrower type is requested for it.
    target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
    // tv_login uses the same typed lookup as the other listener-free fields and is cleared in
    // unbind like them.
    target.tv_login= Utils.findRequiredViewAsType(source,R.id.tv_login,"field 'tv_login'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled, so a second unbind throws
    // IllegalStateException instead of touching the fragment again.
    PostGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields cleared here match those the constructor assigned, so none keeps a
    // reference to the discarded view hierarchy; any field added to the constructor needs a
    // matching line here.
    target.btnSave = null;
    target.startPlaceLayout = null;
    target.edStartPlace = null;
    target.endPlaceLayout = null;
    target.edEndPlace = null;
    target.edThingsName = null;
    target.thingsStyleLayout = null;
    target.thingsTypeLayout = null;
    target.edThingsWeight = null;
    target.edWantPrice = null;
    target.sendTypeLayout = null;
    target.choseCarLayout = null;
    target.carLengthLayout = null;
    target.startTimeLayout = null;
    target.endTimeLayout = null;
    target.choseContactLayout = null;
    target.goodsContactPhone = null;
    target.goodsPersonFlag = null;
    target.tvDun = null;
    target.tvFang = null;
    target.tvGoodsUnit = null;
    target.edDetails = null;
    target.goodsStartPlaceFlag = null;
    target.goodEndPlaceFlag = null;
    target.goodsThingsStyleFlag = null;
    target.goodsThingsTypeFlag = null;
    target.goodsTranTypeFlag = null;
    target.goodsCarTypeFlag = null;
    target.goodsCarLongFlag = null;
    target.goodsStartDateFlag = null;
    target.goodsEndDateFlag = null;
    target.goodsPhoneFlag = null;
    target.include = null;
    target.tv_login=null;

    // Listeners are detached from the stored views before those references are dropped, so clicks
    // arriving after unbind no longer reach the fragment through onViewClicked.
    toolbarSaveView.setOnClickListener(null);
    toolbarSaveView = null;
    startPlaceLayoutView.setOnClickListener(null);
    startPlaceLayoutView = null;
    endPlaceLayoutView.setOnClickListener(null);
    endPlaceLayoutView = null;
    thingsStyleLayoutView.setOnClickListener(null);
    thingsStyleLayoutView = null;
    thingsTypeLayoutView.setOnClickListener(null);
    thingsTypeLayoutView = null;
    sendTypeLayoutView.setOnClickListener(null);
    sendTypeLayoutView = null;
    choseCarLayoutView.setOnClickListener(null);
    choseCarLayoutView = null;
    carLengthLayoutView.setOnClickListener(null);
    carLengthLayoutView = null;
    startTimeLayoutView.setOnClickListener(null);
    startTimeLayoutView = null;
    endTimeLayoutView.setOnClickListener(null);
    endTimeLayoutView = null;
    choseContactLayoutView.setOnClickListener(null);
    choseContactLayoutView = null;
    tvDunView.setOnClickListener(null);
    tvDunView = null;
    tvFangView.setOnClickListener(null);
    tvFangView = null;
    tvGoodsUnitView.setOnClickListener(null);
    tvGoodsUnitView = null;
  }
}
