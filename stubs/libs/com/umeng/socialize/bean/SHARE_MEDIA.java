// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): not the SDK itself.
package com.umeng.socialize.bean;

/**
 * The platforms the app offers for sharing and sign-in.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE,
    SINA
}
