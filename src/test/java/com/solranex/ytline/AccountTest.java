/*
 * Drives the app's account screens end to end under Robolectric: it launches activities, types
 * into their fields, clicks, and asserts on toasts, on started intents and their request codes, on
 * shown text, and on the user held in MyApplication.user and persisted under "user" in the "five"
 * preferences file. meTab walks from SplashActivity to the Me tab and keeps its controller, so
 * that backToMain can replay a return to the main screen and make it show changes made elsewhere.
 * register reads the SMS code the test server recorded and types it in. logIn clears the current
 * user first, so its result reflects only the new attempt.
 */
package com.solranex.ytline;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.*;
import android.widget.*;

import com.bumptech.glide.request.Request;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solranex.ytline.activity.SplashActivity;
import com.solranex.ytline.activity.index.*;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.utils.SharedPreferencesUtils;
import com.velneria.fastlibrary.FastApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.*;
import java.time.Duration;
import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {
    /**
     * Set by meTab and read by backToMain, so each test that calls backToMain must call meTab
     * earlier.
     */
    private ActivityController<MainBottomActivity> mainController;

    /**
     * idText alternates view id and text, e.g. (R.id.tel_phone, phone) fills one field and the
     * call in register fills three; the casts expect an Integer then a String in each pair.
     */
    private static void type(Activity a, Object... idText) {
        for (int i = 0; i < idText.length; i += 2) ((EditText) a.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
    }

    /**
     * Reads only the current text, not the hint; the hints are read separately near the end of
     * basicInfoFormRegionAndLogo.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The reset comes first so that a toast left by an earlier step cannot satisfy the wait; the
     * returned text belongs to this click.
     */
    private static String clickForToast(Activity a, int id) {
        ShadowToast.reset();
        click(a, id);
        waitFor(() -> toast() != null);
        return toast();
    }

    /** From the app's start (SplashActivity) to the main screen's Me tab. */
    private MainBottomActivity meTab() {
        SplashActivity splash = launch(SplashActivity.class);
        // Advances the main looper by three seconds of simulated time, so tasks the splash posted
        // within that delay run before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Building from the intent the splash started gives MainBottomActivity the same extras;
        // the controller is kept for backToMain.
        mainController = Robolectric.buildActivity(MainBottomActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        click(mainController.get(), R.id.tab_me);
        return mainController.get();
    }

    private void backToMain() {
        // Replays leaving the main screen and coming back to it, so its stop, restart and resume
        // code runs again; callers then wait for the screen text to change.
        mainController.pause().stop().restart().start().resume();
    }

    /**
     * A code below zero means the click must use plain startActivity. For example, opens(main,
     * R.id.colophon, VersionHistoryListActivity.class, -1) leaves r null, takes the plain intent
     * and compares -1 with -1. A non-negative code needs a for-result start whose request code
     * matches.
     */
    private static Intent opens(Activity from, int id, Class<?> screen, int code) {
        click(from, id);
        IntentForResult r = code < 0 ? null : shadowOf(from).getNextStartedActivityForResult();
        Intent next = r == null ? shadowOf(from).getNextStartedActivity() : r.intent;
        // Drops any other intents this click queued, so the next opens on the same activity sees
        // only its own.
        shadowOf(from).clearNextStartedActivities();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(code, r == null ? -1 : r.requestCode);
        return next;
    }

    /**
     * Taking the intent from opens hands the new activity the extras the previous screen set.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Users register(RegisterActivity reg, String phone, String password) {
        type(reg, R.id.tel_phone, phone);
        click(reg, R.id.code_click);
        // The code is read from the test server only after it has recorded one for this phone, so
        // typing never races the request.
        waitFor(() -> server.lastCode(phone) != null);
        type(reg, R.id.code_text, server.lastCode(phone), R.id.register_password, password, R.id.register_password_confirm, password);
        type(reg, R.id.company_name, "公司" + phone);
        click(reg, R.id.register_button);
        // Returns whatever user the app holds once the register screen finishes;
        // registerWithAnSmsCode checks that this is the new account.
        waitFor(reg::isFinishing);
        return MyApplication.user;
    }

    private static Users register(String phone, String password) {
        return register(launch(RegisterActivity.class), phone, password);
    }

    private static boolean logIn(String name, String password) {
        // Clearing first means a user left from an earlier step cannot make the name check pass.
        MyApplication.user = null;
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.UsersName, name, R.id.PasswordMd5, password);
        ShadowToast.reset();
        click(login, R.id.login_button);
        // Stops on either outcome: a finished screen on success, a toast on refusal. After a
        // refusal the toast can still be read, as the checks after each failed logIn rely on.
        waitFor(() -> login.isFinishing() || toast() != null);
        return login.isFinishing() && name.equals(MyApplication.user.getUserName());
    }

    private static List<TextView> inDialog(String text) {
        // Text views of the most recently shown dialog, as found by views for the given text.
        return views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, text);
    }

    /** Turns the latest picker's wheel to value (its listener hears it, as of a swipe), then 完 成. */
    private static void pick(int wheel, int value) {
        // wheel indexes the NumberPickers in the order views returns them; pick(2, 1), for
        // example, sets the third wheel to 1.
        ReflectionHelpers.callInstanceMethod(views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null).get(wheel),
                "setValueInternal", ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        inDialog("完 成").get(0).performClick();
    }

    private static void waitForImage(Activity a, int id, String url) {
        // Glide keeps its Request in the view tag; the wait ends only when that request's private
        // model field equals url, the request is complete and a drawable is set.
        ImageView view = a.findViewById(id);
        waitFor(() -> view.getTag() instanceof Request && url.equals(ReflectionHelpers.getField(view.getTag(), "model"))
                && ((Request) view.getTag()).isComplete() && view.getDrawable() != null);
    }

    private static Users saved() {
        // Uses the app's own SharedPreferencesUtils with the same file name and key the app writes
        // to; tests expect null after failed logins and after log-out.
        return (Users) new SharedPreferencesUtils(RuntimeEnvironment.getApplication(), "five").getObject("user");
    }

    @Test
    public void passwordLoginFromTheMeTab() {
        MainBottomActivity main = meTab();
        assertTrue(screen(main).contains("未登录"));
        // While logged out, the avatar opens LoginActivity with request code 1005.
        LoginActivity login = start(LoginActivity.class, opens(main, R.id.head_sculpture, LoginActivity.class, 1005));
        type(login, R.id.UsersName, "13900000001", R.id.PasswordMd5, "123456");
        click(login, R.id.login_button);
        waitFor(login::isFinishing);
        MyApplication.user = null;
        // With the in-memory user cleared, rerunning the application's onCreate can only restore
        // user 1 from the persisted copy.
        RuntimeEnvironment.getApplication().onCreate(); // the next start reads the saved user
        assertEquals(1, MyApplication.user.getUserId());
        backToMain();
        // The phone number must replace 未登录 once the main screen resumes.
        waitFor(() -> screen(main).contains("13900000001") && !screen(main).contains("未登录"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongCredentials() {
        LoginActivity login = launch(LoginActivity.class);
        // Empty fields are checked in order: user name first, then password.
        assertEquals("请输入用户名", clickForToast(login, R.id.login_button));
        type(login, R.id.UsersName, "13900000001");
        assertEquals("请输入密码", clickForToast(login, R.id.login_button));
        // A wrong password and an unknown user get the same message, and nothing is persisted for
        // either.
        assertFalse(logIn("13900000001", "654321"));
        assertEquals("用户名或密码错误", toast());
        assertFalse(logIn("13900009999", "123456"));
        assertEquals("用户名或密码错误", toast());
        assertNull(saved());
    }

    @Test
    public void thirdPartyLoginRegistersAnUnknownAccountThenLogsItIn() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.img_qq);
        // The QQ login result arrives asynchronously, so the test waits until a for-result start
        // is queued.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        IntentForResult r = shadowOf(login).getNextStartedActivityForResult();
        Intent next = r.intent;
        assertEquals(1, r.requestCode);
        // An unknown QQ account goes to RegisterActivity with code 1, carrying the relevant type
        // "2", its id, a company name and an empty logo.
        assertEquals("2", next.getStringExtra("RelevantType"));
        assertEquals("standin-qq", next.getStringExtra("RelevantId"));
        assertEquals("QQ user", next.getStringExtra("CompanyName"));
        assertEquals("", next.getStringExtra("BusinessLogo"));
        RegisterActivity reg = start(RegisterActivity.class, next);
        register(reg, "13700000003", "qqpass");
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        // Hands the register screen's RESULT_OK back to login, which must then finish.
        shadowOf(login).receiveResult(next, shadowOf(reg).getResultCode(), null);
        assertTrue(login.isFinishing());

        MyApplication.user = null;
        LoginActivity again = launch(LoginActivity.class);
        click(again, R.id.img_qq);
        // The second QQ login finishes without a register step, because the account is now linked.
        waitFor(again::isFinishing);
        assertEquals("13700000003", MyApplication.user.getUserName());
    }

    @Test
    public void registerWithAnSmsCode() {
        RegisterActivity reg = start(RegisterActivity.class,
                opens(launch(LoginActivity.class), R.id.first_register, RegisterActivity.class, -1));
        Users user = register(reg, "13700000001", "pass01");
        // After a code is requested, the code button shows a countdown ending in "s 后重试".
        assertTrue(text(reg, R.id.code_click).endsWith("s 后重试"));
        assertEquals("13700000001", user.getUserName());
        assertEquals("公司13700000001", user.getCompanyName());
        assertEquals(user.getUserId(), saved().getUserId());
        assertTrue(logIn("13700000001", "pass01"));
    }

    @Test
    public void registerRefusesBadPhoneWrongCodeAndTakenName() {
        RegisterActivity reg = launch(RegisterActivity.class);
        type(reg, R.id.tel_phone, "12345");
        // A malformed phone is refused before any code is requested.
        assertEquals("请输入正确的手机号码", clickForToast(reg, R.id.code_click));
        type(reg, R.id.tel_phone, "13700000002");
        click(reg, R.id.code_click);
        waitFor(() -> server.lastCode("13700000002") != null);
        // The mismatched confirmation is caught before the code "0" is checked; once they match,
        // the wrong code is reported.
        type(reg, R.id.code_text, "0", R.id.register_password, "pass02", R.id.register_password_confirm, "pass20");
        assertEquals("两次密码输入不一致", clickForToast(reg, R.id.register_button));
        type(reg, R.id.register_password_confirm, "pass02");
        assertEquals("验证码错误", clickForToast(reg, R.id.register_button));
        // Switching the phone to an existing account yields the taken-name message.
        type(reg, R.id.tel_phone, "13900000001");
        assertEquals("该用户名已注册", clickForToast(reg, R.id.register_button));
        // Port 1 on localhost accepts no connection; restoring the server URL keeps the rest of
        // the test reaching the server.
        FastApp.setBaseUrl("http://127.0.0.1:1/"); // the server cannot be reached
        assertEquals("网络异常", clickForToast(reg, R.id.register_button));
        FastApp.setBaseUrl(server.baseUrl());
        // None of the refused attempts may finish the screen or create the account.
        assertFalse(reg.isFinishing() || logIn("13700000002", "pass02"));
    }

    @Test
    public void lostPasswordResetsItWithACode() {
        register("13700000004", "oldpw4");
        LostPasswordActivity lost = start(LostPasswordActivity.class,
                opens(launch(LoginActivity.class), R.id.miss_password, LostPasswordActivity.class, -1));
        // The account and the contact phone are the same number here, so the code request is
        // accepted.
        type(lost, R.id.lost_password_account, "13700000004", R.id.lost_password_phone, "13700000004");
        click(lost, R.id.lost_code_click);
        waitFor(() -> server.lastCode("13700000004") != null);
        type(lost, R.id.lost_code_text, server.lastCode("13700000004"), R.id.new_password, "newpw4");
        assertEquals("修改成功", clickForToast(lost, R.id.keep_button));
        // The new password logs in, and the old one must fail afterwards.
        assertTrue(lost.isFinishing() && logIn("13700000004", "newpw4"));
        assertFalse(logIn("13700000004", "oldpw4"));
    }

    @Test
    public void lostPasswordRefusesAPhoneOtherThanTheDefaultContacts() {
        register("13700000005", "oldpw5");
        LostPasswordActivity lost = launch(LostPasswordActivity.class);
        type(lost, R.id.lost_password_account, "13700000005", R.id.lost_password_phone, "13700000006");
        assertEquals("手机号与默认联系人手机号不一致", clickForToast(lost, R.id.lost_code_click));
        // Refused at the code request, so the server recorded no code for the other phone; saving
        // is refused with the same message.
        assertNull(server.lastCode("13700000006"));
        type(lost, R.id.lost_code_text, "0", R.id.new_password, "newpw5");
        assertEquals("手机号与默认联系人手机号不一致", clickForToast(lost, R.id.keep_button));
        assertTrue(!lost.isFinishing() && logIn("13700000005", "oldpw5"));
    }

    @Test
    public void changePasswordFromPersonalInfo() {
        register("13700000007", "oldpw7");
        MainBottomActivity main = meTab();
        // Logged in, the avatar opens InformationActivity with code 1006 instead of login.
        Activity info = start(InformationActivity.class, opens(main, R.id.head_sculpture, InformationActivity.class, 1006));
        RevisePasswordActivity revise = start(RevisePasswordActivity.class,
                opens(info, R.id.revise_password, RevisePasswordActivity.class, -1));
        type(revise, R.id.old_password, "oldpw7", R.id.new_password, "newpw7", R.id.confirm_new_password, "newpw7");
        assertEquals("修改成功", clickForToast(revise, R.id.updatePwd_save));
        assertTrue(revise.isFinishing() && logIn("13700000007", "newpw7"));
        assertFalse(logIn("13700000007", "oldpw7"));
    }

    @Test
    public void changePasswordRefusesMismatchedNewPasswordsAndAWrongOldOne() {
        register("13700000008", "oldpw8");
        RevisePasswordActivity revise = launch(RevisePasswordActivity.class);
        type(revise, R.id.old_password, "oldpw8", R.id.new_password, "newpw8", R.id.confirm_new_password, "newpw9");
        // Mismatched new passwords are caught before the old password is checked; the wrong old
        // one then leaves the password unchanged.
        assertEquals("两次密码输入不一致", clickForToast(revise, R.id.updatePwd_save));
        type(revise, R.id.old_password, "wrong8", R.id.confirm_new_password, "newpw8");
        assertEquals("原密码输入有误，请重新输入", clickForToast(revise, R.id.updatePwd_save));
        assertTrue(!revise.isFinishing() && logIn("13700000008", "oldpw8"));
    }

    @Test
    public void meTabRowsOpenTheirScreens() {
        MainBottomActivity main = meTab();
        // Logged out, feedback leads to login with 1003; after login the same row opens
        // FeedbackActivity with 1004.
        opens(main, R.id.feedback, LoginActivity.class, 1003);
        loginAs("13900000001", "123456");
        backToMain();
        waitFor(() -> screen(main).contains("13900000001"));
        opens(main, R.id.head_sculpture, InformationActivity.class, 1006);
        opens(main, R.id.become_vip, BeVIPActivity.class, 1000);
        opens(main, R.id.know_vip, BeVIPActivity.class, 1000);
        opens(main, R.id.my_release, MyReleaseActivity.class, 1);
        opens(main, R.id.my_follow, MyFollowActivity.class, 1001);
        opens(main, R.id.my_collect, MyCollectionActivity.class, 1002);
        opens(main, R.id.feedback, FeedbackActivity.class, 1004);
        opens(main, R.id.for_our, ForUsActivity.class, 1007);
        opens(main, R.id.colophon, VersionHistoryListActivity.class, -1);

        // The customer phone dialog shows the number, and 拨打 starts ACTION_DIAL with a tel: URI.
        click(main, R.id.cus_phone);
        assertEquals(1, inDialog("13800000000").size());
        inDialog("拨打").get(0).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        ShadowToast.reset();
        click(main, R.id.shareware);
        // The started intent wraps the ACTION_SEND in EXTRA_INTENT; its text must end with the
        // server's download path.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.baseUrl() + "Web/Download"));
        assertEquals("分享成功", toast());
    }

    @Test
    public void personalInfoRowsOpenTheirScreensAndLogOutClearsTheUser() {
        MainBottomActivity main = meTab();
        assertTrue(logIn("13900000001", "123456"));
        backToMain();
        Activity info = start(InformationActivity.class, opens(main, R.id.head_sculpture, InformationActivity.class, 1006));
        opens(info, R.id.basic_document, DocumentActivity.class, -1);
        opens(info, R.id.company_abstract, CompanyAbstractActivity.class, -1);
        opens(info, R.id.company_photo, CompanyPhotoActivity.class, -1);
        opens(info, R.id.contact_way, ContactListActivity.class, -1);
        opens(info, R.id.revise_password, RevisePasswordActivity.class, -1);
        assertNotNull(saved());
        click(info, R.id.exit_login);
        // Log-out must clear both the in-memory user and the persisted one.
        assertTrue(info.isFinishing() && MyApplication.user == null && saved() == null);
        backToMain();
        assertTrue(screen(main).contains("未登录"));
    }

    @Test
    public void basicInfoFormRegionAndLogo() throws Exception {
        register("13700000010", "pw10");
        // The region picker needs the city data, so the test waits until it is loaded.
        waitFor(() -> !MyApplication.cityData.getCityData().isEmpty());
        MainBottomActivity main = meTab();
        Activity info = start(InformationActivity.class, opens(main, R.id.head_sculpture, InformationActivity.class, 1006));
        DocumentActivity doc = start(DocumentActivity.class, opens(info, R.id.basic_document, DocumentActivity.class, -1));
        waitFor(() -> text(doc, R.id.company).equals("公司13700000010"));
        click(doc, R.id.company_type);
        pick(0, 1);
        // Choosing the second entry of the type wheel shows 货主企业.
        assertEquals("货主企业", text(doc, R.id.textView));
        click(doc, R.id.location_c);
        pick(2, 1);
        assertEquals("河南省郑州市金水区", text(doc, R.id.choose_address));
        type(doc, R.id.company, "新名称物流", R.id.address, "花园路1号");
        assertEquals("保存成功", clickForToast(doc, R.id.save_company));

        DocumentActivity untouched = launch(DocumentActivity.class); // its address is a hint: saved blank, kept
        waitFor(() -> text(untouched, R.id.company).equals("新名称物流"));
        assertEquals("保存成功", clickForToast(untouched, R.id.save_company));
        // A fresh instance shows the saved region as text, while the saved type and address appear
        // as hints.
        DocumentActivity again = launch(DocumentActivity.class);
        waitFor(() -> text(again, R.id.company).equals("新名称物流"));
        assertEquals("河南省郑州市金水区", text(again, R.id.choose_address));
        assertEquals("货主企业", ((TextView) again.findViewById(R.id.textView)).getHint().toString());
        assertEquals("花园路1号", ((EditText) again.findViewById(R.id.address)).getHint().toString());

        click(again, R.id.company_logo);
        ListView items = (ListView) inDialog("拍照").get(0).getParent();
        // Clicks the second row of the list whose first row is 拍照; this starts the picture
        // selector for result.
        items.performItemClick(items.getChildAt(1), 1, 1);
        IntentForResult picker = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        File file = new File(again.getCacheDir(), "logo.png");
        try (OutputStream out = new FileOutputStream(file)) { // a 1x1 PNG
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0));
        }
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(new LocalMedia(file.getPath())));
        ShadowToast.reset();
        // Returns the written file as the picker's selection, which starts the upload.
        shadowOf(again).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        assertEquals("1张图片上传中", toast());
        waitFor(() -> "图片上传成功".equals(toast()));
        String logo = loginAs("13700000010", "pw10").getCompanyLogo();
        // The uploaded logo is served under the server's files/ path; the URL is read from a fresh
        // login.
        assertTrue(logo, logo.startsWith(server.baseUrl() + "files/"));
        waitForImage(again, R.id.me_image_logo, logo);
        backToMain();
        // The Me tab avatar must load the same URL after the main screen resumes.
        waitForImage(main, R.id.head_sculpture, logo);
        Users cityOnly = new Users(); // an answer with a city but no province or county
        cityOnly.setCityName("郑州市");
        // Calls the success callback directly; with only a city set, the address shows just that
        // city.
        again.getUserInfoSuccess(List.of(cityOnly));
        assertEquals("郑州市", text(again, R.id.choose_address));
    }

    @Test
    public void companyIntroductionLoadsAndSaves() {
        loginAs("13900000001", "123456");
        CompanyAbstractActivity page = launch(CompanyAbstractActivity.class);
        waitFor(() -> text(page, R.id.input_abstract).startsWith("郑州顺达物流有限公司专营"));
        type(page, R.id.input_abstract, "");
        // Empty content is refused before any save.
        assertEquals("内容不能为空", clickForToast(page, R.id.save_abstract));
        type(page, R.id.input_abstract, "整车零担，全国直达。");
        assertEquals("保存成功", clickForToast(page, R.id.save_abstract));
        CompanyAbstractActivity again = launch(CompanyAbstractActivity.class);
        // A new instance must load the saved text, which shows that the save reached the server.
        waitFor(() -> text(again, R.id.input_abstract).equals("整车零担，全国直达。"));
    }
}
