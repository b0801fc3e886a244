/*
 * Fills contact rows from Contact items, showing full details when MyApplication.user is set and a
 * masked version otherwise. When each holder is built, ButterKnife looks up its seven TextViews.
 * bindCustomViewHolder writes all seven on every bind, so a reused row keeps no text from its
 * previous item.
 */
package com.solranex.ytline.adapter.showroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.entity.Contact;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.velneria.fastlibrary.base.NormalAdapter;

public class ContactFragmentAdapter extends NormalAdapter<Contact, ContactFragmentAdapter.ContactAdapterViewHolder> {
    @Override
    public ContactAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.fragment_contact_item, parent);
        return new ContactAdapterViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(ContactAdapterViewHolder holder, Contact item, int position) {
        // Masked mode keeps the first character of the name and the first three of the mobile
        // number, so the name needs at least one character and the mobile at least three, or
        // substring throws; for example mobile 5551234567 shows as 555********.
        if (MyApplication.user == null){
            String strContactName = item.getContactPerson().substring(0,1);
            String strPhone = item.getContactMobile().substring(0,3);
            holder.contactName.setText(strContactName+"**");
            holder.contactDepartment.setText("******");
            holder.contactPost.setText("******");
            holder.contactPhone.setText("******");
            holder.contactMobile.setText(strPhone+"********");
            holder.contactFax.setText("******");
            holder.contactEmail.setText("******");
        }else{
            holder.contactName.setText(item.getContactPerson());
            holder.contactDepartment.setText(item.getContactDepartment());
            holder.contactPost.setText(item.getContactPost());
            // Prefixing an empty string turns the value into text, so a null phone, fax or email
            // shows as the word null.
            holder.contactPhone.setText(""+item.getContactPhone());
            holder.contactMobile.setText(item.getContactMobile());
            holder.contactFax.setText(""+item.getContactFax());
            holder.contactEmail.setText(""+item.getContactEmail());
        }
    }

    class ContactAdapterViewHolder extends BaseViewHolder {
        @BindView(R.id.contact_name)
        TextView contactName;
        @BindView(R.id.contact_department)
        TextView contactDepartment;
        @BindView(R.id.contact_post)
        TextView contactPost;
        @BindView(R.id.contact_phone)
        TextView contactPhone;
        @BindView(R.id.contact_mobile)
        TextView contactMobile;
        @BindView(R.id.contact_fax)
        TextView contactFax;
        @BindView(R.id.contact_email)
        TextView contactEmail;


        public ContactAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
