package com.solranex.ytline.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登录、微信分享回调
 */
public class WXEntryActivity extends WXCallbackActivity {
}
