// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator): not the library itself.
package com.shizhefei.view.indicator.transition;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

/**
 * Moves a tab's text colour between its unselected and selected values as the tab's select
 * percent goes from 0 to 1. Without setColor the colour is left alone.
 */
public abstract class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private boolean colorSet;
    private int selectColor;
    private int unSelectColor;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        this.colorSet = true;
        return this;
    }

    /**
     * The TextView inside the tab view whose text is changed.
     */
    public abstract TextView getTextView(View tabItemView, int position);

    @Override
    public void onTransition(View tabItemView, int position, float selectPercent) {
        TextView textView = getTextView(tabItemView, position);
        if (textView == null) {
            return;
        }
        if (colorSet) {
            textView.setTextColor((Integer) argbEvaluator.evaluate(selectPercent, unSelectColor, selectColor));
        }
    }
}
