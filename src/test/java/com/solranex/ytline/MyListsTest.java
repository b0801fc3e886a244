/*
 * Robolectric tests for the screens opened from the Me tab of MainBottomActivity: my releases,
 * collections, follows and feedback. Each test seeds server data through call, logs in and builds
 * the main screen with main(). It then clicks a Me row and checks the intent and request code that
 * row starts for a result, and builds that activity itself with open. The test then asserts both
 * what the screen shows and what the server returns afterwards. Every activity built through start
 * is kept in controllers, and destroyActivities tears each one down after the test.
 */
package com.solranex.ytline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.solranex.ytline.activity.index.FeedbackActivity;
import com.solranex.ytline.activity.index.MainBottomActivity;
import com.solranex.ytline.activity.index.MyCollectionActivity;
import com.solranex.ytline.activity.index.MyFollowActivity;
import com.solranex.ytline.activity.index.MyReleaseActivity;
import com.solranex.ytline.activity.web.CompanyShowActivity;
import com.solranex.ytline.activity.web.WebGoodsDetailsActivity;
import com.solranex.ytline.fragment.collection.MyCollectionGoodsFragment;
import com.solranex.ytline.fragment.collection.MyCollectionLineFragment;
import com.solranex.ytline.fragment.release.MyReleaseGoodsFragment;
import com.solranex.ytline.fragment.release.MyReleaseLineFragment;
import com.velneria.fastlibrary.view.SixRefreshView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My releases, collections, follows and feedback, opened from the Me tab. */
public class MyListsTest extends AppTest {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Destroys what the test started, so its fragments leave the EventBus. */
    @After
    public void destroyActivities() {
        // Runs each activity backwards out of the resumed state that setup() left it in, in the
        // order the activities were started.
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
    }

    // ---- helpers

    /** Registers a company through the SMS code flow; answers its user id. */
    static int company(String mobile, String name) {
        // The code is sent first so that server.lastCode can return it for the register call
        // below; the mobile doubles as user name, and only the company name is URL-encoded.
        call("UserDict/SendCode?mobile=" + mobile + "&sourceNum=zzx");
        String body = call("UserDict/Regisiter?UserName=" + mobile + "&PassWord=123456&Mobile=" + mobile + "&Code="
                + server.lastCode(mobile) + "&CompanyName=" + enc(name) + "&SourceNum=zzx");
        // Reads data.UserId from the register reply; a reply without that path throws here and
        // fails the calling test.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("UserId").getAsInt();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // The intent's component is pointed at the requested class, so an intent captured from
        // startActivityForResult can be replayed as it is; setup() runs create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type));
        controllers.add(c);
        return c.setup().get();
    }

    private MainBottomActivity main() {
        MainBottomActivity main = start(MainBottomActivity.class, new Intent());
        // Blocks until MyApplication.cityBean is non-null before switching to the Me tab;
        // myListsOpenSignedOutOrBeforeACityIsKnown needs cityBean still null, so it uses start
        // directly.
        waitFor(() -> MyApplication.cityBean != null);
        click(main.findViewById(R.id.tab_me));
        return main;
    }

    /** Clicks a row of the Me tab; answers the screen it starts for a result. */
    private ShadowActivity.IntentForResult openFromMe(MainBottomActivity main, int row) {
        click(main.findViewById(row));
        // Takes the next intent main started for a result; asserting non-null makes a row that
        // starts nothing, or starts without a result, fail here.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(started);
        return started;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(ShadowActivity.IntentForResult started) {
        try {
            // The activity class is recovered from the intent's component name, so T is unchecked:
            // a wrong T at the call site fails with ClassCastException on assignment.
            return start((Class<T>) Class.forName(started.intent.getComponent().getClassName()), started.intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the button with this text in the latest dialog. */
    static void answer(String button) {
        // Only the most recently created dialog is searched, so a confirmation must be answered
        // before any other dialog opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), button));
    }

    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        // Returns the first attached fragment of the given type from the support manager; when
        // none matches, the test fails with the type in the message.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    static SixRefreshView list(View root) {
        return (SixRefreshView) root.findViewById(R.id.refresh_layout);
    }

    /** Scrolls the list down until its footer says there is no more; answers its row count. */
    static int scrollToEnd(SixRefreshView list) {
        RecyclerView rv = list.getRecyclerView();
        // Each poll scrolls to the last item so the list can ask for its next page, and stops only
        // when the no-more footer is found and no refresh is running.
        waitFor(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return find(list, "没有更多了") != null && !list.isRefreshing();
        });
        // Subtracts the footer item; for example, six follows plus the footer give an adapter
        // count of 7, so the method answers 6.
        return rv.getAdapter().getItemCount() - 1;
    }

    static boolean shows(View v) {
        return v.isShown();
    }

    // ---- jobs

    @Test
    public void myReleasesOpenDetailAndEditInThePostTab() {
        loginAs("13900000001", "123456");
        MainBottomActivity main = main();
        ShadowActivity.IntentForResult started = openFromMe(main, R.id.my_release);
        // The Me tab starts My releases with request code 1.
        assertEquals(1, started.requestCode);
        MyReleaseActivity release = open(started);
        waitFor(() -> find(release.getWindow().getDecorView(), "日用百货") != null);

        click(row(release.getWindow().getDecorView(), "日用百货", R.id.goods_item_layout));
        Intent detail = shadowOf(release).getNextStartedActivity();
        assertEquals(WebGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page receives the row's record id as followId; the seeded goods 日用百货 is
        // record 5.
        assertEquals(5, detail.getIntExtra("followId", 0));

        // A long click opens the edit/delete dialog; the edit icon finishes My releases with
        // result code 2.
        assertTrue(row(release.getWindow().getDecorView(), "日用百货", R.id.goods_item_layout).performLongClick());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img_bianji));
        assertTrue(release.isFinishing());
        assertEquals(2, shadowOf(release).getResultCode());
        // The result is handed to main with receiveResult, using the same intent main started, so
        // main can react as if the activity had returned.
        shadowOf(main).receiveResult(started.intent, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        // Idling the main looper lets main act on the result, which shows the goods post form
        // filled with the edited name.
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = main.findViewById(R.id.ed_things_name);
        assertTrue(name.isShown());
        assertEquals("日用百货", name.getText().toString());
    }

    @Test
    public void myCollectionsListAndUncollect() {
        loginAs("13900000001", "123456");
        call("Web/Collect?type=goods&id=4&loginUserId=1");
        call("Web/Collect?type=line&id=7&loginUserId=1");
        MainBottomActivity main = main();
        ShadowActivity.IntentForResult started = openFromMe(main, R.id.my_collect);
        // The collections row uses request code 1002.
        assertEquals(1002, started.requestCode);
        MyCollectionActivity collection = open(started);
        View goods = fragment(collection, MyCollectionGoodsFragment.class).getView();
        View lines = fragment(collection, MyCollectionLineFragment.class).getView();
        // The two fragments load separately, so the wait covers both lists.
        waitFor(() -> find(goods, "速冻食品") != null && find(lines, "零担") != null);
        assertNotNull(find(lines, "河南省郑州市"));

        // The collect icon inside the row asks for confirmation before anything is removed.
        click(row(goods, "速冻食品", R.id.goods_item_layout).findViewById(R.id.image_my_collection));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否取消收藏 ？"));
        answer("是");
        // Removing the only goods collection must leave the goods tab showing its empty layout.
        waitFor(() -> "取消收藏成功".equals(toast()) && shows(goods.findViewById(R.id.nothing_layout)));
        // The server no longer returns the goods, while the line collected separately is still
        // there.
        assertFalse(call("ResourceApp/MyPublishGoods?UserId=1&IsPage=false").contains("速冻食品"));
        assertTrue(call("ResourceApp/MyPublishDedicate?UserId=1&IsPage=false").contains("零担"));
    }

    @Test
    public void myFollowsOpenTheCompanyAndUnfollow() {
        loginAs("13900000001", "123456");
        // A second company to follow; its id is needed both for the follow call and to check the
        // userId extra.
        int other = company("13900000021", "洛阳远达运输");
        call("Web/Follow?userId=" + other + "&loginUserId=1&from=hall");
        MainBottomActivity main = main();
        ShadowActivity.IntentForResult started = openFromMe(main, R.id.my_follow);
        // The follows row uses request code 1001.
        assertEquals(1001, started.requestCode);
        MyFollowActivity follows = open(started);
        View root = follows.getWindow().getDecorView();
        waitFor(() -> find(root, "洛阳远达运输") != null);

        click(row(root, "洛阳远达运输", R.id.ll_item_view));
        Intent show = shadowOf(follows).getNextStartedActivity();
        assertEquals(CompanyShowActivity.class.getName(), show.getComponent().getClassName());
        // Opening a followed row passes that company's user id as userId.
        assertEquals(other, show.getIntExtra("userId", 0));

        // The follow icon inside the row is the unfollow control, confirmed with 是.
        click(row(root, "洛阳远达运输", R.id.ll_item_view).findViewById(R.id.me_image_follow));
        answer("是");
        waitFor(() -> "取消关注成功".equals(toast()) && shows(follows.findViewById(R.id.nothing_layout)));
        assertFalse(call("ResourceApp/MyCollection?UserId=1&IsPage=false").contains("洛阳远达运输"));
    }

    @Test
    public void feedbackShowsHistoryAndStoresWhatIsSent() {
        loginAs("13900000001", "123456");
        // Stores a feedback that already has a reply, so the history must show both the message
        // and the reply text.
        call("ResourceApp/SaveFeedBack?UserId=1&SourceNum=zzx&Description=" + enc("列表太慢") + "&Reply=1&ReplyDescription=" + enc("已优化"));
        MainBottomActivity main = main();
        ShadowActivity.IntentForResult started = openFromMe(main, R.id.feedback);
        // The feedback row uses request code 1004.
        assertEquals(1004, started.requestCode);
        FeedbackActivity feedback = open(started);
        waitFor(() -> screen(feedback).contains("列表太慢|") && screen(feedback).contains("已优化|"));

        EditText input = feedback.findViewById(R.id.et_chat_message);
        // Sending with an empty input must store nothing: after settle the server still holds only
        // the one seeded feedback.
        click(feedback.findViewById(R.id.btn_chat_message_send));
        settle();
        assertEquals(1, data("ResourceApp/GetFeedBack?UserId=1").size());

        input.setText("希望增加冷链筛选");
        click(feedback.findViewById(R.id.btn_chat_message_send));
        // The sent text is on screen at once, without a wait; the wait below checks that the
        // server stored it, and reopening checks that it is loaded back.
        assertTrue(screen(feedback).contains("希望增加冷链筛选"));
        waitFor(() -> call("ResourceApp/GetFeedBack?UserId=1").contains("希望增加冷链筛选"));
        FeedbackActivity again = open(openFromMe(main, R.id.feedback));
        waitFor(() -> screen(again).contains("希望增加冷链筛选"));
    }

    // ---- rules

    @Test
    public void deleteReloadsMyReleasesWithoutTheItem() {
        loginAs("13900000001", "123456");
        // Adds one goods and one line for user 1, so each list has a row to delete next to the
        // seeded rows.
        call("ResourceApp/SaveGoodsTransaction?UserId=1&OriginProId=3&OriginCityId=301&DestinationProId=2&DestinationCityId=201&CommodityName="
                + enc("待删玻璃") + "&WeightVolume=5&WeightVolumeUnitId=1");
        call("ResourceApp/SavetDedicatedResource?UserId=1&OriginProId=3&OriginCityId=301&DestinationProId=2&DestinationCityId=201&TransportType=1");
        MainBottomActivity main = main();
        MyReleaseActivity release = open(openFromMe(main, R.id.my_release));
        View goods = fragment(release, MyReleaseGoodsFragment.class).getView();
        View lines = fragment(release, MyReleaseLineFragment.class).getView();
        waitFor(() -> find(goods, "待删玻璃") != null && find(lines, "上海市") != null);

        assertTrue(row(goods, "待删玻璃", R.id.goods_item_layout).performLongClick());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img_shanchu));
        // The goods list reloads: the deleted row is gone and the seeded 日用百货 is still listed, so
        // the list was not simply emptied.
        waitFor(() -> find(goods, "待删玻璃") == null && find(goods, "日用百货") != null);
        assertFalse(call("ResourceApp/GetMySupplyTrade?UserId=1&IsPage=false").contains("待删玻璃"));

        // Switches to the line tab so its rows are shown before the long click.
        click(release.findViewById(R.id.tab_line));
        assertTrue(row(lines, "上海市", R.id.line_find_item_layout).performLongClick());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img_shanchu));
        // Waits for the toast, for the refresh to end and for a remaining line (郑州市) before
        // asserting that the deleted line is absent.
        waitFor(() -> "删除专线成功".equals(toast()) && !list(lines).isRefreshing() && find(lines, "郑州市") != null);
        assertNull(find(lines, "上海市"));
    }

    @Test
    public void pagedListsEndAfterTheLastRowWithoutRepeats() {
        loginAs("13900000001", "123456");
        // Adds three lines, then registers and follows six companies with mobiles 13900000100
        // through 13900000105.
        for (int i = 0; i < 3; i++) {
            call("ResourceApp/SavetDedicatedResource?UserId=1&OriginProId=3&OriginCityId=301&DestinationProId=3&DestinationCityId=302&TransportType=2");
        }
        for (int i = 0; i < 6; i++) {
            call("Web/Follow?userId=" + company("1390000010" + i, "公司" + i) + "&loginUserId=1&from=show");
        }
        // The expected count comes from the server's unpaged list, so the test does not depend on
        // how many lines were seeded.
        int lineCount = data("ResourceApp/GetDedicatedResource?UserId=1&OriginCityId=301&IsPage=false").size();
        MainBottomActivity main = main();
        MyReleaseActivity release = open(openFromMe(main, R.id.my_release));
        click(release.findViewById(R.id.tab_line));
        // The paged row count must equal the unpaged one, so no page was repeated or skipped.
        assertEquals(lineCount, scrollToEnd(list(fragment(release, MyReleaseLineFragment.class).getView())));

        MyFollowActivity follows = open(openFromMe(main, R.id.my_follow));
        // All six followed companies must be listed once before the footer.
        assertEquals(6, scrollToEnd(list(follows.getWindow().getDecorView())));
    }

    /** Taps the row's remove icon and confirms, twice; each try must fail with this toast and keep the row. */
    private static void removeFailsTwice(View root, String text, int rowId, int icon, String failure) {
        for (int i = 0; i < 2; i++) {
            // Reset each round so that the wait sees this attempt's toast, not the previous one.
            ShadowToast.reset();
            click(row(root, text, rowId).findViewById(icon));
            answer("是");
            waitFor(() -> failure.equals(toast()));
        }
        // After both failed attempts the row is still listed.
        assertNotNull(find(root, text));
    }

    @Test
    public void aFailedUncollectOrUnfollowCanBeTriedAgain() {
        // A fresh company is the logged-in user, so its collections and follows hold only what
        // marks adds.
        int me = company("13900000032", "安阳快运"), other = company("13900000022", "许昌宏达物流");
        loginAs("13900000032", "123456");
        String[] marks = {"Web/Collect?type=goods&id=4&loginUserId=" + me, "Web/Collect?type=line&id=7&loginUserId=" + me,
                "Web/Follow?userId=" + other + "&loginUserId=" + me + "&from=hall"};
        // Each mark is called once here; calling the same list again below removes them on the
        // server while the screens still show the rows.
        for (String m : marks) call(m);
        MainBottomActivity main = main();
        MyCollectionActivity collection = open(openFromMe(main, R.id.my_collect));
        View goods = fragment(collection, MyCollectionGoodsFragment.class).getView();
        View lines = fragment(collection, MyCollectionLineFragment.class).getView();
        MyFollowActivity follows = open(openFromMe(main, R.id.my_follow));
        waitFor(() -> find(goods, "速冻食品") != null && find(lines, "零担") != null && find(follows.getWindow().getDecorView(), "许昌宏达物流") != null);
        // Undone meanwhile on the detail pages, so the screens' own removals fail.
        for (String m : marks) call(m);

        // Each screen must report the failure, keep its row and accept a second try.
        removeFailsTwice(goods, "速冻食品", R.id.goods_item_layout, R.id.image_my_collection, "收藏不存在");
        removeFailsTwice(lines, "零担", R.id.line_find_item_layout, R.id.line_collection, "收藏不存在");
        removeFailsTwice(follows.getWindow().getDecorView(), "许昌宏达物流", R.id.ll_item_view, R.id.me_image_follow, "未关注该企业");
    }

    @Test
    public void myListsOpenSignedOutOrBeforeACityIsKnown() {
        // Started without main() and without a login, so no city wait runs; both release tabs must
        // fall back to their empty layout.
        MyReleaseActivity release = start(MyReleaseActivity.class, new Intent());
        waitFor(() -> shows(fragment(release, MyReleaseGoodsFragment.class).getView().findViewById(R.id.nothing_layout))
                && shows(fragment(release, MyReleaseLineFragment.class).getView().findViewById(R.id.nothing_layout)));
        MyFollowActivity follows = start(MyFollowActivity.class, new Intent());
        waitFor(() -> shows(follows.findViewById(R.id.nothing_layout)));

        loginAs("13900000001", "123456");
        // Logged in but with cityBean still null, the release lists must still load the user's
        // goods and lines.
        assertNull(MyApplication.cityBean);
        MyReleaseActivity mine = start(MyReleaseActivity.class, new Intent());
        View goods = fragment(mine, MyReleaseGoodsFragment.class).getView();
        View lines = fragment(mine, MyReleaseLineFragment.class).getView();
        waitFor(() -> find(goods, "日用百货") != null && find(lines, "郑州市") != null);
    }

    @Test
    public void emptyListsShowNothingLayout() {
        // A newly registered company has no releases, collections or follows.
        company("13900000031", "新开物流");
        loginAs("13900000031", "123456");
        MainBottomActivity main = main();
        MyReleaseActivity release = open(openFromMe(main, R.id.my_release));
        waitFor(() -> shows(fragment(release, MyReleaseGoodsFragment.class).getView().findViewById(R.id.nothing_layout)));
        MyCollectionActivity collection = open(openFromMe(main, R.id.my_collect));
        waitFor(() -> shows(fragment(collection, MyCollectionGoodsFragment.class).getView().findViewById(R.id.nothing_layout)));
        MyFollowActivity follows = open(openFromMe(main, R.id.my_follow));
        waitFor(() -> shows(follows.findViewById(R.id.nothing_layout)));
    }
}
