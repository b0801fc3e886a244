/*
 * Drives the home screen, its search screen and the city picker against the stub server, checking
 * the row counts of the 找专线 and 找货源 lists as filters, destinations and the chosen city change.
 * page turns the ViewPager and finds that page's view by a layout only it contains, rows counts
 * list items minus the footer, tapCell taps grid cells by text, and AppTest.pick turns the wheels
 * of picker dialogs. The server lives for the whole class, so luoyangLines seeds it once behind a
 * static flag. cityRequest keeps the last city request so a result can be delivered back to the
 * home screen. Tests set MyApplication fields such as cityBean and recentKeyWord directly.
 */
package com.solranex.ytline;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solranex.ytline.activity.city.SelectCityActivity;
import com.solranex.ytline.activity.index.MainBottomActivity;
import com.solranex.ytline.activity.search.SearchMainNewActivity;
import com.solranex.ytline.activity.web.CompanyShowActivity;
import com.solranex.ytline.activity.web.WebGoodsDetailsActivity;
import com.solranex.ytline.activity.web.WebLineDetailsActivity;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.RecentCity;
import com.solranex.ytline.entity.RecentKeyWord;
import com.solranex.ytline.fragment.index.MainIndexFragment;
import com.velneria.fastlibrary.utils.SharedPreferencesUtils;
import com.velneria.fastlibrary.view.SixRefreshView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    // ---- helpers

    /** A POST to the stub server (it reads query and form parameters alike). */
    private static void post(String path, String... kv) {
        // Builds path?k=v&k=v with each value URL-encoded; kv must come in pairs, since an odd
        // count reads past the end at kv[i + 1]. Success is judged only by the body containing
        // "state":true.
        StringBuilder query = new StringBuilder(path);
        for (int i = 0; i < kv.length; i += 2) {
            query.append(i == 0 ? '?' : '&').append(kv[i]).append('=').append(enc(kv[i + 1]));
        }
        assertTrue(call(query.toString()).contains("\"state\":true"));
    }

    /**
     * The View overload lets the tests tap a child of a page, where AppTest's overload takes an
     * activity.
     */
    private static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Runs the main looper for the given milliseconds (0: what is due now; frames need time). */
    private static void idle(long ms) {
        // idleFor moves the looper's clock forward by ms and runs every task due in that span, so
        // delayed layout and frame tasks get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }

    /** Turns the home's pager to 找专线 (0) or 找货源 (1); returns that page. */
    private static View page(Activity main, int index) {
        // The page is picked out by its marker layout rather than by child position, because
        // setCurrentItem returns nothing and a pager child's position need not match its page
        // index.
        ViewPager pager = main.findViewById(R.id.index_viewpager);
        pager.setCurrentItem(index);
        int marker = index == 0 ? R.id.sr_line_filter_layout : R.id.sr_goods_filter_layout;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(marker) != null) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + index);
    }

    private static String shown(View root) {
        return String.join("|", texts(root));
    }

    private static RecyclerView list(View page) {
        return ((SixRefreshView) find(page, R.id.refresh_layout)).getRecyclerView();
    }

    /** Rows of a list (without its footer). */
    private static int rows(View page) {
        // The adapter counts a footer item after the rows, so three rows give an item count of 4.
        return list(page).getAdapter().getItemCount() - 1;
    }

    /** The user scrolls the page's list to its end. */
    private static void scrollToEnd(View page) {
        // Jumps to the top and then to the footer's position, idling 100 ms after each jump so
        // layout runs; the tests rely on reaching the footer to load the next page, for example
        // ten rows growing to twelve.
        list(page).scrollToPosition(0);
        idle(100);
        list(page).scrollToPosition(rows(page));
        idle(100);
    }

    /** Taps a row's view of the given id in the list of a page. */
    private static void tapRow(View page, int row, int id) {
        // row is an index among the RecyclerView's laid-out children, not an adapter position; the
        // two agree only while the list is scrolled to the top.
        click(list(page).getChildAt(row).findViewById(id));
    }

    private static GridView grid(Activity a, int id) {
        return a.findViewById(id);
    }

    private static GridView grid(View page, int id) {
        return page.findViewById(id);
    }

    private static void tapCell(GridView g, String text) {
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            // getView builds a fresh cell for its text; performItemClick with that cell and its
            // index fires the grid's item listener. No matching cell fails the test.
            View cell = g.getAdapter().getView(i, null, g);
            if (texts(cell).contains(text)) {
                g.performItemClick(cell, i, i);
                idle(0);
                return;
            }
        }
        throw new AssertionError(text + " not in grid");
    }

    /**
     * Set after the first seeding so that later tests in the class skip the posts; the stub server
     * keeps the records until the class ends.
     */
    private static boolean luoyang;

    /** 12 lines from 洛阳 (the seed has none): 10 零担 and 1 整车 to 广州, 1 整车 to 北京. */
    private static void luoyangLines() throws Exception {
        // All twelve start at province 3, city 302. For i 0 to 9: TransportType 2 to 4/401; i 10:
        // TransportType 1 to 4/401; i 11: TransportType 1 to 1/101.
        for (int i = 0; !luoyang && i < 12; i++) {
            post("ResourceApp/SavetDedicatedResource", "UserId", "1", "Id", "0", "OriginProId", "3", "OriginCityId", "302",
                    "DestinationProId", i == 11 ? "1" : "4", "DestinationCityId", i == 11 ? "101" : "401",
                    "TransportType", i >= 10 ? "1" : "2", "IsMutualSend", "false", "DedicateDetail", "洛阳专线" + i);
        }
        luoyang = true;
    }

    /** The origin ids the home's lists send: lines' city and province, then goods' city and province. */
    private static List<Object> origins(MainBottomActivity main) {
        // Reads the private fields lineFragment and goodsFragment of each home fragment by
        // reflection, adding four values per fragment: line city, line province, goods city, goods
        // province. A null means that id is not set.
        List<Object> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MainIndexFragment)) continue;
            for (String list : new String[]{"lineFragment", "goodsFragment"}) {
                Object sub = ReflectionHelpers.getField(f, list);
                out.add(ReflectionHelpers.getField(sub, "originCityId"));
                out.add(ReflectionHelpers.getField(sub, "originProId"));
            }
        }
        return out;
    }

    private static MainBottomActivity home() {
        MainBottomActivity main = launch(MainBottomActivity.class);
        // The seeded user's company name appearing on screen marks the end of the home's first
        // load.
        waitFor(() -> screen(main).contains("郑州顺达物流有限公司"));
        return main;
    }

    // ---- jobs

    @Test
    public void homeShowsLinesAndGoodsOfTheCity() {
        MainBottomActivity main = home();
        assertEquals("郑州市", ((TextView) main.findViewById(R.id.index_city)).getText().toString());
        View lines = page(main, 0);
        // The seed gives three rows on each page; the goods page is awaited separately before its
        // count.
        assertEquals(3, rows(lines));
        View goods = page(main, 1);
        waitFor(() -> shown(goods).contains("日用百货"));
        assertEquals(3, rows(goods));
        // Opening the goods filter hides index_top, and tapping the filter layout brings it back.
        click(goods, R.id.line_filter);
        assertEquals(View.GONE, main.findViewById(R.id.index_top).getVisibility());
        click(goods, R.id.sr_goods_filter_layout);
        assertEquals(View.VISIBLE, main.findViewById(R.id.index_top).getVisibility());
    }

    @Test
    public void linesPageFilterAndOpen() throws Exception {
        luoyangLines();
        // Setting cityBean before launch makes the home load the lines of province 3, city 302,
        // which are the twelve seeded ones.
        Address.CityBean bean = MyApplication.cityBean = new Address.CityBean(); // the last city chosen: 洛阳
        bean.setNvc_city_name("洛阳市");
        bean.setI_city_identifier(302);
        bean.setI_province_identifier(3);
        bean.setNvc_areacode("0379");
        MainBottomActivity main = launch(MainBottomActivity.class);
        View lines = page(main, 0);
        // The first load stops at ten rows; the first scroll brings the other two, and the second
        // sets noMore without adding rows.
        waitFor(() -> rows(lines) == 10);
        scrollToEnd(lines);
        waitFor(() -> rows(lines) == 12);
        scrollToEnd(lines);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(find(lines, R.id.refresh_layout), "noMore"));
        assertEquals(12, rows(lines));

        // The destination picker's wheels need the city data loaded before they can hold the
        // entries picked below.
        waitFor(() -> MyApplication.cityData.getCityData().size() > 4);
        click(lines, R.id.line_destination);
        // Province and city leave the single line with that destination; adding a district leaves
        // none, and 全国 clears the destination, back to a first load of ten.
        pick("完 成", "北京市", "北京市");
        waitFor(() -> rows(lines) == 1);
        assertTrue(shown(lines), shown(lines).contains("北京市"));
        click(lines, R.id.line_destination);
        pick("完 成", "北京市", "北京市", "东城区");
        waitFor(() -> rows(lines) == 0);
        click(lines, R.id.line_destination);
        pick("完 成", "全国");
        waitFor(() -> rows(lines) == 10);
        click(lines, R.id.line_filter);
        // The type grid is filled asynchronously, so its four cells are awaited before 整车 is
        // tapped; that leaves the two lines seeded with TransportType 1.
        waitFor(() -> grid(lines, R.id.sr_line_filter_type).getCount() == 4);
        tapCell(grid(lines, R.id.sr_line_filter_type), "整车");
        click(lines, R.id.sr_line_filter_btn);
        waitFor(() -> rows(lines) == 2);

        // The row body opens the line details with a positive followId, and the title opens the
        // company page for user 1, the user who seeded the lines.
        tapRow(lines, 0, R.id.line_find_item_layout);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WebLineDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getIntExtra("followId", 0) > 0);
        tapRow(lines, 0, R.id.title_layout);
        Intent company = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyShowActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(1, company.getIntExtra("userId", 0));
    }

    @Test
    public void goodsFilterByDateWeightTypeAndOpen() {
        MainBottomActivity main = home();
        View goods = page(main, 1);
        waitFor(() -> rows(goods) == 3);
        click(goods, R.id.line_filter);
        // A start date later than the end date is refused with a toast; picking a later end date
        // is then accepted and shown in yyyy-MM-dd form.
        click(goods, R.id.sr_goods_start_date_layout);
        pick("确定", "2025", "01", "11");
        click(goods, R.id.sr_goods_end_date_layout);
        pick("确定", "2025", "01", "10");
        assertEquals("开始日期不能大于结束日期", toast());
        click(goods, R.id.sr_goods_end_date_layout);
        pick("确定", "2025", "01", "12");
        assertEquals("2025-01-12", ((TextView) find(goods, R.id.sr_goods_end_date)).getText().toString());
        ((EditText) find(goods, R.id.sr_goods_min_weight)).setText("20");
        click(goods, R.id.sr_goods_filter_btn);
        waitFor(() -> rows(goods) == 1 && shown(goods).contains("日用百货"));
        click(goods, R.id.line_filter);
        ((EditText) find(goods, R.id.sr_goods_min_weight)).setText("");
        click(goods, R.id.sr_goods_filter_btn);
        waitFor(() -> rows(goods) == 2);

        click(goods, R.id.line_filter);
        // The clean button resets every filter before 重货 is chosen, so the type filter alone gives
        // one row, and cleaning again restores all three.
        click(goods, R.id.sr_goods_filter_clean_btn);
        tapCell(grid(goods, R.id.sr_goods_filter_type), "重货");
        click(goods, R.id.sr_goods_filter_btn);
        waitFor(() -> rows(goods) == 1 && shown(goods).contains("钢材"));
        click(goods, R.id.line_filter);
        click(goods, R.id.sr_goods_filter_clean_btn);
        click(goods, R.id.sr_goods_filter_btn);
        waitFor(() -> rows(goods) == 3);

        // A goods row opens the goods details for user 1; a destination down to a district then
        // matches no goods.
        tapRow(goods, 0, R.id.goods_item_layout);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WebGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("userId", 0));
        waitFor(() -> MyApplication.cityData.getCityData().size() > 4);
        click(goods, R.id.line_destination);
        pick("完 成", "北京市", "北京市", "东城区");
        waitFor(() -> rows(goods) == 0);
    }

    @Test
    public void searchLinesThenGoodsAndKeepHistory() {
        MainBottomActivity main = home();
        click(main, R.id.index_search);
        SearchMainNewActivity search = (SearchMainNewActivity) follow(main);
        waitFor(() -> shown(search.findViewById(R.id.id_flowlayout_hot)).contains("钢材"));
        EditText key = search.findViewById(R.id.sr_key_world);
        // The field is given focus and then sent the IME search action, which runs the search for
        // its text.
        shadowOf(search).setCurrentFocus(key);
        key.setText("广州");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View container = search.findViewById(R.id.container);
        waitFor(() -> shown(container).contains("广东省广州市..."));
        assertEquals(1, rows(container));
        assertEquals("广州", shown(search.findViewById(R.id.id_flowlayout)));
        // The keyword is shown in the history flow layout and saved under recent_search in the
        // search preferences.
        Object saved = new SharedPreferencesUtils(search, "search").getObject("recent_search");
        assertEquals(Collections.singletonList("广州"), ((RecentKeyWord) saved).getKeys());

        // The type popup's menu2 switches the results to goods, so goods entries replace the line
        // results.
        click(search, R.id.sr_type_select);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.menu2));
        waitFor(() -> shown(container).contains("钢材"));
        assertFalse(shown(container).contains("速冻食品"));
    }

    @Test
    public void searchKeepsTheNewestTwelveKeywordsAndLetsTheScreenGo() {
        home();
        // The twelve words are added straight to the shared list after any earlier searches.
        List<String> keys = MyApplication.recentKeyWord.getKeys(); // searched before, newest first
        for (int i = 1; i <= 12; i++) keys.add("词" + i);
        ActivityController<SearchMainNewActivity> controller = Robolectric.buildActivity(SearchMainNewActivity.class).setup();
        SearchMainNewActivity search = controller.get();
        EditText key = search.findViewById(R.id.sr_key_world);
        shadowOf(search).setCurrentFocus(key);
        key.setText("广州");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A new search goes to the front and the list is cut to twelve entries, so the last added
        // 词12 drops out.
        assertEquals(Arrays.asList("广州", "词1", "词2", "词3", "词4", "词5", "词6", "词7", "词8", "词9", "词10", "词11"), keys);
        click(search, R.id.search_back);
        // After the full teardown the activity must no longer be registered with EventBus.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(search));
    }

    /**
     * Kept so that a city screen's result can be handed back to the home screen through
     * receiveResult.
     */
    private static Intent cityRequest;

    /** Taps the home's city and opens the city screen from the request it made. */
    private static SelectCityActivity openCity(MainBottomActivity main) {
        click(main, R.id.index_city);
        // The city tap starts the city screen for a result; building the screen from that same
        // intent gives it the request's extras.
        cityRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, cityRequest).setup().get();
        waitFor(() -> grid(city, R.id.hot_city_grid).getCount() == 5);
        return city;
    }

    @Test
    public void chooseCityReloadsTheLists() {
        MainBottomActivity main = home();
        TextView current = main.findViewById(R.id.index_city);
        SelectCityActivity city = openCity(main);
        // A hot city is applied to the home screen at once and the city screen finishes, with no
        // result delivered; the new city has no lines, and it is saved under recent_visit.
        tapCell(grid(city, R.id.hot_city_grid), "广州市");
        assertTrue(city.isFinishing());
        assertEquals("广州市", current.getText().toString());
        View lines = page(main, 0);
        waitFor(() -> rows(lines) == 0);
        Object saved = new SharedPreferencesUtils(main, "city").getObject("recent_visit");
        assertEquals("广州市", ((RecentCity) saved).getCityBeens().get(0).getNvc_city_name());

        SelectCityActivity again = openCity(main);
        // The second opening lists the chosen city under 最近访问; Enter in the keyword field searches
        // and finds a single city.
        assertTrue(screen(again), screen(again).contains("最近访问|广州市"));
        EditText key = again.findViewById(R.id.keyWord);
        shadowOf(again).setCurrentFocus(key);
        key.setText("洛阳");
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> grid(again, R.id.search_city_grid).getCount() == 1);
        tapCell(grid(again, R.id.search_city_grid), "洛阳市");
        // Choosing a searched city also sets its province on MyApplication.cityBean.
        assertEquals("洛阳市", current.getText().toString());
        assertEquals("河南省", MyApplication.cityBean.getNvc_province());
        View goods = page(main, 1);
        waitFor(() -> rows(goods) == 0);

        SelectCityActivity third = openCity(main);
        // 全国 only sets a result here, so it is delivered by hand through receiveResult; the label
        // becomes 全 国 and the goods list returns to its three rows.
        click(third, R.id.all_layout);
        shadowOf(main).receiveResult(cityRequest, shadowOf(third).getResultCode(), shadowOf(third).getResultIntent());
        assertEquals("全 国", current.getText().toString());
        waitFor(() -> rows(goods) == 3);
    }

    @Test
    public void locationFixReachesTheCityScreen() {
        SelectCityActivity city = launch(SelectCityActivity.class);
        // Launched on its own, the screen fills local_city from the location fix and loads five
        // hot cities.
        waitFor(() -> "郑州市".equals(((TextView) city.findViewById(R.id.local_city)).getText().toString()));
        waitFor(() -> grid(city, R.id.hot_city_grid).getCount() == 5);
    }

    @Test
    public void provinceNodeListsTheWholeProvince() throws Exception {
        luoyangLines();
        MainBottomActivity main = home();
        SelectCityActivity city = openCity(main);
        // The city screen's province list is a RecyclerView inside a SixRefreshView, reached
        // through the same list helper.
        RecyclerView list = list(city.getWindow().getDecorView());
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The province rows are searched after scrolling and a layout pass; the list must contain
        // a 河南省 row, or the click below fails.
        list.scrollToPosition(1);
        idle(100);
        View henan = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("河南省")) henan = list.getChildAt(i);
        }
        click(henan, R.id.address_layout);
        tapCell(grid(henan, R.id.city_filter_type), "全部");
        // 全部 applies the whole province: the label shows the province, and each list sends
        // province 3 with no city.
        assertEquals("河南省", ((TextView) main.findViewById(R.id.index_city)).getText().toString());
        assertEquals(Arrays.asList(null, "3", null, "3"), origins(main));
        View lines = page(main, 0);
        waitFor(() -> rows(lines) == 10);
        scrollToEnd(lines);
        // A second page is loaded on scrolling, so the province's lines reach fifteen rows.
        waitFor(() -> rows(lines) == 15);
        tapCell(grid(openCity(main), R.id.hot_city_grid), "广州市");
        // A hot city switches both lists back to a city id and no province.
        assertEquals(Arrays.asList("401", null, "401", null), origins(main));
    }

    @Test
    public void recentCitiesKeepTheNewestThree() {
        MainBottomActivity main = home();
        for (String name : new String[]{"北京市", "上海市", "广州市", "深圳市"}) {
            // Each pick goes through a new city screen, so four cities are visited in turn.
            tapCell(grid(openCity(main), R.id.hot_city_grid), name);
        }
        SelectCityActivity city = openCity(main);
        // Recent cities are listed newest first and only three are kept, so the first pick drops
        // out.
        assertTrue(screen(city), screen(city).contains("最近访问|深圳市|广州市|上海市"));
    }
}
