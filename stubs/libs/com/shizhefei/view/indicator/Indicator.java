// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator): not the library itself.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

/**
 * A row of tabs that follows a pager.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    void setCurrentItem(int item, boolean anim);

    /**
     * The pager moved: position is the page on the left, offset how far the next one has come in.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * Makes the tab views.
     */
    abstract class IndicatorAdapter {
        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }

    interface OnItemSelectedListener {
        /**
         * A tab was tapped.
         */
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    interface OnTransitionListener {
        /**
         * selectPercent runs from 0 (not selected) to 1 (selected) while the pager moves.
         */
        void onTransition(View view, int position, float selectPercent);
    }
}
