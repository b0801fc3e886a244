package com.solranex.ytline;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.utils.StrUtil;
import com.solranex.ytline.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stub server runs in-process on a free port and the app is pointed at
 * it through the ytline.baseUrl setting before MyApplication starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("ytline.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A test ends without its activities being destroyed; a new EventBus keeps their subscribers from
     * hearing the next test's events, as a new process would.
     */
    @After
    public void newEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** ButterKnife turns clicks back on in a main-looper task, which a test that ended before it ran leaves off. */
    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets pending answers arrive for a while, for checks that something stays as it is. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), type));
        return controller.setup().get();
    }

    /** The activity that the given one started last, launched from its intent. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("no activity was started by " + from);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every visible text on the screen, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static String screen(Activity activity) {
        return String.join("|", texts(activity.getWindow().getDecorView()));
    }

    /** A tap, then the main looper's turn, as between a user's taps (ButterKnife takes one click a turn). */
    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The views of the type under view, with the text if one is given. */
    protected static <T extends View> List<T> views(View view, Class<T> type, String text) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) out.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) view).getChildAt(i), type, text));
        }
        return out;
    }

    /** Turns the wheels of the latest picker dialog to the named entries (the picker hears of it, as of a swipe) and taps its submit text. */
    protected static void pick(String submit, String... entries) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < entries.length; i++) {
            NumberPicker wheel = views(root, NumberPicker.class, null).get(i);
            int at = Arrays.asList(wheel.getDisplayedValues()).indexOf(entries[i]);
            assertTrue(entries[i] + " in " + Arrays.toString(wheel.getDisplayedValues()), at >= 0);
            ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                    ClassParameter.from(int.class, at), ClassParameter.from(boolean.class, true));
        }
        click(views(root, TextView.class, submit).get(0));
    }

    /** The row with this id that holds the view showing the text. */
    protected static View row(View root, String text, int rowId) {
        View v = find(root, text);
        while (v != null && v.getId() != rowId) v = (View) v.getParent();
        assertNotNull(text, v);
        return v;
    }

    /** The visible view showing exactly this text, or null. */
    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = find(((ViewGroup) root).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The body of the stub server's answer to a path or a whole address, which must come with status 200. */
    protected static byte[] fetch(String pathOrUrl) {
        String url = pathOrUrl.startsWith("http") ? pathOrUrl : server.baseUrl() + pathOrUrl;
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            assertEquals(url, 200, c.getResponseCode());
            try (java.io.InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The answer as text, for a call the app or a page link makes. */
    protected static String call(String pathOrUrl) {
        return new String(fetch(pathOrUrl), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The data list of an API answer. */
    protected static JsonArray data(String pathAndQuery) {
        return JsonParser.parseString(call(pathAndQuery)).getAsJsonObject().getAsJsonArray("data");
    }

    protected static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the server's login endpoint and sets the app's user as LoginActivity does. */
    protected static Users loginAs(String userName, String password) {
        Result<Users> result = new Gson().fromJson(call("UserDict/Login?UserName=" + enc(userName) + "&PasswordMd5="
                + StrUtil.getMD5Str(password)), new TypeToken<Result<Users>>() {
        }.getType());
        MyApplication.user = result.getData();
        return result.getData();
    }
}
