/*
 * Lists the signed-in user's contacts in a pull-to-refresh list and lets the user add, edit,
 * delete or set a first contact. Each action goes through the presenter. Every delete, set-first
 * and save-success callback shows a toast and then triggers a refresh that reloads the whole list;
 * a save error only shows a toast. Adding and editing share one dialog layout, whose seven fields
 * are filled and read in FORM_IDS order.
 */
package com.solranex.ytline.activity.index;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.adapter.search.ContactAdapter;
import com.solranex.ytline.entity.Contact;
import com.solranex.ytline.presenter.GetContactPresenter;
import com.solranex.ytline.presenter.view.GetContactView;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人
 */
public class ContactListActivity extends BaseActivity<GetContactPresenter> implements GetContactView {
    /**
     * This order must match the values array in showForm and the argument order of SaveContact:
     * person, mobile, phone, post, department, fax, email.
     */
    private static final int[] FORM_IDS = {R.id.edit_contact_person, R.id.edit_contact_mobile, R.id.edit_contact_phone,
            R.id.edit_contact_post, R.id.edit_contact_department, R.id.edit_contact_fax, R.id.edit_contact_email};
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.nothing_text)
    TextView nothingText;
    private ContactAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("联系人");
        mAdapter = new ContactAdapter(this);
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh requests the full list again.
                mPresenter.getContact(MyApplication.user.getUserId() + "", "zzx");
            }
        });
        mAdapter.setMyClickListener(new ContactAdapter.MyClickListener() {
            @Override
            public void onClick(View view, Contact contact, int position) {
                // The set-first result callbacks reload the list afterwards.
                mPresenter.SetFirstContact(contact.getId() + "", MyApplication.user.getUserId() + "", "zzx");
            }
        });
        mAdapter.setDeleteClickListener(new ContactAdapter.DeleteClickListener() {
            @Override
            public void onClick(View view, Contact contact, int position) {
                mPresenter.DeleteContact(contact.getId());
            }
        });
        mAdapter.setUpdateClickListener(new ContactAdapter.UpdateClickListener() {
            @Override
            public void onClick(View view, Contact contact, int position) {
                showForm(contact);
            }
        });
        // The first load goes through the refresh view rather than a direct presenter call.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.toolbar_add)
    public void onAddClicked() {
        showForm(null);
    }

    /**
     * Add (contact null) or edit form; saving sends Id "" for a new contact.
     */
    private void showForm(final Contact contact) {
        final View form = LayoutInflater.from(this).inflate(R.layout.dialog_contact_form, null);
        // When editing, the fields start with the contact's current values; when adding, they stay
        // empty.
        if (contact != null) {
            String[] values = {contact.getContactPerson(), contact.getContactMobile(), contact.getContactPhone(),
                    contact.getContactPost(), contact.getContactDepartment(), contact.getContactFax(), contact.getContactEmail()};
            for (int i = 0; i < FORM_IDS.length; i++) {
                ((EditText) form.findViewById(FORM_IDS[i])).setText(values[i]);
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(contact == null ? "添加联系人" : "编辑联系人")
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Values are read from the same inflated form at save time and trimmed of
                        // surrounding spaces.
                        String[] v = new String[FORM_IDS.length];
                        for (int i = 0; i < FORM_IDS.length; i++) {
                            v[i] = ((EditText) form.findViewById(FORM_IDS[i])).getText().toString().trim();
                        }
                        // v[0] to v[6] follow FORM_IDS order. The dialog closes on save whatever
                        // the result, and saveContactSuccess then reloads the list.
                        mPresenter.SaveContact("4", "0315", contact == null ? "" : contact.getId() + "",
                                MyApplication.user.getUserId(), v[0], v[1], v[2], v[3], v[4], v[5], v[6]);
                    }
                })
                .show();
    }

    private void showContacts(List<Contact> contacts) {
        // A null list is shown as empty, and the nothing text appears whenever the adapter ends up
        // with no contacts.
        mAdapter.setDatas(contacts == null ? new ArrayList<Contact>() : contacts);
        nothingText.setVisibility(mAdapter.getDatas().isEmpty() ? View.VISIBLE : View.GONE);
        // Ends the spinner that a pull or autoRefresh started.
        refreshLayout.setRefreshing(false);
    }

    private void toastAndReload(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Reloading after every delete, set-first or save result keeps the list in step with the
        // server, even after a failure.
        refreshLayout.autoRefresh();
    }

    @Override
    protected GetContactPresenter createPresenter() {
        return new GetContactPresenter();
    }

    @Override
    public void getContactSuccess(List<Contact> mData) {
        showContacts(mData);
    }

    @Override
    public void getContactError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadNoMoreData() {
        // No more data is shown as an empty list with the nothing text visible.
        showContacts(null);
    }

    @Override
    public void onError(String reason) {
        super.onError(reason);
        // Stops the spinner after the base class has handled the error.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void DeleteContactSuccess() {
        toastAndReload("删除成功");
    }

    @Override
    public void DeleteContactFalse() {
        toastAndReload("删除失败");
    }

    @Override
    public void DeleteContactError(String msg) {
        toastAndReload(msg);
    }

    @Override
    public void SetFirstContactSuccess() {
        toastAndReload("设置成功");
    }

    @Override
    public void SetFirstContactFalse() {
        toastAndReload("设置失败");
    }

    @Override
    public void SetFirstContactError(String msg) {
        toastAndReload(msg);
    }

    @Override
    public void saveContactSuccess() {
        toastAndReload("保存成功");
    }

    @Override
    public void saveContactError(String msg) {
        // A failed save leaves the list unchanged, with no reload.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
