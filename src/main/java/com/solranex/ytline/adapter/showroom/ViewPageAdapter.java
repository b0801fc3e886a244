/*
 * Supplies the tab views and fragments for an IndicatorViewPager. getViewForTab inflates or reuses
 * a tab layout, sets its title and icon, records the icon view for getTabImage callers and widens
 * the title to fit its text. getFragmentForPage hands out fragments by index.
 */
package com.solranex.ytline.adapter.showroom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solranex.ytline.R;
import com.solranex.ytline.utils.DisplayUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * Two-tab pager. Tab titles come from tabNames, and each page's fragment comes from the list
 * passed to the constructor.
 */
public class ViewPageAdapter extends
        IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private String[] tabNames = new String[] { "找专线",
            "找货源" };
    /**
     * Sized for exactly two tabs to match tabNames. Filled in as the tab views are built.
     */
    ImageView[] tabImages = new ImageView[2];
    Context context;
    LayoutInflater layoutInflater;
    private List<Fragment> fragments;
    /**
     * Leaves context, layoutInflater and fragments null, so tab views and pages cannot be built
     * from an instance made this way.
     */
    public ViewPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public ViewPageAdapter( FragmentManager fragmentManager ,Context context,List<Fragment> fragments) {
        super(fragmentManager);
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.fragments = fragments;
    }

    public ImageView[] getTabImage(){
        return tabImages;
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.tab_top, container,
                    false);
        }
        TextView textView = convertView.findViewById(R.id.tab_name);
        textView.setText(tabNames[position]);

        // Position 0 gets the first icon and every other position the second; a tabImages entry
        // stays null until its tab is built.
        if (position==0){
            ImageView imageView = convertView.findViewById(R.id.tab_image);
            imageView.setImageResource(R.mipmap.zhuanxiantubs);
            tabImages[0] = imageView;
        }
        else{
            ImageView imageView = convertView.findViewById(R.id.tab_image);
            imageView.setImageResource(R.mipmap.huoyuanas);
            tabImages[1] = imageView;
        }

        textView.setCompoundDrawablePadding(10);
        int width = getTextWidth(textView);
        int padding = DisplayUtil.dipToPix(context,8);
        // The measured text width is scaled by 1.3, then DisplayUtil.dipToPix's result for 8 is
        // added; with text 100 px wide and a return of 16 that gives 130 + 16 = 146.
        textView.setWidth((int)(width*1.3f)+padding);
        return convertView;
    }




    @Override
    public Fragment getFragmentForPage(int position) {

        // The list needs at least as many fragments as tabNames has entries, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed on
        // notifyDataSetChanged, so pages are rebuilt each time.
        return PagerAdapter.POSITION_NONE;
    }

    private int getTextWidth(TextView textView){
        int width = 0;
        if (textView != null){
            Rect bounds = new Rect();
            String text = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text,0,text.length(),bounds);
            // Left plus width equals the right edge of the text bounds; a null view gives 0.
            width = bounds.left + bounds.width();
        }
        return width;
    }
}
