/*
 * Manages a user's contacts through Api.ProjectService and reports each result to GetContactView.
 * It lists contacts, saves one, marks one as the first contact and deletes one. Every method picks
 * the success or error callback from Result.isSuccess in onNext. getContact, SetFirstContact and
 * DeleteContact also catch JsonSyntaxException in onError. They map it to loadNoMoreData,
 * SetFirstContactFalse and DeleteContactFalse, and other errors go to the inherited handler.
 * SaveContact has no such override, so its failures skip saveContactError.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Contact;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.GetContactView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * 功能：联系人
 */

public class GetContactPresenter extends BasePresenter<GetContactView> {

    /**
     * 获取联系人列表
     *
     * @param UserId
     * @param SourceNum
     */
    public void getContact(String UserId, String SourceNum) {
        // UserId and SourceNum are Strings here and go to GetContact unchanged, while SaveContact
        // and DeleteContact take int ids.
        Observable<Result<List<Contact>>> observable = mRetrofit.create(Api.ProjectService.class).GetContact(UserId, SourceNum);
        start(observable, new MySubscriber<Result<List<Contact>>>() {
            @Override
            public void onNext(Result<List<Contact>> result) {
                if (result.isSuccess()) {
                    mView.getContactSuccess(result.getData());
                } else {
                    mView.getContactError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

                if (e instanceof JsonSyntaxException) {
                    // An unparseable list body is reported as loadNoMoreData, as
                    // DetailInfoPresenter does, rather than through getContactError.
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);//其他异常
                }
            }
        });
    }

    /**
     * 保存联系人
     *
     */
    public void SaveContact(String NodeType, String ResourcePlatform, String Id, int CurrentSysUserID, String PersonName, String Mobile, String Phone, String Post, String Department, String Faxs, String Email) {
        // The eleven arguments go to SaveContact in declared order, and nine are Strings, so a
        // swapped pair such as Mobile and Phone would still compile.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).SaveContact(NodeType, ResourcePlatform, Id, CurrentSysUserID, PersonName, Mobile, Phone, Post, Department, Faxs, Email);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.saveContactSuccess();
                } else {
                    mView.saveContactError(result.getMessage());
                }
            }
        });
    }

    /**
     * 设置首要联系人
     *
     * @param Id
     * @param UserId
     * @param SourceNum
     */
    public void SetFirstContact(String Id, String UserId, String SourceNum) {
        // The response is typed Result<Users>, but only the success flag and message are used; the
        // Users data is never passed to the view.
        Observable<Result<Users>> observable = mRetrofit.create(Api.ProjectService.class).SetFirstContact(Id, UserId, SourceNum);
        start(observable, new MySubscriber<Result<Users>>() {
            @Override
            public void onNext(Result<Users> result) {
                if (result.isSuccess()) {
                    mView.SetFirstContactSuccess();
                } else {
                    mView.SetFirstContactError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

                if (e instanceof JsonSyntaxException) {
                    mView.SetFirstContactFalse();
                } else {
                    super.onError(e);//其他异常
                }
            }
        });

    }

    /**
     * 删除联系人
     *
     */
    public void DeleteContact(int Id) {
        // DeleteContact takes an int Id while SetFirstContact takes the id as a String, so callers
        // must convert to each method's type; the Users data is again ignored.
        Observable<Result<Users>> observable = mRetrofit.create(Api.ProjectService.class).DeleteContact(Id);
        start(observable, new MySubscriber<Result<Users>>() {
            @Override
            public void onNext(Result<Users> result) {
                if (result.isSuccess()) {
                    mView.DeleteContactSuccess();
                } else {
                    mView.DeleteContactError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

                if (e instanceof JsonSyntaxException) {
                    // DeleteContactFalse carries no message, so the parser's reason is not passed
                    // to the view.
                    mView.DeleteContactFalse();
                } else {
                    super.onError(e);//其他异常
                }
            }
        });
    }
}
