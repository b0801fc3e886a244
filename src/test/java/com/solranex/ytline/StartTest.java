/*
 * Runs the start path in Robolectric: the splash screen, given three seconds of main-looper time,
 * must open the main bottom-tab screen, finish itself and then show the expected texts.
 */
package com.solranex.ytline;

import android.app.Activity;
import android.os.Looper;

import com.solranex.ytline.activity.SplashActivity;
import com.solranex.ytline.activity.index.MainBottomActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void splashOpensTheMainScreen() {
        Activity splash = launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity main = follow(splash);
        assertTrue(main instanceof MainBottomActivity);
        assertTrue(splash.isFinishing());
        // The city text is polled for because it can appear after the screen opens; the other text
        // is checked only once it has.
        waitFor(() -> screen(main).contains("郑州市"));
        assertTrue(screen(main), screen(main).contains("找专线"));
    }
}
