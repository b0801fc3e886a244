/*
 * Fills the shared two-tab screen with the 我的收藏 title, collected goods on the first tab and
 * collected lines on the second.
 */
package com.solranex.ytline.activity.index;

import android.support.v4.app.Fragment;

import com.solranex.ytline.fragment.collection.MyCollectionGoodsFragment;
import com.solranex.ytline.fragment.collection.MyCollectionLineFragment;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends GoodsLineTabsActivity {
    @Override
    protected String title() {
        return "我的收藏";
    }

    @Override
    protected Fragment page(int position) {
        return position == 0 ? new MyCollectionGoodsFragment() : new MyCollectionLineFragment();
    }
}
