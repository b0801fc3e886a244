// Stand-in for the AndroidPicker library (cn.qqtheme.framework): not the library itself.
// Each picker is a bottom dialog built in code: a top bar (cancel, title, submit), a line, and
// the picker's wheels (android.widget.NumberPicker). Submit hands the picked values to the
// listener, read at that moment, so a listener set after show() still gets them.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

public abstract class WheelPicker {
    protected final Activity activity;
    private Dialog dialog;
    private TextView titleView;

    private boolean canceledOnTouchOutside = true;
    protected boolean cycleDisable = false;
    protected boolean useWeight = true;
    /**
     * Text size of the wheels, in sp.
     */
    protected int textSize = 16;
    protected int textColor = 0xFF0288CE;
    private int submitTextSize = 15;
    private int submitTextColor = 0xFF0288CE;
    private int topLineColor = 0xFFDDDDDD;
    private boolean cancelVisible = true;
    private String submitText = "确定";
    private String cancelText = "取消";
    private String titleText = "";
    /**
     * Padding of the top bar in px; -1 keeps the default.
     */
    private int topPadding = -1;
    /**
     * Padding around the wheels in px.
     */
    private int padding;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the wheels shown below the top bar.
     */
    protected abstract View makeCenterView();

    /**
     * Reports the current selection to the listener.
     */
    protected abstract void onSubmit();

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    /** The wheels here draw no divider line or shadow, so their settings are taken and not used. */
    public void setLineColor(int lineColor) {
    }

    public void setDividerRatio(float dividerRatio) {
    }

    public void setShadowColor(int color, int alpha) {
    }

    public void setShadowVisible(boolean shadowVisible) {
    }

    public void setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * Sets the text in the middle of the top bar; also while the picker is showing.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void show() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        int barPadding = topPadding >= 0 ? topPadding : dp(10);
        topBar.setPadding(dp(10), barPadding, dp(10), barPadding);

        TextView cancelView = new TextView(activity);
        cancelView.setText(cancelText);
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, submitTextSize);
        cancelView.setTextColor(submitTextColor);
        cancelView.setPadding(dp(8), dp(4), dp(8), dp(4));
        cancelView.setVisibility(cancelVisible ? View.VISIBLE : View.INVISIBLE);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        topBar.addView(cancelView);

        titleView = new TextView(activity);
        titleView.setText(titleText);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, submitTextSize);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView submitView = new TextView(activity);
        submitView.setText(submitText);
        submitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, submitTextSize);
        submitView.setTextColor(submitTextColor);
        submitView.setPadding(dp(8), dp(4), dp(8), dp(4));
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        topBar.addView(submitView);
        root.addView(topBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        View center = makeCenterView();
        center.setPadding(padding, padding, padding, padding);
        root.addView(center, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A wheel for a row of wheels: equal widths when useWeight is on.
     */
    protected LinearLayout.LayoutParams wheelParams() {
        return useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected NumberPicker makeWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    /**
     * Puts values on a wheel and selects index (clamped). An empty list shows one blank entry.
     */
    protected void setWheelValues(NumberPicker wheel, String[] values, int index) {
        String[] shown = values.length == 0 ? new String[]{""} : values;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setWrapSelectorWheel(!cycleDisable);
        wheel.setValue(Math.max(0, Math.min(index, shown.length - 1)));
    }

    protected int dp(float value) {
        return ConvertUtils.toPx(activity, value);
    }
}
