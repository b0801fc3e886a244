package com.solranex.ytline.activity.index;

import android.support.v4.app.Fragment;

import com.solranex.ytline.fragment.release.MyReleaseGoodsFragment;
import com.solranex.ytline.fragment.release.MyReleaseLineFragment;

/**
 * 我的发布. The fragments return the item to edit themselves:
 * setResult(2, "goods") or setResult(1, "line"), then finish().
 */
public class MyReleaseActivity extends GoodsLineTabsActivity {
    @Override
    protected String title() {
        return "我的发布";
    }

    @Override
    protected Fragment page(int position) {
        return position == 0 ? new MyReleaseGoodsFragment() : new MyReleaseLineFragment();
    }
}
