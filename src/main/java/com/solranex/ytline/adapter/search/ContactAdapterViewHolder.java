/*
 * Holds the views of one contact row, which ButterKnife looks up by id in the constructor, for
 * ContactAdapter to fill with text and to attach its delete, edit, set-first and share handlers
 * to.
 */
package com.solranex.ytline.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.ytline.R;
import com.velneria.fastlibrary.base.BaseViewHolder;
import com.ssyijiu.swipelayout.SwipeLayout;

class ContactAdapterViewHolder extends BaseViewHolder {
    @BindView(R.id.text_person)
    TextView textPerson;
    @BindView(R.id.text_post)
    TextView textPost;
    @BindView(R.id.text_department)
    TextView textDepartment;
    @BindView(R.id.text_modile)
    TextView textModile;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_fax)
    TextView textFax;
    @BindView(R.id.text_mail)
    TextView textMail;
    @BindView(R.id.set_first_person)
    LinearLayout setFirstPerson;
    @BindView(R.id.first_person)
    ImageView firstPerson;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.swipelayout_c)
    SwipeLayout swipelayout;
    @BindView(R.id.img_share)
    ImageView img_share;
    /**
     * Binding inside the constructor means every field is set before createCustomViewHolder
     * returns the holder to the list.
     */
    public ContactAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
