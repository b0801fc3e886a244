/*
 * Loads the lookup lists a freight form draws on: transport types, areas, provinces, cities,
 * districts, car types and lengths, load weights, goods categories and types, freight units and
 * contacts. It also saves a dedicated line or a goods offer. Every method follows one pattern:
 * create a service proxy from the inherited mRetrofit, obtain an RxJava Observable of a Result,
 * and pass it with a MySubscriber to the inherited start. Each onNext tests isSuccess and sends
 * either the data or the server's message to a matching success/error pair on mView. Only
 * getAdrAreas and getContact override onError.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.CarLong;
import com.solranex.ytline.entity.CarType;
import com.solranex.ytline.entity.Contact;
import com.solranex.ytline.entity.FreightUnit;
import com.solranex.ytline.entity.LoadWeight;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.ThingsStyle;
import com.solranex.ytline.entity.ThingsType;
import com.solranex.ytline.entity.TranSportType;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.GetDataView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * Every callback dereferences mView with no null check, so a view must already be attached to this
 * presenter when a response or error arrives.
 */
public class GetDataPresenter extends BasePresenter<GetDataView>{

    public void getTransportType() {
        // A fresh service proxy is created on each call. The presenter keeps no cached lists or
        // request state between calls, so calling a method twice sends two requests.
        Observable<Result<List<TranSportType>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetTransportType();
        start(observable, new MySubscriber<Result<List<TranSportType>>>() {
            @Override
            public void onNext(Result<List<TranSportType>> result) {
                // A response whose isSuccess is false still arrives through onNext, not onError.
                // The server's message therefore reaches the view's error callback only when the
                // body itself parsed.
                if (result.isSuccess()) {
                    mView.getTransportTypeSuccess(result.getData());
                } else {
                    mView.getTransportTypeError(result.getMessage());
                }
            }
        });
    }

    /**
     * The data is Address records, but it is reported through getCitySuccess and getCityError. A
     * view must use those callbacks for this request, not ones named after areas.
     */
    public void getAreaInfoList() {
        Observable<Result<List<Address>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetAreaInfoList();
        start(observable, new MySubscriber<Result<List<Address>>>() {
            @Override
            public void onNext(Result<List<Address>> result) {
                if (result.isSuccess()) {
                    mView.getCitySuccess(result.getData());
                } else {
                    mView.getCityError(result.getMessage());
                }
            }
        });
    }

    public void getAdrProvince() {
        Observable<Result<List<AdrProvince>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetProvinces();
        start(observable, new MySubscriber<Result<List<AdrProvince>>>() {
            @Override
            public void onNext(Result<List<AdrProvince>> result) {
                if (result.isSuccess()) {
                    mView.getAdrProvinceSuccess(result.getData());
                } else {
                    mView.getAdrProvinceError(result.getMessage());
                }
            }
        });
    }

    /**
     * The id is forwarded unchanged as GetCitys' only argument. Nothing here checks it against a
     * province list loaded earlier.
     */
    public void getAdrCity(int pid) {
        Observable<Result<List<AdrCity>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetCitys(pid);
        start(observable, new MySubscriber<Result<List<AdrCity>>>() {
            @Override
            public void onNext(Result<List<AdrCity>> result) {
                if (result.isSuccess()) {
                    mView.getAdrCitySuccess(result.getData());
                } else {
                    mView.getAdrCityError(result.getMessage());
                }
            }
        });
    }

    /**
     * Both ids are forwarded in the same order they are received. Swapping them compiles silently
     * because both are int.
     */
    public void getAdrAreas(int pid, int cid) {
        Observable<Result<List<AdrAreas>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetAreas(pid, cid);
        start(observable, new MySubscriber<Result<List<AdrAreas>>>() {
            @Override
            public void onNext(Result<List<AdrAreas>> result) {
                if (result.isSuccess()) {
                    mView.getAdrAreasSuccess(result.getData());
                } else {
                    mView.getAdrAreasError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A Gson JsonSyntaxException means the body could not be parsed into
                // Result<List<AdrAreas>>. It is reported as an empty state through loadNone rather
                // than as an error. Any other Throwable, such as a network failure, falls through
                // to the inherited handler.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNone();
                } else {
                    super.onError(e);
                }
            }
        });
    }


    /**
     * The request is GetCarModel, but the list is typed as CarType and reported through the
     * getCarType callbacks.
     */
    public void getCarType() {
        Observable<Result<List<CarType>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetCarModel();
        start(observable, new MySubscriber<Result<List<CarType>>>() {
            @Override
            public void onNext(Result<List<CarType>> result) {
                if (result.isSuccess()) {
                    mView.getCarTypeSuccess(result.getData());
                } else {
                    mView.getCarTypeError(result.getMessage());
                }
            }
        });
    }

    public void getCarLong() {
        Observable<Result<List<CarLong>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetCarLong();
        start(observable, new MySubscriber<Result<List<CarLong>>>() {
            @Override
            public void onNext(Result<List<CarLong>> result) {
                if (result.isSuccess()) {
                    mView.getCarLongSuccess(result.getData());
                } else {
                    mView.getCarLongError(result.getMessage());
                }
            }
        });
    }

    public void getLoadWeight() {
        Observable<Result<List<LoadWeight>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetLoad();
        start(observable, new MySubscriber<Result<List<LoadWeight>>>() {
            @Override
            public void onNext(Result<List<LoadWeight>> result) {
                if (result.isSuccess()) {
                    mView.getLoadWeightSuccess(result.getData());
                } else {
                    mView.getLoadWeightError(result.getMessage());
                }
            }
        });
    }

    /**
     * getThingsType reads GetGoodsCategory, and getThingsStyle reads GetGoodsType. Callers must
     * not pair a ThingsType view callback with the goods-type service.
     */
    public void getThingsType() {
        Observable<Result<List<ThingsType>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetGoodsCategory();
        start(observable, new MySubscriber<Result<List<ThingsType>>>() {

            @Override
            public void onNext(Result<List<ThingsType>> result) {
                if (result.isSuccess()) {
                    mView.getThingsTypeSuccess(result.getData());
                } else {
                    mView.getThingsTypeError(result.getMessage());
                }
            }
        });
    }

    public void getThingsStyle() {
        Observable<Result<List<ThingsStyle>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetGoodsType();
        start(observable, new MySubscriber<Result<List<ThingsStyle>>>() {

            @Override
            public void onNext(Result<List<ThingsStyle>> result) {
                if (result.isSuccess()) {
                    mView.getThingsStyleSuccess(result.getData());
                } else {
                    mView.getThingsStyleError(result.getMessage());
                }
            }
        });
    }

    public void getFreightUnit() {
        Observable<Result<List<FreightUnit>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetFreightUnit();
        start(observable, new MySubscriber<Result<List<FreightUnit>>>() {
            @Override
            public void onNext(Result<List<FreightUnit>> result) {
                if (result.isSuccess()) {
                    mView.getFreightUnitSuccess(result.getData());
                } else {
                    mView.getFreightUnitError(result.getMessage());
                }
            }
        });
    }

    /**
     * UserId and SourceNum are forwarded in that order.
     */
    public void getContact(String UserId, String SourceNum) {
        Observable<Result<List<Contact>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetContact(UserId, SourceNum);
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
                // Unlike getAdrAreas, a parse failure here calls loadNoMoreData rather than
                // loadNone. A view that shows contacts must therefore implement the no-more-data
                // callback.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });

    }

    /**
     * Every argument but IsMutualSend is a String. A swapped pair of positions still compiles and
     * is sent to the wrong field without any error here.
     */
    public void saveLine(String NodeType, String ResourcePlatform, String Id, String UserId, String OriginProId, String OriginCityId, String OriginCountyId, String DestinationProId, String DestinationCityId, String DestinationCountyId, String TransportType, String TransportInvalid, String CarModel, String Freight, String FreightUnit, String FreightLight, String FreightUnitLight, String ContactPerson, String ContactPhone, String DedicateDetail, String ExtractArea, String SiteUpload, String UnloadAddress, String ContactUnload, String PhoneUnload, String Incidence, String SiteLoad, String LoadAddress, String PassWayCity, boolean IsMutualSend) {
        // Two things differ from this method's parameter list. A literal "2" is inserted right
        // after UserId, and IsMutualSend is passed before LoadAddress and PassWayCity. Keep both
        // positions in step if either signature changes.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class)
                .SavetDedicatedResource(NodeType, ResourcePlatform, Id, UserId, "2", OriginProId, OriginCityId, OriginCountyId, DestinationProId, DestinationCityId, DestinationCountyId, TransportType, TransportInvalid, CarModel, Freight, FreightUnit, FreightLight, FreightUnitLight, ContactPerson, ContactPhone, DedicateDetail, ExtractArea, SiteUpload, UnloadAddress, ContactUnload, PhoneUnload, Incidence, SiteLoad, IsMutualSend, LoadAddress, PassWayCity);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                // The raw Result carries no data that is read here. Success is only a signal, and
                // failure passes just the message.
                if (result.isSuccess()) {
                    mView.SaveLineSuccess();
                } else {
                    mView.SaveLineError(result.getMessage());
                }
            }
        });
    }

    /**
     * Twenty-eight String parameters are passed positionally. For example, swapping SendTime and
     * EndTime in a caller compiles and sends the values reversed.
     */
    public void saveGoods(String NodeType, String ResourcePlatform, String SourceNum, String UserId, String OriginProId, String OriginCityId, String OriginCountyId, String DestinationProId, String DestinationCityId, String DestinationCountyId, String WeightVolume, String ContactPerson, String ContactPhone, String CommodityName, String GoodsCategory, String GoodsType, String WeightVolumeUnitId, String ExceptAccount, String TransportType, String CarLong, String SendTime, String EndTime, String GoodsDetail, String OriginDetailAddress, String DestinationDetailAddress,String TransportUnitId, String CarModel, String Id) {
        // The literal "2" goes here in the second-to-last position, between CarModel and Id. This
        // differs from saveLine, where it follows UserId.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class)
                .SaveGoodsTransaction(NodeType,ResourcePlatform,SourceNum,UserId,OriginProId,OriginCityId,OriginCountyId,DestinationProId,DestinationCityId,DestinationCountyId,WeightVolume,ContactPerson,ContactPhone,CommodityName,GoodsCategory,GoodsType,WeightVolumeUnitId,ExceptAccount,TransportType,CarLong,SendTime,EndTime,GoodsDetail,OriginDetailAddress,DestinationDetailAddress,TransportUnitId,CarModel,"2",Id);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.SaveGoodsSuccess();
                } else {
                    mView.SaveGoodsError(result.getMessage());
                }
            }
        });
    }
}
