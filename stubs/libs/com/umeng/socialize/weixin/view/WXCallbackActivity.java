// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): not the SDK itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity WeChat would call back; with no WeChat behind the stand-in it just finishes.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
