/*
 * Tracks BaseActivity instances in a shared static list, with a separate current-activity
 * reference. The list and the current activity are independent: adding or removing a list entry
 * never changes the current activity, which is only what setCurrentActivity last stored. finishAll
 * finishes each listed activity that is not already finishing.
 */
package com.velneria.fastlibrary;

import android.util.Log;

import com.velneria.fastlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理器
 */
public class ActivityController {
    public static List<BaseActivity> mActivityList = new ArrayList<>();
    private static BaseActivity mCurrentActivity;

    /**
     * 添加Activity到列表
     */
    public static void addActivity(BaseActivity activity) {
        // contains compares with equals, so repeated calls with the same instance list it only
        // once.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    /**
     * 从列表移除Activity
     */
    public static void removeActivity(BaseActivity activity) {
        mActivityList.remove(activity);
    }

    public static void setCurrentActivity(BaseActivity mCurrentActivity) {
        ActivityController.mCurrentActivity = mCurrentActivity;
    }

    /**
     * 获取当前的Activity
     */
    public static BaseActivity getCurrentActivity() {
        if (mCurrentActivity != null) {
            // When an activity is set, its simple class name is logged at error level on every
            // call.
            Log.e("mCurrentActivity", mCurrentActivity.getClass().getSimpleName());
        }
        return mCurrentActivity;
    }


    /***
     * 关闭所有的Activity
     */
    public static void finishAll() {
        for (BaseActivity activity : mActivityList) {
            // Skipping activities that are already finishing avoids calling finish twice; the list
            // itself is not cleared.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

}
