/*
 * Callbacks for a contact list: paged loading, deleting, marking one contact as first, and saving.
 */
package com.solranex.ytline.presenter.view;

import com.solranex.ytline.entity.Contact;
import com.velneria.fastlibrary.base.BaseView;

import java.util.List;

public interface GetContactView extends BaseView {
    void getContactSuccess(List<Contact> mData);

    void getContactError(String msg);

    void DeleteContactSuccess();
    /**
     * Delete and set-first each have three outcomes: Success, False with no message, and Error
     * with a message.
     */
    void DeleteContactFalse();
    void DeleteContactError(String msg);

    void SetFirstContactSuccess();
    void SetFirstContactFalse();
    void SetFirstContactError(String msg);

    void loadNoMoreData();

    void saveContactSuccess();

    void saveContactError(String msg);

}
