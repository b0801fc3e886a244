/*
 * Drives the app's web-view screens in Robolectric without running page JavaScript: the HTML that
 * call returns for a screen's address is scanned for jslisten.name(...) calls, and pageCalls
 * invokes the matching @JavascriptInterface method on the bridge registered as "jslisten" by
 * reflection. Navigation is checked through the intents each shadow activity records, and each
 * next screen is built directly from its recorded intent with Robolectric.buildActivity, since the
 * framework does not launch it. Logged-in state lives in the static MyApplication.user, which
 * tests reset mid-way and the @After method clears. Shares are read back from the chooser intent,
 * together with its toast.
 */
package com.solranex.ytline;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solranex.ytline.activity.index.BeVIPActivity;
import com.solranex.ytline.activity.index.ForUsActivity;
import com.solranex.ytline.activity.index.LineDetailActivity;
import com.solranex.ytline.activity.index.LoginActivity;
import com.solranex.ytline.activity.index.MainBottomActivity;
import com.solranex.ytline.activity.index.ResourceDetail;
import com.solranex.ytline.activity.index.VersionHistoryListActivity;
import com.solranex.ytline.activity.search.SearchMainActivity;
import com.solranex.ytline.activity.web.CompanyShowActivity;
import com.solranex.ytline.activity.web.ShowRoomActivity;
import com.solranex.ytline.activity.web.WebGoodsDetailsActivity;
import com.solranex.ytline.activity.web.WebLdpShowActivity;
import com.solranex.ytline.activity.web.WebLineDetailsActivity;
import com.solranex.ytline.upload.HttpAssist;
import com.solranex.ytline.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The line, goods and company web pages, the older detail screens, and the Me tab's web screens. */
public class WebPagesTest extends AppTest {

    /**
     * MyApplication.user is static and outlives each test's activities, so it is cleared after
     * every test to keep one test's login out of the next.
     */
    @After
    public void logout() {
        MyApplication.user = null;
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends View> T find(View root, int id) {
        // Collects every view with this id, not just one; an empty result fails with the id in the
        // message, and the first match in depth-first order is returned.
        List<View> all = new ArrayList<>();
        all(root, id, all);
        assertFalse("no view " + id, all.isEmpty());
        // The cast is unchecked, so a view of the wrong type fails only when the caller assigns or
        // uses the result.
        @SuppressWarnings("unchecked") T v = (T) all.get(0);
        return v;
    }

    /**
     * Visits a view before its children, and still searches inside a ViewGroup that itself
     * matched, so the list follows depth-first order.
     */
    private static void all(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /**
     * Exactly one WebView must be under the decor view; url and pageCalls both fail on a screen
     * with none or with several.
     */
    private static WebView web(Activity a) {
        List<View> out = new ArrayList<>();
        collectWebViews(a.getWindow().getDecorView(), out);
        assertEquals(1, out.size());
        return (WebView) out.get(0);
    }

    private static void collectWebViews(View v, List<View> out) {
        // WebView is itself a ViewGroup, so the else keeps the search from descending into a
        // WebView's own children.
        if (v instanceof WebView) out.add(v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectWebViews(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String url(Activity a) {
        // The shadow records the last loadUrl call, including javascript: addresses, which is why
        // the address reads javascript:ShareExpertLine() after the share button.
        return shadowOf(web(a)).getLastLoadedUrl();
    }

    /**
     * Group 1 is the method name and group 2 is everything up to the first closing parenthesis, so
     * an argument containing ')' would cut the argument text short.
     */
    private static final Pattern CALL = Pattern.compile("jslisten\\.(\\w+)\\(([^)]*)\\)");
    /**
     * Each argument is either a single-quoted string whose body may hold backslash escapes (group
     * 1, quotes dropped) or a bare run of non-comma, non-space characters (group 2); for example
     * 'x', 3, y yields x, 3 and y.
     */
    private static final Pattern ARG = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'|([^,\\s]+)");

    /**
     * Does what the page does when its first call of jslisten.name(...) runs: calls the bridge's
     * method of that name (only @JavascriptInterface ones are visible to a page) with the page's
     * arguments. Returns those arguments.
     */
    private static List<String> pageCalls(Activity a, String html, String name) throws Exception {
        Matcher m = CALL.matcher(html);
        // Calls to other names are skipped; the first call with the wanted name decides the
        // outcome, and a later call of the same name is never tried.
        while (m.find()) {
            if (!m.group(1).equals(name)) continue;
            List<String> args = new ArrayList<>();
            Matcher am = ARG.matcher(m.group(2));
            while (am.find()) args.add(am.group(1) != null ? unescape(am.group(1)) : am.group(2));
            Object bridge = shadowOf(web(a)).getJavascriptInterface("jslisten");
            assertNotNull(bridge);
            for (Method method : bridge.getClass().getMethods()) {
                // getMethods lists public methods, including inherited ones; a method matches only
                // with the same name, the same number of parameters as the page passed, and the
                // annotation.
                if (method.getName().equals(name) && method.getParameterCount() == args.size()
                        && method.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                    Object[] values = new Object[args.size()];
                    for (int i = 0; i < values.length; i++) {
                        // An int parameter gets the argument parsed with Integer.parseInt; every
                        // other parameter gets the raw String, so invoke throws
                        // IllegalArgumentException for any other non-String type.
                        values[i] = method.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(args.get(i)) : args.get(i);
                    }
                    // settle follows the invoke so that the caller's checks of started intents and
                    // toasts come after the bridge call has been handled.
                    method.invoke(bridge, values);
                    settle();
                    return args;
                }
            }
            // A name found on the page but with no bridge method of that arity fails here,
            // separately from a name the page never calls.
            throw new AssertionError("the bridge has no " + name + "/" + args.size());
        }
        throw new AssertionError("the page makes no call " + name);
    }

    private static String unescape(String s) {
        Matcher m = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(s);
        StringBuffer b = new StringBuffer();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        return m.appendTail(b).toString();
    }

    private static Intent started(Activity a, Class<?> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // check successive starts in order.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started from " + a, next);
        // Only the target class name is compared; extras are left to the caller, which is why the
        // intent is returned.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for the share sheet the share stand-in opens and returns the shared text. */
    private static String shared(Activity a) {
        ShadowActivity s = shadowOf(a);
        // A one-element array lets the lambda store the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = s.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The text actually shared is carried by the send intent nested inside the chooser under
        // EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享成功", toast());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    // ---------------------------------------------------------------- job 1

    @Test
    public void linePageToCompanyToGoodsAndBackWithShares() throws Exception {
        String base = server.baseUrl();
        MainBottomActivity main = launch(MainBottomActivity.class);
        View decor = main.getWindow().getDecorView();
        // The line list fills asynchronously, so the test waits until at least one row view exists
        // before picking the first.
        waitFor(() -> { List<View> rows = new ArrayList<>(); all(decor, R.id.line_find_item_layout, rows); return !rows.isEmpty(); });
        View row = find(decor, R.id.line_find_item_layout);
        String start = ((TextView) find(row, R.id.line_start_address)).getText().toString();
        click(row);

        Activity line = follow(main);
        assertTrue(line instanceof WebLineDetailsActivity);
        // Captures the userId and followId from the loaded address; later assertions rebuild the
        // share link and the company intent from these two groups.
        Matcher u = Pattern.compile(Pattern.quote(base) + "Web/ExpertLineDetails\\?SourceNum=zzx&userId=(\\d+)&followId=(\\d+)").matcher(url(line));
        assertTrue(url(line), u.matches());
        String linePage = call(url(line));
        // Any literal ... in the row's start address is removed before looking for the text on the
        // page.
        assertTrue(start + " / " + linePage, linePage.contains(start.replace("...", "")));

        // share: the toolbar asks the page, the page answers through the bridge
        click(line.findViewById(R.id.toolbar_share));
        settle();
        // The share button only loads a javascript: address; because page scripts do not run here,
        // pageCalls then performs the page's answer through the bridge.
        assertEquals("javascript:ShareExpertLine()", url(line));
        pageCalls(line, linePage, "ShareExpertLine");
        String text = shared(line);
        // With no user set, the expected link carries loginUserId=-1 alongside the captured ids
        // and isShare=true.
        assertTrue(text, text.endsWith(base + "Web/ExpertLineDetails?SourceNum=zzx&userId=" + u.group(1) + "&followId=" + u.group(2) + "&loginUserId=-1&isShare=true"));

        // the company name on the page opens the company hall
        pageCalls(line, linePage, "toShow");
        Intent toCompany = started(line, CompanyShowActivity.class);
        assertEquals(Integer.parseInt(u.group(1)), toCompany.getIntExtra("userId", 0));
        // setup takes the activity through create, start and resume using the exact intent the
        // line page recorded.
        Activity company = Robolectric.buildActivity(CompanyShowActivity.class, toCompany).setup().get();
        assertEquals(base + "Web/CompanyExhibitionHall?SourceNum=zzx&userId=" + u.group(1), url(company));
        String hall = call(url(company));
        assertTrue(hall.contains("郑州顺达物流有限公司"));

        // The toHY arguments are positional: index 0 is the userId and index 2 the followId that
        // the goods intent and address must carry.
        List<String> goodsArgs = pageCalls(company, hall, "toHY");
        Intent toGoods = started(company, WebGoodsDetailsActivity.class);
        assertEquals(Integer.parseInt(goodsArgs.get(2)), toGoods.getIntExtra("followId", 0));
        Activity goods = Robolectric.buildActivity(WebGoodsDetailsActivity.class, toGoods).setup().get();
        assertEquals(base + "Web/SupplyTradeDetails?SourceNum=zzx&userId=" + goodsArgs.get(0) + "&followId=" + goodsArgs.get(2), url(goods));
        String goodsPage = call(url(goods));

        click(goods.findViewById(R.id.toolbar_share));
        settle();
        assertEquals("javascript:ShareSupplyTradeDetail()", url(goods));
        pageCalls(goods, goodsPage, "ShareSupplyTradeDetail");
        text = shared(goods);
        assertEquals("郑州顺达物流有限公司\n" + base + "Web/SupplyTradeDetails?SourceNum=zzx&userId=" + goodsArgs.get(0)
                + "&followId=" + goodsArgs.get(2) + "&loginUserId=-1&isShare=true", text);

        // a line of the same company from the goods page
        List<String> ldp = pageCalls(goods, goodsPage, "showLdp");
        Intent toLine = started(goods, WebLineDetailsActivity.class);
        assertEquals(Integer.parseInt(ldp.get(0)), toLine.getIntExtra("followId", 0));
        assertEquals(Integer.parseInt(ldp.get(1)), toLine.getIntExtra("userId", 0));

        // back from a detail page returns to the main screen
        click(goods.findViewById(R.id.toolbar_return));
        started(goods, MainBottomActivity.class);
        assertTrue(goods.isFinishing());
        click(company.findViewById(R.id.toolbar_return));
        assertTrue(company.isFinishing());
    }

    @Test
    public void companyHallSharesAndOpensShowroomAndPagesReloadAfterLogin() throws Exception {
        // The hall receives userId as an int extra; the show room later receives it as a String.
        Intent intent = new Intent().putExtra("userId", 1);
        ActivityController<CompanyShowActivity> c = Robolectric.buildActivity(CompanyShowActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), CompanyShowActivity.class)).setup();
        CompanyShowActivity company = c.get();
        String hall = call(url(company));
        click(company.findViewById(R.id.toolbar_share));
        settle();
        pageCalls(company, hall, "ShareExhibitionHall");
        assertTrue(shared(company).endsWith("Web/CompanyExhibitionHall?SourceNum=zzx&&userId=1&isShare=true&loginUserId=-1"));

        // logged out, the page's login link opens the login screen; back after logging in, it reloads
        pageCalls(company, hall, "toLogin");
        started(company, LoginActivity.class);
        loginAs("13900000001", "123456");
        // Stepping the lifecycle back to resume stands for returning from the login screen, after
        // which the hall reloads with loginUserId=1 in its address.
        c.pause().stop().restart().start().resume();
        assertEquals(server.baseUrl() + "Web/CompanyExhibitionHall?SourceNum=zzx&userId=1&loginUserId=1", url(company));
        String loggedIn = call(url(company));
        // The logged-in page is accepted if either the user's phone or the follow link with both
        // ids appears in it.
        assertTrue(loggedIn.contains("13900000001") || loggedIn.contains("/Web/Follow?userId=1&loginUserId=1"));

        List<String> show = pageCalls(company, loggedIn, "toShow");
        Intent toShow = started(company, ShowRoomActivity.class);
        assertEquals("1", toShow.getStringExtra("userId"));
        // The show room's loginUserId extra must equal the second argument the page passed to
        // toShow.
        assertEquals(show.get(1), toShow.getStringExtra("loginUserId"));
        Activity room = Robolectric.buildActivity(ShowRoomActivity.class, toShow).setup().get();
        assertEquals(server.baseUrl() + "Web/CompanyShow?userId=1&loginUserId=1", url(room));
        String roomPage = call(url(room));
        assertTrue(roomPage.contains("郑州顺达物流有限公司"));
        pageCalls(room, roomPage, "ShareExhibitionHall");
        assertTrue(shared(room).endsWith("Web/CompanyShow?SourceNum=zzx&userId=1&isShare=true&loginUserId=-1"));

        // the older line page variant: its share asks the page for the goods share, and #hy opens the company
        Intent ldpIntent = new Intent(RuntimeEnvironment.getApplication(), WebLdpShowActivity.class).putExtra("userId", 1).putExtra("followId", 6);
        Activity ldp = Robolectric.buildActivity(WebLdpShowActivity.class, ldpIntent).setup().get();
        assertEquals(server.baseUrl() + "Web/ExpertLineDetails?SourceNum=zzx&userId=1&loginUserId=1&followId=6", url(ldp));
        String ldpPage = call(url(ldp));
        click(ldp.findViewById(R.id.toolbar_share));
        pageCalls(ldp, ldpPage, "ShareSupplyTradeDetail");
        assertTrue(shared(ldp).endsWith("Web/SupplyTradeDetails?SourceNum=zzx&userId=1&followId=6&loginUserId=-1&isShare=true"));
        Object bridge = shadowOf(web(ldp)).getJavascriptInterface("jslisten");
        // showCompany is invoked by name directly, without pageCalls, so no page call or
        // annotation check is involved.
        bridge.getClass().getMethod("showCompany").invoke(bridge);
        assertEquals(1, started(ldp, CompanyShowActivity.class).getIntExtra("userId", 0));

        // a goods page opened logged out shows the login link; after logging in it reloads with the user
        MyApplication.user = null;
        Intent g = new Intent().putExtra("userId", 1).putExtra("followId", 3)
                .setClass(RuntimeEnvironment.getApplication(), WebGoodsDetailsActivity.class);
        ActivityController<WebGoodsDetailsActivity> gc = Robolectric.buildActivity(WebGoodsDetailsActivity.class, g).setup();
        String goodsPage = call(url(gc.get()));
        assertFalse(goodsPage.contains("13900000001"));
        pageCalls(gc.get(), goodsPage, "toLogin");
        started(gc.get(), LoginActivity.class);
        loginAs("13900000001", "123456");
        gc.pause().stop().restart().start().resume();
        assertEquals(server.baseUrl() + "Web/SupplyTradeDetails?SourceNum=zzx&userId=1&loginUserId=1&followId=3", url(gc.get()));
        // one opened logged in loads the same address again when the user comes back to it
        ActivityController<WebGoodsDetailsActivity> again = Robolectric.buildActivity(WebGoodsDetailsActivity.class, g).setup();
        again.pause().stop().restart().start().resume();
        assertEquals(server.baseUrl() + "Web/SupplyTradeDetails?SourceNum=zzx&userId=1&loginUserId=1&followId=3", url(again.get()));

        // a phone link in the hall dials; on a device with no dialer the hall stays open
        WebView hallView = web(company);
        // The hall's WebViewClient claims tel: addresses by returning true and starts an
        // ACTION_DIAL intent instead of loading them.
        assertTrue(shadowOf(hallView).getWebViewClient().shouldOverrideUrlLoading(hallView, "tel:13900000001"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(company).getNextStartedActivity().getAction());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents no
        // activity resolves, so the second tel: call checks that this failure is caught and the
        // hall keeps running.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(hallView).getWebViewClient().shouldOverrideUrlLoading(hallView, "tel:13900000001"));
        assertFalse(company.isFinishing());
    }

    @Test
    public void sharesWithAnAnimatedCompanyLogo() throws Exception {
        // the company's logo is an animated GIF, uploaded as the app uploads logos (it stays for the other cases)
        File gif = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.gif");
        // The decoded bytes are written to the cache directory and uploaded as user 1's logo, and
        // the upload must answer "1"; the logo remains for the later pages of this test.
        Files.write(gif.toPath(), Base64.getDecoder().decode("R0lGODlhAQABAIAAAP8AAAAA/yH/C05FVFNDQVBFMi4wAwEAAAAh+QQACgAAACwAAAAAAQABAAA"
                + "CAkQBACH5BAAKAAAALAAAAAABAAEAAAICTAEAOw=="));
        assertEquals("1", HttpAssist.uploadLogo(gif, 1));
        // Each of the five web screens is opened for user 1, with followId 3 for the goods page
        // and 6 for the others, and must show the .gif logo and share.
        for (Class<? extends Activity> type : List.of(WebLineDetailsActivity.class, WebGoodsDetailsActivity.class,
                WebLdpShowActivity.class, CompanyShowActivity.class, ShowRoomActivity.class)) {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("userId", 1)
                    .putExtra("followId", type == WebGoodsDetailsActivity.class ? 3 : 6);
            // putExtra replaces the int under the same key, because the show room reads userId as
            // a String.
            if (type == ShowRoomActivity.class) i.putExtra("userId", "1");
            Activity a = Robolectric.buildActivity(type, i).setup().get();
            String page = call(url(a));
            assertTrue(page, page.contains(".gif"));
            click(a.findViewById(R.id.toolbar_share));
            settle();
            // The bridge method to call is taken from the address the share button loaded, so
            // javascript:ShareExhibitionHall() becomes ShareExhibitionHall.
            pageCalls(a, page, url(a).replaceAll("javascript:(\\w+)\\(\\)", "$1"));
            assertTrue(type.getName(), shared(a).contains("isShare=true"));
        }
    }

    // ---------------------------------------------------------------- job 2

    @Test
    public void olderDetailScreensOpenDirectly() {
        // An empty wantPrice is expected to show as 电议, and while logged out the name keeps its
        // first character plus two asterisks and the 11-digit phone keeps its first three digits
        // plus eight asterisks.
        Intent i = new Intent().putExtra("startProvince", "河南省").putExtra("startCity", "郑州市").putExtra("endProvince", "北京市")
                .putExtra("endCity", "北京市").putExtra("wantPrice", "").putExtra("contactName", "张三").putExtra("phone", "13900000001");
        ActivityController<LineDetailActivity> c = Robolectric.buildActivity(LineDetailActivity.class,
                i.setClass(RuntimeEnvironment.getApplication(), LineDetailActivity.class)).setup();
        String s = screen(c.get());
        assertTrue(s, s.contains("河南省郑州市") && s.contains("电议") && s.contains("张**") && s.contains("139********"));
        click(c.get().findViewById(R.id.line_detail_login_now));
        started(c.get(), LoginActivity.class);
        loginAs("13900000001", "123456");
        c.pause().stop().restart().start().resume();
        s = screen(c.get());
        assertTrue(s, s.contains("张三") && s.contains("13900000001"));
        click(c.get().findViewById(R.id.line_detail_into_showroom));
        started(c.get(), ShowRoomActivity.class);
        // logged out, a contact with no name and no phone shows only the masks
        MyApplication.user = null;
        ActivityController<LineDetailActivity> blank = Robolectric.buildActivity(LineDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LineDetailActivity.class).putExtra("contactName", "")).setup();
        blank.pause().stop().restart().start().resume();
        // With an empty name and no phone extra, screen's |-joined texts must show each label
        // followed directly by the bare masks.
        assertTrue(screen(blank.get()), screen(blank.get()).contains("联系人|**|联系电话|********"));

        ResourceDetail detail = launch(ResourceDetail.class);
        assertTrue(screen(detail).contains("货源详情"));
        click(detail.findViewById(R.id.tv_into_showroom));
        started(detail, ShowRoomActivity.class);

        // windowFocusChanged(true) gives the window focus, which the search screen needs before it
        // can focus its field.
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class).setup().windowFocusChanged(true).get();
        EditText key = search.findViewById(R.id.sr_key_world);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // the screen focuses the field itself
        assertTrue(key.isFocused());
        shadowOf(search).setCurrentFocus(key); // Robolectric's Activity.getCurrentFocus reads only this
        key.setText("郑州");
        // Pressing Enter with the field holding text must start the search, which is seen through
        // the toast and the toolbar staying visible.
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("执行搜索", toast());
        assertEquals(View.VISIBLE, search.findViewById(R.id.sr_tool_bar_layout).getVisibility());
    }

    // ---------------------------------------------------------------- jobs 3 and 4

    @Test
    public void meTabOpensVipAboutUsAndVersionPages() throws Exception {
        MainBottomActivity main = launch(MainBottomActivity.class);
        click(main.findViewById(R.id.tab_me));
        settle();
        // Each row holds the Me tab view id, the screen it must start, the expected request code,
        // the address path relative to the server base, and a text the loaded page must contain.
        Object[][] rows = {{R.id.become_vip, BeVIPActivity.class, 1000, "Web/BeVip", "VIP"},
                {R.id.for_our, ForUsActivity.class, 1007, "Web/AboutUs", "关于我们"},
                {R.id.colophon, VersionHistoryListActivity.class, -1, "Web/VersionHistory", "版本历史"}};
        for (Object[] r : rows) {
            click(main.findViewById((Integer) r[0]));
            // peek leaves the intent queued, so follow can still open the same screen afterwards.
            ShadowActivity.IntentForResult next = shadowOf(main).peekNextStartedActivityForResult();
            assertEquals(((Class<?>) r[1]).getName(), next.intent.getComponent().getClassName());
            assertEquals(r[2], next.requestCode);
            Activity page = follow(main);
            assertEquals(server.baseUrl() + r[3], url(page));
            assertTrue(call(url(page)).contains((String) r[4]));
        }
        ComponentName wx = new ComponentName(main, WXEntryActivity.class);
        // The WXEntryActivity component must be declared exported, as read back from the package
        // manager.
        assertTrue(main.getPackageManager().getActivityInfo(wx, 0).exported);
    }
}
