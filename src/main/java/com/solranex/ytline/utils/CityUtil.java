/*
 * An empty Activity subclass; all behaviour comes from Activity itself.
 */
package com.solranex.ytline.utils;

import android.app.Activity;

public class CityUtil extends Activity {
}
