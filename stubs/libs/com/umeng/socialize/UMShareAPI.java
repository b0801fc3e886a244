// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): not the SDK itself.
// Sign-in reaches no platform: it answers with a stand-in account for the platform, so that the
// app's own third-party login and registration code runs.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Answers on the main thread with onStart, then onComplete(platform, 0, data) where data holds
     * "openid" and "uid" (both "standin-" + the platform's name in lower case), "name"
     * ("<platform> user") and "iconurl" ("").
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                String id = "standin-" + platform.name().toLowerCase(Locale.ROOT);
                Map<String, String> data = new HashMap<>();
                data.put("openid", id);
                data.put("uid", id);
                data.put("name", platform.name() + " user");
                data.put("iconurl", "");
                listener.onComplete(platform, 0, data);
            }
        });
    }

    /**
     * Nothing to do: no platform app is started.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
