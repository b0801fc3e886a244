/*
 * Binds Contact records into list rows that show person, post, department, mobile, phone, fax and
 * email, with one row marked as the first contact. Tapping the set-first area clears the flag on
 * every loaded contact, sets it on this one, redraws, and then tells MyClickListener. Delete and
 * edit are refused with a toast for the first contact and otherwise handed to their own listeners.
 * The share icon builds a link from the app base URL and the contact id and opens a share panel
 * through ShareAction.
 */
package com.solranex.ytline.adapter.search;

import com.velneria.fastlibrary.FastApp;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solranex.ytline.R;
import com.solranex.ytline.activity.index.ContactListActivity;
import com.solranex.ytline.entity.Contact;
import com.velneria.fastlibrary.base.NormalAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ContactAdapter extends NormalAdapter<Contact, ContactAdapterViewHolder> {
    private MyClickListener myClickListener;
    private DeleteClickListener deleteClickListener;//删除点击事件
    private UpdateClickListener updateClickListener;
    /**
     * The share thumbnail and the share panel are built on this activity, while the toasts for
     * delete and edit use the base adapter's mContext.
     */
    private ContactListActivity contactListActivity;
    public ContactAdapter(ContactListActivity activity){
        contactListActivity=activity;
    }
    @Override
    public ContactAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.fragment_me_contact_item, parent);
        return new ContactAdapterViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(ContactAdapterViewHolder holder, final Contact contact, final int position) {
        holder.textPerson.setText(contact.getContactPerson());
        holder.textPost.setText(contact.getContactPost());
        holder.textDepartment.setText(contact.getContactDepartment());
        holder.textModile.setText(contact.getContactMobile());
        holder.textPhone.setText(contact.getContactPhone());
        holder.textFax.setText(contact.getContactFax());
        holder.textMail.setText(contact.getContactEmail());
        // One flag chooses both the check icon and the button: red text for the current first
        // contact, and grey text with a set-as-first prompt for all others.
        if (contact.isIsFirstContact()) {
            holder.firstPerson.setImageResource(R.mipmap.gouxuanss);
            holder.btnOk.setText("第一联系人");
            holder.btnOk.setTextColor(Color.parseColor("#e92b2b"));
        } else {
            holder.firstPerson.setImageResource(R.mipmap.ouxuiana);
            holder.btnOk.setText("设为第一联系人");
            holder.btnOk.setTextColor(Color.parseColor("#A5AAB1"));
        }

        // 记录选择的条目
        holder.setFirstPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every loaded item before flagging this one keeps at most one first
                // contact in the list. The flags change in memory before the listener runs, so the
                // listener already sees the new state.
                for (Contact item : getDatas()) {
                    item.setIsFirstContact(false);
                }
                contact.setIsFirstContact(true);
                ContactAdapter.this.notifyDataSetChanged();
                if (myClickListener != null) {
                    myClickListener.onClick(view, contact, position);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first contact cannot be deleted: the tap shows a toast and the delete
                // listener is never called.
                if (contact.isIsFirstContact()) {
                    Toast.makeText(mContext, "第一联系人不能删除", Toast.LENGTH_SHORT).show();
                } else {
                    if (deleteClickListener != null) {
                        deleteClickListener.onClick(view, contact, position);
                    }
                }
            }
        });
        holder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing follows the same rule as deleting: the first contact only gets a toast.
                if (contact.isIsFirstContact()) {
                    Toast.makeText(mContext, "第一联系人不能编辑", Toast.LENGTH_SHORT).show();
                } else {
                    if (updateClickListener != null) {
                        updateClickListener.onClick(view, contact, position);
                    }
                }
            }
        });
        holder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println(contact.getId());
                // The link is the base URL plus a fixed path, with the contact id as its query
                // value. For id 42 it ends in MlExecutiveSharePage?contactId=42.
                String url = FastApp.getBaseUrl() + "Web/MlExecutiveSharePage?contactId="+contact.getId();
                UMWeb web = new UMWeb(url);
                UMImage image = new UMImage(contactListActivity, R.mipmap.ic_share);//资源文件
                web.setThumb(image);  //缩略图
                web.setTitle(contact.getContactPerson());//标题
                web.setDescription(contact.getCompanyName());//描述
                // The panel offers six targets. Each outcome (success, failure or cancel) only
                // shows a long toast, and nothing is reported back to the adapter's listeners.
                new ShareAction(contactListActivity)
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(new UMShareListener() {
                            @Override
                            //分享开始的回调
                            public void onStart(SHARE_MEDIA platform) {
                            }
                            @Override
                            //分享成功的回调
                            public void onResult(SHARE_MEDIA platform) {
                                Toast.makeText(contactListActivity,"分享成功",Toast.LENGTH_LONG).show();
                            }
                            @Override
                            //分享失败的回调
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                Toast.makeText(contactListActivity,"分享失败",Toast.LENGTH_LONG).show();
                            }
                            @Override
                            //分享取消的回调
                            public void onCancel(SHARE_MEDIA platform) {
                                Toast.makeText(contactListActivity,"分享取消",Toast.LENGTH_LONG).show();
                            }
                        }).open();
            }
        });
    }

    /**
     * Each setter replaces any earlier listener. Null is accepted, because every call site checks
     * for it.
     */
    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onClick(View view, Contact contact, int position);
    }

    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public interface DeleteClickListener {
        void onClick(View view, Contact contact, int position);
    }

    public void setUpdateClickListener(UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }

    public interface UpdateClickListener {
        void onClick(View view, Contact contact, int position);
    }
}
