/*
 * Loads address lists (provinces, cities for a province id, areas for a province and city id),
 * saves extended user details and fetches user info for an InformationView, each as its own
 * Api.ProjectService request. Every method builds the service from the inherited mRetrofit and
 * passes the observable and a MySubscriber to the inherited start. In onNext, isSuccess picks the
 * branch: a success callback with the payload, or an error callback with the server message. The
 * methods share no state, so they can be called in any order; getAdrAreas needs both the province
 * id and the city id.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.InformationView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class InformationPresenter extends BasePresenter<InformationView> {


    /**
     * Retrofit's create makes a new Api.ProjectService proxy on every call. Only getData() reaches
     * the view on success, and only getMessage() on failure.
     */
    public void getAdrProvince() {
        Observable<Result<List<AdrProvince>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetProvinces();
        start(observable, new MySubscriber<Result<List<AdrProvince>>>() {
            @Override
            public void onNext(Result<List<AdrProvince>> result) {
                if(result.isSuccess()) {
                    mView.getAdrProvinceSuccess(result.getData());
                }else {
                    mView.getAdrProvinceError(result.getMessage());
                }
            }
        });
    }

    public void getAdrCity(int pid) {
        Observable<Result<List<AdrCity>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetCitys(pid);
        start(observable, new MySubscriber<Result<List<AdrCity>>>() {
            @Override
            public void onNext(Result<List<AdrCity>> result) {
                if(result.isSuccess()) {
                    mView.getAdrCitySuccess(result.getData());
                }else {
                    mView.getAdrCityError(result.getMessage());
                }
            }
        });
    }
    /**
     * Sends pid and cid exactly as given, with no check that the city belongs to the province.
     */
    public void getAdrAreas(int pid ,int cid) {
        Observable<Result<List<AdrAreas>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetAreas(pid, cid);
        start(observable, new MySubscriber<Result<List<AdrAreas>>>() {
            @Override
            public void onNext(Result<List<AdrAreas>> result) {
                if(result.isSuccess()) {
                    mView.getAdrAreasSuccess(result.getData());
                }else {
                    mView.getAdrAreasError(result.getMessage());
                }
            }

            // A JsonSyntaxException means Gson could not map the body to Result<List<AdrAreas>>.
            // That case goes to loadNone, while every other error falls through to MySubscriber's
            // default onError.
            @Override
            public void onError(Throwable e) {
                if(e instanceof JsonSyntaxException) {
                    mView.loadNone();
                }else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * All thirteen arguments go to the service's SaveExtendedUser in the same positions, so their
     * order must match that method. The reply is read only for isSuccess and getMessage; success
     * calls SaveExtendedUserSuccess with no data.
     */
    public void SaveExtendedUser(int UserId, String NodeType, String resourcePlatform, String SourceNum, String BusinessAreapId,
                                 String BusinessAreacId, String CompanyName, String BusinessLogo, String btflIdentifier,
                                 String proId, String cityId, String countyId, String Address) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class)
                .SaveExtendedUser(UserId, NodeType, resourcePlatform, SourceNum, BusinessAreapId, BusinessAreacId,
                        CompanyName, BusinessLogo, btflIdentifier, proId, cityId, countyId, Address);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if(result.isSuccess()) {
                    mView.SaveExtendedUserSuccess();
                }else {
                    mView.SaveExtendedUserError(result.getMessage());
                }
            }
        });

    }
    /**
     * UserId and UserName are sent with a fixed text value as the third argument. The reply type
     * is a list of Users, and the whole list is handed to getUserInfoSuccess.
     */
    public void GetUserInfo(String UserId, String UserName) {
        Observable<Result<List<Users>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetUserInfo(UserId, UserName, "zzx");
        start(observable, new MySubscriber<Result<List<Users>>>() {
            @Override
            public void onNext(Result<List<Users>> result) {
                if(result.isSuccess()) {
                    mView.getUserInfoSuccess(result.getData());
                }else {
                    mView.getUserInfoError(result.getMessage());
                }

            }
        });

    }
}
