/*
 * Binds the views under a given root to fields of a PostLineFragment and routes clicks on fourteen
 * of them to the fragment's single onViewClicked handler. The constructor looks up each view,
 * checks its type, stores it in the fragment and, for clickable views, keeps a private reference
 * and attaches a debouncing listener. unbind() undoes this by nulling every bound fragment field,
 * then removing each kept listener. The constructor must run first, and unbind() may run only once
 * per binding.
 */
package com.solranex.ytline.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solranex.ytline.R;

public class PostLineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; non-null from construction until unbind(), and its null state is
   * what marks the binding as already cleared.
   */
  private PostLineFragment target;

  /**
   * Views that received a click listener are kept here only so unbind() can remove those listeners
   * later. One field is kept per clickable view, 14 in all.
   */
  private View view2131755172;

  private View view2131755183;

  private View view2131755187;

  private View view2131755191;

  private View view2131755213;

  private View view2131755217;

  private View view2131755221;

  private View view2131755225;

  private View view2131755229;

  private View view2131755233;

  private View view2131755245;

  private View view2131755259;

  private View view2131755270;

  private View view2131755274;

  /**
   * Must be called on the UI thread with a root view whose hierarchy holds every id looked up
   * below. Any missing or mistyped view makes the constructor throw partway, leaving the fragment
   * fields assigned before that point set and returning no binding to unbind.
   */
  @UiThread
  public PostLineFragment_ViewBinding(final PostLineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView searches below source and fails with this description string, naming the
    // field and the method, if the id is absent, so a layout change shows up here rather than
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.toolbar_save, "field 'btnSave' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it, and fails with the
    // field description if it is another class.
    target.btnSave = Utils.castView(view, R.id.toolbar_save, "field 'btnSave'", TextView.class);
    // A private copy is kept because unbind() nulls target.btnSave before it removes listeners, so
    // it could not reach the view through the fragment at that point.
    view2131755172 = view;
    // The Butter Knife debouncing listener calls doClick only for the first of several rapid
    // clicks, which keeps one tap from triggering the save handling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view below calls this same method, and the clicked view p0 is the only
        // thing passed that tells the fourteen sources apart.
        target.onViewClicked(p0);
      }
    });
    // The toolbar layout is only bound, with no listener, so it needs no private reference for
    // unbind().
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
    // Each clickable row repeats the same four steps as the save button: find the required view,
    // cast it to its layout class, keep it for unbind(), and attach a listener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.line_start_place_layout, "field 'lineStartPlaceLayout' and method 'onViewClicked'");
    target.lineStartPlaceLayout = Utils.castView(view, R.id.line_start_place_layout, "field 'lineStartPlaceLayout'", RelativeLayout.class);
    view2131755183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_pass_place_layout, "field 'linePassPlaceLayout' and method 'onViewClicked'");
    target.linePassPlaceLayout = Utils.castView(view, R.id.line_pass_place_layout, "field 'linePassPlaceLayout'", RelativeLayout.class);
    view2131755187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_end_place_layout, "field 'lineEndPlaceLayout' and method 'onViewClicked'");
    target.lineEndPlaceLayout = Utils.castView(view, R.id.line_end_place_layout, "field 'lineEndPlaceLayout'", RelativeLayout.class);
    view2131755191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_send_type_layout, "field 'lineSendTypeLayout' and method 'onViewClicked'");
    target.lineSendTypeLayout = Utils.castView(view, R.id.line_send_type_layout, "field 'lineSendTypeLayout'", RelativeLayout.class);
    view2131755213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_send_car_HZ_layout, "field 'lineSendCarHZLayout' and method 'onViewClicked'");
    target.lineSendCarHZLayout = Utils.castView(view, R.id.line_send_car_HZ_layout, "field 'lineSendCarHZLayout'", RelativeLayout.class);
    view2131755217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_send_time_layout, "field 'lineSendTimeLayout' and method 'onViewClicked'");
    target.lineSendTimeLayout = Utils.castView(view, R.id.line_send_time_layout, "field 'lineSendTimeLayout'", RelativeLayout.class);
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_load_weight_layout, "field 'lineLoadWeightLayout' and method 'onViewClicked'");
    target.lineLoadWeightLayout = Utils.castView(view, R.id.line_load_weight_layout, "field 'lineLoadWeightLayout'", RelativeLayout.class);
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_car_type_layout, "field 'lineCarTypeLayout' and method 'onViewClicked'");
    target.lineCarTypeLayout = Utils.castView(view, R.id.line_car_type_layout, "field 'lineCarTypeLayout'", RelativeLayout.class);
    view2131755229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_car_length_layout, "field 'lineCarLengthLayout' and method 'onViewClicked'");
    target.lineCarLengthLayout = Utils.castView(view, R.id.line_car_length_layout, "field 'lineCarLengthLayout'", RelativeLayout.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two EditText fields sit between the clickable rows but are bound by type only;
    // findRequiredViewAsType combines the lookup and the type check of the two-step form.
    target.edSendHZ = Utils.findRequiredViewAsType(source, R.id.ed_send_HZ, "field 'edSendHZ'", EditText.class);
    target.edSendTime = Utils.findRequiredViewAsType(source, R.id.ed_send_time, "field 'edSendTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.line_things_type_layout, "field 'lineThingsTypeLayout' and method 'onViewClicked'");
    target.lineThingsTypeLayout = Utils.castView(view, R.id.line_things_type_layout, "field 'lineThingsTypeLayout'", RelativeLayout.class);
    view2131755245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_chose_contact_layout, "field 'lineChoseContactLayout' and method 'onViewClicked'");
    target.lineChoseContactLayout = Utils.castView(view, R.id.line_chose_contact_layout, "field 'lineChoseContactLayout'", RelativeLayout.class);
    view2131755259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, most lookups bind display or input views with no listener; only the two
    // unit-choice layouts among them get click handling.
    target.lineContactPhone = Utils.findRequiredViewAsType(source, R.id.line_contact_phone, "field 'lineContactPhone'", TextView.class);
    target.edLineDetails = Utils.findRequiredViewAsType(source, R.id.ed_line_details, "field 'edLineDetails'", EditText.class);
    target.startAdrFlag = Utils.findRequiredViewAsType(source, R.id.start_adr_flag, "field 'startAdrFlag'", TextView.class);
    target.passAdrFlag = Utils.findRequiredViewAsType(source, R.id.pass_adr_flag, "field 'passAdrFlag'", TextView.class);
    target.loadWeightFlag = Utils.findRequiredViewAsType(source, R.id.load_weight_flag, "field 'loadWeightFlag'", TextView.class);
    target.endAdrFlag = Utils.findRequiredViewAsType(source, R.id.end_adr_flag, "field 'endAdrFlag'", TextView.class);
    target.tvLineUnit = Utils.findRequiredViewAsType(source, R.id.tv_line_unit, "field 'tvLineUnit'", TextView.class);
    target.edSendPrice = Utils.findRequiredViewAsType(source, R.id.ed_send_price, "field 'edSendPrice'", EditText.class);
    // This layout is a LinearLayout, not a RelativeLayout like the other rows, so the class passed
    // to castView has to match the layout.
    view = Utils.findRequiredView(source, R.id.ll_chose_unit_layout, "field 'llChoseUnitLayout' and method 'onViewClicked'");
    target.llChoseUnitLayout = Utils.castView(view, R.id.ll_chose_unit_layout, "field 'llChoseUnitLayout'", LinearLayout.class);
    view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noChoseUnit = Utils.findRequiredViewAsType(source, R.id.tv_no_chose_unit, "field 'noChoseUnit'", TextView.class);
    target.tvLineUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_line_unit2, "field 'tvLineUnit2'", TextView.class);
    target.edSendPrice2 = Utils.findRequiredViewAsType(source, R.id.ed_send_price2, "field 'edSendPrice2'", EditText.class);
    // The second unit-choice layout is kept in view2131755270 even though it is bound after the
    // one stored in view2131755274. unbind() clears both, so the pairing of field and view
    // matters, not the order.
    view = Utils.findRequiredView(source, R.id.ll_chose_unit_layout2, "field 'llChoseUnitLayout2' and method 'onViewClicked'");
    target.llChoseUnitLayout2 = Utils.castView(view, R.id.ll_chose_unit_layout2, "field 'llChoseUnitLayout2'", LinearLayout.class);
    view2131755270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noChoseUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_no_chose_unit2, "field 'noChoseUnit2'", TextView.class);
    // The two radio buttons and the radioGroup bound below are separate fields. Nothing here links
    // them or sets a checked state; that is left to the fragment.
    target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    target.tranTypeFlag = Utils.findRequiredViewAsType(source, R.id.tran_type_flag, "field 'tranTypeFlag'", TextView.class);
    target.carTypeFlag = Utils.findRequiredViewAsType(source, R.id.car_type_flag, "field 'carTypeFlag'", TextView.class);
    target.carLongFlag = Utils.findRequiredViewAsType(source, R.id.car_long_flag, "field 'carLongFlag'", TextView.class);
    target.thingsTypeFlag = Utils.findRequiredViewAsType(source, R.id.things_type_flag, "field 'thingsTypeFlag'", TextView.class);
    target.contactPersonFlag = Utils.findRequiredViewAsType(source, R.id.contact_person_flag, "field 'contactPersonFlag'", TextView.class);
    target.edStartWeb = Utils.findRequiredViewAsType(source, R.id.ed_web_place, "field 'edStartWeb'", EditText.class);
    target.edTakePlace = Utils.findRequiredViewAsType(source, R.id.ed_take_place, "field 'edTakePlace'", EditText.class);
    target.edEndWeb = Utils.findRequiredViewAsType(source, R.id.ed_end_web, "field 'edEndWeb'", EditText.class);
    target.edEndTakePlace = Utils.findRequiredViewAsType(source, R.id.ed_end_take_place, "field 'edEndTakePlace'", EditText.class);
    target.edContactPerson = Utils.findRequiredViewAsType(source, R.id.ed_contact_person, "field 'edContactPerson'", EditText.class);
    target.edContactPhone = Utils.findRequiredViewAsType(source, R.id.ed_contact_phone, "field 'edContactPhone'", EditText.class);
    target.edEndIncludPlace = Utils.findRequiredViewAsType(source, R.id.ed_end_includ_place, "field 'edEndIncludPlace'", EditText.class);
    target.edPutPlace = Utils.findRequiredViewAsType(source, R.id.ed_put_place, "field 'edPutPlace'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // findRequiredView is used without a cast, so the include field gets a plain View whatever
    // class the layout uses at that id.
    target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so that this.target can be cleared at once while the
    // fragment's fields are still reached through the copy.
    PostLineFragment target = this.target;
    // A second call, or a call after the fields are cleared, ends here. For example, calling
    // unbind() twice throws on the second call and leaves nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets is what makes the check above reject any later call.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, forty-seven in all, so the
    // fragment keeps no views after its layout is torn down.
    target.btnSave = null;
    target.toolbarLayout = null;
    target.lineStartPlaceLayout = null;
    target.linePassPlaceLayout = null;
    target.lineEndPlaceLayout = null;
    target.lineSendTypeLayout = null;
    target.lineSendCarHZLayout = null;
    target.lineSendTimeLayout = null;
    target.lineLoadWeightLayout = null;
    target.lineCarTypeLayout = null;
    target.lineCarLengthLayout = null;
    target.edSendHZ = null;
    target.edSendTime = null;
    target.lineThingsTypeLayout = null;
    target.lineChoseContactLayout = null;
    target.lineContactPhone = null;
    target.edLineDetails = null;
    target.startAdrFlag = null;
    target.passAdrFlag = null;
    target.loadWeightFlag = null;
    target.endAdrFlag = null;
    target.tvLineUnit = null;
    target.edSendPrice = null;
    target.llChoseUnitLayout = null;
    target.noChoseUnit = null;
    target.tvLineUnit2 = null;
    target.edSendPrice2 = null;
    target.llChoseUnitLayout2 = null;
    target.noChoseUnit2 = null;
    target.rb_yes = null;
    target.rb_no = null;
    target.tranTypeFlag = null;
    target.carTypeFlag = null;
    target.carLongFlag = null;
    target.thingsTypeFlag = null;
    target.contactPersonFlag = null;
    target.edStartWeb = null;
    target.edTakePlace = null;
    target.edEndWeb = null;
    target.edEndTakePlace = null;
    target.edContactPerson = null;
    target.edContactPhone = null;
    target.edEndIncludPlace = null;
    target.edPutPlace = null;
    target.radioGroup = null;
    target.include = null;
    target.tv_login = null;

    // Each listener is an anonymous class holding the final target parameter. Removing it from the
    // view drops that hold on the fragment if the view outlives it, and nulling the private field
    // drops this binding's hold on the view.
    view2131755172.setOnClickListener(null);
    view2131755172 = null;
    view2131755183.setOnClickListener(null);
    view2131755183 = null;
    view2131755187.setOnClickListener(null);
    view2131755187 = null;
    view2131755191.setOnClickListener(null);
    view2131755191 = null;
    view2131755213.setOnClickListener(null);
    view2131755213 = null;
    view2131755217.setOnClickListener(null);
    view2131755217 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755229.setOnClickListener(null);
    view2131755229 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755259.setOnClickListener(null);
    view2131755259 = null;
    // The two unit-choice layouts are detached in the opposite order to their binding; each kept
    // view is detached and released exactly once, so the order has no effect.
    view2131755274.setOnClickListener(null);
    view2131755274 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;
  }
}
