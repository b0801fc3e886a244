/*
 * Exercises the company album and the contact list end to end against the in-process stub server.
 * Each screen test logs in with loginAs, which sets MyApplication.user, and only then opens the
 * screen by tapping an item on InformationActivity and following the intent it started. It drives
 * the UI with clicks and checks both the views and the server's stored records through data(). The
 * helpers share that path: fromInformation reaches the screen, row finds a contact row by its
 * text, saveInForm fills the latest form dialog, and contact reads one record back. The adapter
 * test builds ContactSwipeAdapter on a bare Activity without calling the server.
 */
package com.solranex.ytline;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solranex.ytline.activity.index.CompanyPhotoActivity;
import com.solranex.ytline.activity.index.ContactListActivity;
import com.solranex.ytline.activity.index.InformationActivity;
import com.solranex.ytline.activity.index.PhotoDetailActivity;
import com.solranex.ytline.adapter.info.ContactSwipeAdapter;
import com.velneria.fastlibrary.view.SixRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company album and the contacts, opened from InformationActivity. */
public class AlbumContactsTest extends AppTest {

    /** The contact row showing this person. */
    private static View row(Activity a, String person) {
        // Climbs from the view showing exactly this text up through its parents until one has the
        // id swipelayout_c; AppTest.row asserts it found one, so an absent person fails the test
        // instead of returning null.
        return row(a.getWindow().getDecorView(), person, R.id.swipelayout_c);
    }

    /** Opens a screen from the logged-in user's InformationActivity. */
    private static Activity fromInformation(int item) {
        // The returned activity is whatever the tapped item started: follow builds it from the
        // intent that was started last, and callers cast it, so a wrong item id surfaces as a
        // ClassCastException.
        Activity info = launch(InformationActivity.class);
        click(info.findViewById(item));
        return follow(info);
    }

    private static JsonObject contact(int userId, String person) {
        // Returns the first record of the user's contacts whose ContactPerson equals person, or
        // null; callers chain calls on the result, so a missing contact ends in a
        // NullPointerException.
        for (com.google.gson.JsonElement e : data("UserDict/GetContact?UserId=" + userId)) {
            if (person.equals(e.getAsJsonObject().get("ContactPerson").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static void saveInForm(String... values) {
        // The latest dialog must be the support AlertDialog contact form. Values fill person,
        // mobile and post in that order: fewer values leave the later fields untouched, and more
        // than three overrun ids.
        android.support.v7.app.AlertDialog form = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        int[] ids = {R.id.edit_contact_person, R.id.edit_contact_mobile, R.id.edit_contact_post};
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        click(form.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void albumAddsShowsAndDeletesAPhoto() throws Exception {
        loginAs("13900000001", "123456");
        CompanyPhotoActivity album = (CompanyPhotoActivity) fromInformation(R.id.company_photo);
        GridView grid = album.findViewById(R.id.photo_grid);
        // settle lets the first load land; a count of 1 means only the add tile is shown, so the
        // stored album starts empty.
        settle();
        assertEquals(1, grid.getAdapter().getCount());

        click(grid.getChildAt(0).findViewById(R.id.image_add));
        View gallery = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        ((ListView) gallery.getParent()).performItemClick(gallery, 1, 1);
        // The picker is never shown: its request is checked by code, then answered with
        // receiveResult carrying one LocalMedia that points at a 40x30 PNG written to the cache
        // directory.
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);
        File image = new File(album.getCacheDir(), "truck.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", image);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(image.getPath()));
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Both counts are needed because the adapter can report two items before the grid has laid
        // out the second child that the next steps tap.
        waitFor(() -> grid.getAdapter().getCount() == 2 && grid.getChildCount() == 2);
        // The server must hold exactly one record, and the bytes fetched from its nvc_img_url must
        // equal the written file byte for byte.
        JsonArray stored = data("UserDict/CompanyAlbum?UserId=1&IsPage=false");
        assertEquals(1, stored.size());
        String url = stored.get(0).getAsJsonObject().get("nvc_img_url").getAsString();
        assertArrayEquals(Files.readAllBytes(image.toPath()), fetch(url));

        // Tapping the new photo must start the detail screen with the stored URL; building it from
        // that intent and waiting for a drawable shows the URL actually loads.
        click(grid.getChildAt(1).findViewById(R.id.image_com));
        Intent detail = shadowOf(album).getNextStartedActivity();
        assertEquals(url, detail.getStringExtra("imageUrl"));
        PhotoDetailActivity photo = Robolectric.buildActivity(PhotoDetailActivity.class, detail).setup().get();
        waitFor(() -> ((ImageView) photo.findViewById(R.id.imageDetail)).getDrawable() != null);

        // The delete badge stays hidden until toolbar_edit switches the grid into edit mode, which
        // also changes that button's label.
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.image_del).getVisibility());
        click(album.findViewById(R.id.toolbar_edit));
        assertEquals("完成", ((TextView) album.findViewById(R.id.toolbar_edit)).getText().toString());
        click(grid.getChildAt(1).findViewById(R.id.image_del));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(find(confirm.getWindow().getDecorView(), "确定要删除该图片吗?"));
        click(find(confirm.getWindow().getDecorView(), "确定"));
        // After the confirmation the grid falls back to the add tile alone, and the server's album
        // is empty again.
        waitFor(() -> grid.getAdapter().getCount() == 1);
        assertEquals("删除成功", toast());
        assertEquals(0, data("UserDict/CompanyAlbum?UserId=1&IsPage=false").size());
    }

    @Test
    public void contactsAddSetDefaultAndShareTheCard() {
        loginAs("13900000001", "123456");
        ContactListActivity list = (ContactListActivity) fromInformation(R.id.contact_way);
        // The seeded contact showing up marks the end of the list's first load.
        waitFor(() -> find(list.getWindow().getDecorView(), "张经理") != null);

        click(list.findViewById(R.id.toolbar_add));
        saveInForm("李调度", "13900000055", "调度");
        waitFor(() -> find(list.getWindow().getDecorView(), "李调度") != null);
        assertEquals("保存成功", toast());
        // A contact added through the form is stored with IsFirstContact false.
        assertFalse(contact(1, "李调度").get("IsFirstContact").getAsBoolean());

        click(row(list, "李调度").findViewById(R.id.set_first_person));
        // The wait also requires the refresh to end, because the labels checked next come from the
        // reloaded rows, not from the tapped row.
        waitFor(() -> "设置成功".equals(toast()) && !((SixRefreshView) list.findViewById(R.id.refresh_layout)).isRefreshing());
        assertEquals("第一联系人", ((TextView) row(list, "李调度").findViewById(R.id.btn_ok)).getText().toString());
        assertEquals("设为第一联系人", ((TextView) row(list, "张经理").findViewById(R.id.btn_ok)).getText().toString());
        // The server lists the first contact at index 0, so the new default moves to the head of
        // the data.
        assertEquals("李调度", data("UserDict/GetContact?UserId=1").get(0).getAsJsonObject().get("ContactPerson").getAsString());

        click(row(list, "李调度").findViewById(R.id.img_share));
        Intent chooser = shadowOf(list).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The chooser wraps the share intent; its text carries the link after some leading words,
        // so the card is cut from the first "http" and must point at the share page for this
        // contact's Id.
        String card = text.substring(text.indexOf("http"));
        assertTrue(card, card.startsWith(server.baseUrl() + "Web/MlExecutiveSharePage?contactId=" + contact(1, "李调度").get("Id").getAsInt()));
        // The card link must answer 200 and the page must show the contact's name, mobile and
        // company.
        String page = call(card);
        assertTrue(page, page.contains("李调度") && page.contains("13900000055") && page.contains("郑州顺达物流有限公司"));
    }

    @Test
    public void theDefaultContactIsProtectedAndOthersEditAndDelete() {
        loginAs("13900000001", "123456");
        // An empty Id makes the server add a new record; it is added before the screen opens, so
        // the first load already contains it. first is whoever the server lists at index 0.
        call("UserDict/SaveContact?UserId=1&Id=&ContactPerson=" + enc("王会计") + "&ContactMobile=13900000066");
        String first = data("UserDict/GetContact?UserId=1").get(0).getAsJsonObject().get("ContactPerson").getAsString();
        ContactListActivity list = (ContactListActivity) fromInformation(R.id.contact_way);
        waitFor(() -> find(list.getWindow().getDecorView(), "王会计") != null);

        // On the default row, delete and update only show a toast; settle lets any stray request
        // land, so an unchanged count proves nothing was removed.
        int before = data("UserDict/GetContact?UserId=1").size();
        click(row(list, first).findViewById(R.id.tv_delete));
        assertEquals("第一联系人不能删除", toast());
        click(row(list, first).findViewById(R.id.tv_update));
        assertEquals("第一联系人不能编辑", toast());
        settle();
        assertEquals(before, data("UserDict/GetContact?UserId=1").size());

        click(row(list, "王会计").findViewById(R.id.tv_update));
        // The edit form opens prefilled with the stored mobile; saving a new mobile updates the
        // record in place, so the count stays the same.
        assertEquals("13900000066", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_contact_mobile)).getText().toString());
        saveInForm("王会计", "13900000067", "会计");
        waitFor(() -> find(list.getWindow().getDecorView(), "13900000067") != null);
        assertEquals(before, data("UserDict/GetContact?UserId=1").size());

        click(row(list, "王会计").findViewById(R.id.tv_delete));
        // The wait needs the toast, the deleted row's absence and the default row's presence
        // together, so that the server count is checked only after the list has reloaded.
        waitFor(() -> "删除成功".equals(toast()) && find(list.getWindow().getDecorView(), "王会计") == null
                && find(list.getWindow().getDecorView(), first) != null);
        assertEquals(before - 1, data("UserDict/GetContact?UserId=1").size());
    }

    @Test
    public void swipeAdapterDeleteRemovesTheTappedRow() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> people = new ArrayList<>(Arrays.asList("张经理", "李调度", "王会计"));
        ContactSwipeAdapter adapter = new ContactSwipeAdapter(a, people, R.layout.fragment_me_contact_item);
        // Deleting through row 1 must remove index 1 from the very list passed in, which shows the
        // adapter works on the caller's list.
        click(adapter.getView(1, null, new ListView(a)).findViewById(R.id.tv_delete));
        assertEquals(Arrays.asList("张经理", "王会计"), people);
    }
}
