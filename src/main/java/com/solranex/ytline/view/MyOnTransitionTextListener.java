/*
 * Gives the tab library's text-transition listener each tab's title TextView, looked up by the
 * tab_name id, and keeps the base class's transition behaviour unchanged.
 */
package com.solranex.ytline.view;

import android.view.View;
import android.widget.TextView;

import com.solranex.ytline.R;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class MyOnTransitionTextListener extends OnTransitionTextListener {
    /**
     * Overwritten on every getTextView call with the tab view most recently passed in.
     */
    View currentView;

    @Override
    public TextView getTextView(View tabItemView, int position) {
        currentView = tabItemView;
        // findViewById returns null if the tab item has no view with this id.
        return tabItemView.findViewById(R.id.tab_name);
    }

    @Override
    public void onTransition(View tabItemView, int position, float selectPercent) {
        super.onTransition(tabItemView, position, selectPercent);
    }
}
