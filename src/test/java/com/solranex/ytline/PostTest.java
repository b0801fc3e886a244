/*
 * Robolectric tests for the post-goods and post-line forms inside MainBottomActivity: filling them
 * through pickers and fields, saving, and reading back the record the server lists for user 1.
 * open sets the fields main, post and form, and click, type, text, shown, keys, pick and save all
 * act on that one form view. Edits arrive from My releases, whose result is handed back to main by
 * hand, and remakeView rebuilds the form's view in place. Saved records are fetched with mine and
 * compared field by field through values, joined with '|'.
 */
package com.solranex.ytline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.google.gson.*;
import com.solranex.ytline.activity.index.AddressActivity;
import com.solranex.ytline.activity.index.LoginActivity;
import com.solranex.ytline.activity.index.MainBottomActivity;
import com.solranex.ytline.activity.index.MyReleaseActivity;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.fragment.index.PostGoodsFragment;
import com.solranex.ytline.fragment.index.PostLineFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

import static com.solranex.ytline.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting goods and lines from their tabs, editing from My releases, and the rules the forms rest on. */
public class PostTest extends AppTest {
    /**
     * The two list endpoints mine appends user 1's unpaged query to.
     */
    private static final String GOODS = "ResourceApp/GetMySupplyTrade", LINES = "ResourceApp/GetDedicatedResource";
    /**
     * Set by open: the current main activity, the visible post fragment and its root view; form is
     * the view that most helpers look ids up in.
     */
    private MainBottomActivity main;
    private Fragment post;
    private View form;

    @Before
    public void logIn() {
        // Every test starts logged in as user 1; loggedOutTheTabsAskForALogin clears
        // MyApplication.user afterwards.
        loginAs("13900000001", "123456");
    }

    @Test
    public void postGoodsIsSavedAndListedOnTheHomeScreen() throws Exception {
        open(tab_post_goods);
        pick(start_place_layout, "河南省", "郑州市", "金水区");
        // Picking 全部 leaves out the county: the end place shows 广东省深圳市 and DestinationCountyName
        // is saved null.
        pick(end_place_layout, "广东省", "深圳市", "全部");
        assertEquals("河南省郑州市金水区|广东省深圳市", shown(goods_start_place_flag, good_end_place_flag));
        type(ed_start_place, "花园路", ed_end_place, "科技园", ed_things_name, "机床", ed_things_weight, "8", ed_want_price, "500",
                ed_details, "轻放");
        pick(things_style_layout, "大件货物");
        pick(things_type_layout, "设备");
        // tv_fang picks the unit saved as WeightVolumeUnit 方.
        click(tv_fang);
        pick(tv_goods_unit, "元/件");
        pick(send_type_layout, "整车");
        pick(chose_car_layout, "厢式车");
        pick(car_length_layout, "9.6米");
        // With no entries, the time pickers are submitted at their starting values.
        pick(start_time_layout);
        pick(end_time_layout);
        pick(chose_contact_layout, "张经理");
        save("货源保存成功");
        // After a successful save the form returns to its hints, with an empty name and no unit.
        assertEquals("请选择始发地|请选择货物类别||选择单位",
                shown(goods_start_place_flag, goods_things_style_flag, ed_things_name, tv_goods_unit));
        assertEquals(1, provinces("河南省")); // the shared list is left as it was

        JsonObject g = mine(GOODS).get(0).getAsJsonObject();
        // Weight 8 comes back as 8.0; NodeType 4 and ResourcePlatform 0371 follow the current
        // city, as nodeAndPlatformFollowTheCurrentCity varies.
        assertEquals("机床|大件货物|设备|8.0|方|500|元/件|整车|厢式车|9.6米|张经理|13900000001|金水区|深圳市|null|花园路|科技园|轻放|4|0371",
                values(g, "CommodityName,GoodsCategoryName,GoodsTypeName,WeightVolume,WeightVolumeUnit,ExceptAccount,ExceptAccountUnit,"
                        + "TransportType,CarModel,CarLong,ContactPerson,ContactPhone,OriginCountyName,DestinationCityName,DestinationCountyName,"
                        + "OriginDetailAddress,DestinationDetailAddress,SupplyDetail,NodeType,ResourcePlatform"));
        // SendTime has two spaces between date and time, and month, day, hour and minute may each
        // have one digit.
        assertTrue(g.get("SendTime").getAsString().matches("\\d{4}-\\d{1,2}-\\d{1,2}  \\d{1,2}:\\d{1,2}"));

        // A new main activity loads the home list fresh, which shows the weight with its unit as
        // 8.0方.
        Activity home = launch(MainBottomActivity.class);
        waitFor(() -> screen(home).contains("机床"));
        assertTrue(screen(home), screen(home).contains("8.0方"));
    }

    @Test
    public void postLineWithPassThroughCitiesIsSavedAndListed() throws Exception {
        open(tab_post_line);
        pick(line_start_place_layout, "河南省", "郑州市", "全部");
        // The pass-through city comes back from AddressActivity, and the form shows only the city
        // name.
        passThrough("河南省", "洛阳市");
        assertEquals("洛阳市", text(pass_adr_flag));
        pick(line_end_place_layout, "上海市", "上海市", "黄浦区");
        assertEquals("河南省郑州市|上海市黄浦区", shown(start_adr_flag, end_adr_flag));
        type(ed_take_place, "市区", ed_end_web, "黄浦网点", ed_contact_person, "周先生", ed_contact_phone, "13900000009",
                ed_end_take_place, "南京路", ed_end_includ_place, "全市", ed_send_time, "2天", ed_send_price, "120.5", ed_line_details, "每天",
                ed_send_price2, "80");
        pick(line_send_type_layout, "零担");
        pick(line_car_type_layout, "高栏车");
        pick(line_car_length_layout, "6.8米");
        pick(line_load_weight_layout, "5-10吨");
        pick(line_things_type_layout, "普通货物");
        pick(ll_chose_unit_layout, "元/公里");
        pick(ll_chose_unit_layout2, "元/方");
        // rb_yes is saved as IsMutualSend true.
        click(rb_yes);
        pick(line_chose_contact_layout, "张经理");
        assertEquals("零担|高栏车|6.8米|5-10吨|普通货物|元/公里",
                shown(tran_type_flag, car_type_flag, car_long_flag, load_weight_flag, things_type_flag, tv_line_unit));
        save("专线保存成功");
        // After the save, the places, transport type and price are reset.
        assertEquals("请选择始发地|请选择途经地|请选择运输类型|", shown(start_adr_flag, pass_adr_flag, tran_type_flag, ed_send_price));

        // SiteLoad and LoadAddress are filled although neither was typed, and PassWayCity holds
        // the picked city's id: 302 for 洛阳市 here, 301 for 郑州市 in
        // linesEditedFromMyReleasesUpdateTheirRecord.
        assertEquals("郑州市|null|上海市|黄浦区|零担|2天|高栏车|120.5|元/公里|张经理|13900000001|每天|市区|黄浦网点|南京路|周先生|13900000009|全市"
                        + "|郑州顺达物流有限公司|郑州市金水区花园路88号|true|4|0371|80|元/方|302",
                values(mine(LINES).get(0).getAsJsonObject(), "OriginCityName,OriginCountyName,DestinationCityName,DestinationCountyName,"
                        + "TransportType,TransportInvalid,CarModelName,Freight,FreightUnit,ContactPerson,ContactPhone,DedicateDetail,ExtractArea,"
                        + "SiteUpload,UnloadAddress,ContactUnload,PhoneUnload,Incidence,SiteLoad,LoadAddress,IsMutualSend,NodeType,ResourcePlatform,"
                        + "FreightLight,FreightUnitLight,PassWayCity"));

        Activity home = launch(MainBottomActivity.class);
        waitFor(() -> screen(home).contains("上海市黄浦区..."));
    }

    @Test
    public void goodsEditedFromMyReleasesUpdateTheirRecord() throws Exception {
        int count = mine(GOODS).size();
        open(tab_post_goods);
        // Result code 2 is a goods edit and 1 a line edit; editFromMyReleases switches to the line
        // tab only for 1.
        editFromMyReleases("日用百货", 2);
        // The form is filled from the edited record, including its places, choices, contact and
        // unit.
        assertEquals("日用百货|河南省郑州市中原区|上海市浦东新区|普通货物|日用品|零担|厢式车|张经理|元/方",
                shown(ed_things_name, goods_start_place_flag, good_end_place_flag, goods_things_style_flag, goods_things_type_flag,
                        goods_tranType_flag, goods_car_type_flag, goods_person_flag, tv_goods_unit));
        type(ed_things_weight, "45");
        save("货源保存成功");

        JsonArray goods = mine(GOODS);
        // The edit updates record 5 in place, so the count does not change.
        assertEquals(count, goods.size());
        // Only the weight was changed (45 becomes 45.0); every other field keeps its old value,
        // such as OriginProId 3.
        assertEquals("日用百货|45.0|方|普通货物|日用品|零担|厢式车|6.8米|3|20102", values(byId(goods, 5), "CommodityName,WeightVolume,"
                + "WeightVolumeUnit,GoodsCategoryName,GoodsTypeName,TransportType,CarModel,CarLong,OriginProId,DestinationCountyId"));

        // the form is then a new post again, with no send time, contact or choices of the edited one
        pick(start_place_layout, "河南省", "洛阳市", "老城区");
        pick(end_place_layout, "广东省", "广州市", "越秀区");
        type(ed_things_name, "木箱", ed_things_weight, "1");
        // The send time and contact of the edited record were not kept, so the new post asks for
        // them again.
        save("请选择发货时间");
        pick(start_time_layout);
        save("请选择联系人");
        pick(chose_contact_layout, "张经理");
        save("货源保存成功");
        assertEquals(count + 1, mine(GOODS).size());
        // Record 5 is untouched by the new post, and the new post has none of record 5's category,
        // type, transport or car choices.
        assertEquals("日用百货", values(byId(mine(GOODS), 5), "CommodityName"));
        assertEquals("木箱|null|null|null|null|null", values(mine(GOODS).get(0).getAsJsonObject(),
                "CommodityName,GoodsCategoryName,GoodsTypeName,TransportType,CarModel,CarLong"));
    }

    @Test
    public void linesEditedFromMyReleasesUpdateTheirRecord() throws Exception {
        int count = mine(LINES).size();
        open(tab_post_line);
        editFromMyReleases("集装箱", 1);
        // The edited line's places, transport, car, price, unit and contact are loaded into the
        // form.
        assertEquals("河南省郑州市|广东省深圳市|集装箱|集装箱车|6000|元/车|张经理", shown(start_adr_flag, end_adr_flag, tran_type_flag,
                car_type_flag, ed_send_price, tv_line_unit, contact_person_flag));
        type(ed_send_time, "4天", ed_send_price2, "300");
        pick(ll_chose_unit_layout2, "元/方");
        save("专线保存成功");

        JsonArray lines = mine(LINES);
        assertEquals(count, lines.size());
        assertEquals("4天|集装箱|集装箱车|6000|深圳市|300|元/方", values(byId(lines, 8),
                "TransportInvalid,TransportType,CarModelName,Freight,DestinationCityName,FreightLight,FreightUnitLight"));

        // edited again and saved as it is, it keeps its light-freight unit
        editFromMyReleases("集装箱", 1);
        // Re-editing loads the saved light-freight unit 元/方 back into tv_line_unit2.
        assertEquals("元/方", text(tv_line_unit2));
        save("专线保存成功");
        // Saving without changes keeps FreightLight 300 and its unit.
        assertEquals("300|元/方", values(byId(mine(LINES), 8), "FreightLight,FreightUnitLight"));

        // the form then takes a new line, with no contact, unit or car type of the edited one
        pick(line_start_place_layout, "河南省", "郑州市", "二七区");
        // The site name typed here passes its check, so the next save stops at the contact check.
        type(ed_web_place, "二七网点");
        save("请选择联系人");
        pick(line_chose_contact_layout, "张经理");
        pick(line_end_place_layout, "广东省", "深圳市", "南山区");
        pick(line_send_type_layout, "零担");
        passThrough("河南省", "郑州市");
        click(rb_yes);
        save("专线保存成功");
        assertEquals(count + 1, mine(LINES).size());
        assertEquals("二七网点|null|null|null|true|301", values(mine(LINES).get(0).getAsJsonObject(),
                "SiteLoad,FreightUnit,FreightUnitLight,CarModelName,IsMutualSend,PassWayCity"));
        assertEquals("深圳市", values(byId(mine(LINES), 8), "DestinationCityName"));

        // edited with only its time changed, it keeps its 互发 choice and pass-through cities
        editFromMyReleases("深圳市南山区", 1);
        type(ed_send_time, "3天");
        save("专线保存成功");
        // An edit with only the time changed keeps the count, the site, the mutual-send choice and
        // the pass-through city.
        assertEquals(count + 1, mine(LINES).size());
        assertEquals("二七网点|3天|true|301", values(mine(LINES).get(0).getAsJsonObject(),
                "SiteLoad,TransportInvalid,IsMutualSend,PassWayCity"));
    }

    @Test
    public void postTabsTakeEditsAfterTheirViewIsMadeAgain() throws Exception {
        open(tab_post_goods);
        // Rebuilds the form's view before any pick or edit is made.
        remakeView();
        pick(start_place_layout, "河南省", "郑州市", "全部");
        // The province wheel must list 河南省 exactly once after the view is rebuilt.
        String[] wheel = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null).get(0).getDisplayedValues();
        assertEquals(1, Arrays.stream(wheel).filter("河南省"::equals).count());
        editFromMyReleases("日用百货", 2);
        // An edit delivered after the rebuild still fills the new view.
        assertEquals("日用百货|普通货物", shown(ed_things_name, goods_things_style_flag));

        open(tab_post_line);
        remakeView();
        editFromMyReleases("集装箱", 1);
        assertEquals("集装箱|集装箱车", shown(tran_type_flag, car_type_flag));
    }

    @Test
    public void goodsSaveChecksRunInOrder() throws Exception {
        int count = mine(GOODS).size();
        open(tab_post_goods);
        // Each save reports only the first unmet check; filling that field exposes the next check,
        // and nothing is stored.
        save("请选择始发地");
        pick(start_place_layout, "河南省", "郑州市", "全部");
        save("请选择目的地");
        pick(end_place_layout, "北京市", "北京市", "朝阳区");
        save("请输入货物名称");
        type(ed_things_name, "纸箱");
        save("请输入重量/体积");
        type(ed_things_weight, "3");
        save("请选择发货时间");
        pick(start_time_layout);
        save("请选择联系人");
        assertEquals(count, mine(GOODS).size());
    }

    @Test
    public void lineSaveChecksRunInOrder() throws Exception {
        int count = mine(LINES).size();
        open(tab_post_line);
        save("请选择始发地");
        pick(line_start_place_layout, "河南省", "洛阳市", "西工区");
        // A single space counts as an empty site name.
        type(ed_web_place, " ");
        save("请输入网点名称");
        type(ed_web_place, "洛阳网点");
        save("请选择联系人");
        pick(line_chose_contact_layout, "张经理");
        save("请选择目的地");
        pick(line_end_place_layout, "广东省", "广州市", "全部");
        save("请选择运输类型");
        assertEquals(count, mine(LINES).size());
    }

    @Test
    public void pricesTakeTwoDecimals() throws Exception {
        open(tab_post_goods);
        // Typed key by key, 12.345 stops at 12.34 because the third decimal is refused; putting 99
        // in front then gives 9912.34, so the integer part is not limited.
        assertEquals("12.34|9912.34", keys(ed_want_price, "12.345"));
        open(tab_post_line);
        assertEquals("0.55|990.55", keys(ed_send_price, "0.555"));
        // 7.1 has only one decimal, so it is kept whole.
        assertEquals("7.1|997.1", keys(ed_send_price2, "7.1"));
    }

    @Test
    public void nodeAndPlatformFollowTheCurrentCity() throws Exception {
        open(tab_post_goods);
        // First a CityBean with an empty city name and only the province code set, then null; each
        // round fills the form and saves the same goods.
        Address.CityBean province = new Address.CityBean();
        province.setNvc_city_name("");
        province.setNvc_province_code("410000");
        province.setNvc_areacode("0371");
        for (Address.CityBean city : Arrays.asList(province, null)) {
            MyApplication.cityBean = city;
            pick(start_time_layout);
            pick(chose_contact_layout, "张经理");
            pick(start_place_layout, "河南省", "洛阳市", "老城区");
            pick(end_place_layout, "广东省", "广州市", "越秀区");
            type(ed_things_name, "木箱", ed_things_weight, "1");
            save("货源保存成功");
        }
        JsonArray goods = mine(GOODS);
        // Newest first: get(0) is the null-city save with 4 and 0315, and get(1) is the
        // province-only save with NodeType 3 and the province code as platform.
        assertEquals("4|0315", values(goods.get(0).getAsJsonObject(), "NodeType,ResourcePlatform"));
        assertEquals("3|410000", values(goods.get(1).getAsJsonObject(), "NodeType,ResourcePlatform"));
    }

    @Test
    public void loggedOutTheTabsAskForALogin() throws Exception {
        MyApplication.user = null;
        open(tab_post_goods);
        // With no user, the post tab shows the include layout and hides the save button.
        assertEquals(View.VISIBLE, form.findViewById(include).getVisibility());
        assertEquals(View.GONE, form.findViewById(toolbar_save).getVisibility());
        open(tab_post_line);
        assertEquals(View.GONE, form.findViewById(toolbar_save).getVisibility());
        click(tv_login);
        // The login prompt starts LoginActivity from main.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- helpers

    /** The main screen on the given post tab, once the areas have arrived. */
    private void open(int tab) throws Exception {
        // A new main activity on each call; the wait needs 广东省 in cityData exactly once, so both
        // presence and no duplicates are checked.
        main = launch(MainBottomActivity.class);
        waitFor(() -> provinces("广东省") == 1);
        click(main.findViewById(tab));
        // The first post fragment that is not hidden is taken as the tab just opened.
        post = main.getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()
                && (f instanceof PostGoodsFragment || f instanceof PostLineFragment)).findFirst().get();
        form = post.getView();
    }

    /** The shown post tab's view destroyed and made again, the fragment kept (as a back stack or pager does). */
    private void remakeView() {
        // Detach destroys the fragment's view and attach builds a new one; commitNow runs each
        // immediately, so form can be read again right after.
        main.getSupportFragmentManager().beginTransaction().detach(post).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(post).commitNow();
        form = post.getView();
    }

    private static long provinces(String name) {
        // Counts the provinces with this name in the shared MyApplication.cityData.
        return MyApplication.cityData.getCityData().stream().filter(p -> name.equals(p.getAreaName())).count();
    }

    /** A click on the form (a radio button has no click listener, so performClick answers false). */
    private void click(int id) {
        form.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Field id, text, field id, text ... */
    private void type(Object... idsAndTexts) {
        // Reads id/text pairs two at a time, so the arguments must come in an even count.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) form.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private String shown(int... ids) {
        // An empty field leaves an empty slot between separators, for example "a||b".
        return Arrays.stream(ids).mapToObj(this::text).collect(Collectors.joining("|"));
    }

    /** Types key by key, then once more in front of the text: what each field keeps. */
    private String keys(int id, String typed) {
        EditText field = form.findViewById(id);
        // Clears the field first, then appends one character at a time, so any input filter acts
        // on each key as it would on typing.
        field.setText("");
        for (char c : typed.toCharArray()) {
            field.getText().append(c);
        }
        String first = field.getText().toString();
        field.getText().insert(0, "99");
        return first + "|" + field.getText();
    }

    /** Taps a row, waits for its picker, turns each wheel to the given entry and submits. */
    private void pick(int id, String... entries) {
        // The dialog from before the click is remembered, so the wait needs a new dialog and an
        // older one that is still showing cannot match.
        Dialog before = ShadowDialog.getLatestDialog();
        click(id);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // The two-argument pick turns the wheels and presses the 完 成 button.
        pick("完 成", entries);
    }

    private void save(String toast) {
        // Reset first so an older toast cannot satisfy the wait; the first toast after the save
        // must then match exactly.
        ShadowToast.reset();
        click(toolbar_save);
        waitFor(() -> toast() != null);
        assertEquals(toast, toast());
    }

    /** Picks cities in AddressActivity, started from the line form, and hands its answer back. */
    private void passThrough(String province, String city) {
        click(line_pass_place_layout);
        // AddressActivity is built from the exact intent main started, so its result can be
        // returned to main.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, started).setup().get();
        View list = address.findViewById(address_recycle);
        waitFor(() -> !views(list, TextView.class, province).isEmpty());
        // Clicks the province text's parent view, the row, to open that province's cities.
        click((View) views(list, TextView.class, province).get(0).getParent());
        waitFor(() -> !views(list, TextView.class, city).isEmpty());
        click(views(list, TextView.class, city).get(0));
        click(address.findViewById(btn_sure));
        assertTrue(address.isFinishing());
        // Hands back the result code and intent AddressActivity set when it finished.
        shadowOf(main).receiveResult(started, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
    }

    /** Edits the row showing the text in My releases, opened from the Me tab, and hands the result back. */
    private void editFromMyReleases(String row, int resultCode) {
        // Kept so form points at the post view once the result has been handled.
        View post = form;
        click(main.findViewById(tab_me));
        click(main.findViewById(my_release));
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity releases = Robolectric.buildActivity(MyReleaseActivity.class, started).setup().get();
        // Result code 1 means a line edit, which needs the line tab of My releases.
        if (resultCode == 1) {
            click(releases.findViewById(tab_line));
        }
        View root = releases.getWindow().getDecorView();
        waitFor(() -> { // scrolls the lists down until the row shows
            // Each poll scrolls every list down 100 pixels, until a TextView with the row text
            // exists.
            views(root, RecyclerView.class, null).forEach(list -> list.scrollBy(0, 100));
            return !views(root, TextView.class, row).isEmpty();
        });
        View item = views(root, TextView.class, row).get(0);
        // Climbs from the text to its first long-clickable ancestor, the row.
        while (!item.isLongClickable()) {
            item = (View) item.getParent();
        }
        item.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(img_bianji));
        assertTrue(releases.isFinishing());
        assertEquals(resultCode, shadowOf(releases).getResultCode());
        // After the result reaches main, the post view must be visible again.
        shadowOf(main).receiveResult(started, resultCode, shadowOf(releases).getResultIntent());
        form = post;
        assertTrue(post.isShown());
    }

    /** The logged-in user's goods or lines as the server lists them, newest first. */
    private static JsonArray mine(String path) {
        // Always user 1, unpaged.
        return data(path + "?UserId=1&IsPage=false");
    }

    private static JsonObject byId(JsonArray rows, int id) {
        // Fails the test when no row has this Id.
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get("Id").getAsInt() == id) return row.getAsJsonObject();
        }
        throw new AssertionError("no record " + id);
    }

    private static String values(JsonObject o, String keys) {
        // Missing or JSON-null keys read as "null" and other values go through getAsString, so
        // numbers appear as the server returns them, such as 8.0 or 120.5.
        return Arrays.stream(keys.split(",")).map(k -> o.get(k) == null || o.get(k).isJsonNull() ? "null" : o.get(k).getAsString())
                .collect(Collectors.joining("|"));
    }
}
