/*
 * Drives a search screen: it loads line listings and goods listings with paging and filters, plus
 * the lookup lists used to build those filters (provinces, cities, areas, transport types and
 * goods types). Each method creates Api.ProjectService from the inherited mRetrofit, passes the
 * observable and a MySubscriber to the inherited start, and reports to
 * MainFindSearchPresenterView. The listing methods branch on isState and hand the whole Result to
 * the view; the lookup methods branch on isSuccess and hand over only getData(). Gson parse
 * failures map to loadNoMoreData for listings and to loadNone for areas. The transport and goods
 * type lookups call the view only on success.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.LineInfo2;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.ThingsStyle;
import com.solranex.ytline.entity.TranSportType;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.MainFindSearchPresenterView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MainFindSearchPresenter extends BasePresenter<MainFindSearchPresenterView>{

    /**
     * This loads line listings through the service's getLineInfo. All sixteen arguments are
     * forwarded in order, so any change must match the service signature.
     */
    public void getLineInfo(String NodeType, String ResourcePlatform, String SourceNum,
                                     String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage,
                                     int PageSize, String OriginProId, String OriginCityId,
                                     String DestinationProId, String DestinationCityId,
                                     String DestinationCountyId, String TransportTypeValue,
                                     String TransportType, String KeyWords) {
        // Paging (IsPage, CurrentPage, PageSize) and the origin, destination, transport type and
        // keyword filters are passed through unchanged. No argument is checked or given a default
        // here.
        Observable<Result<List<LineInfo2>>> observable = mRetrofit.create(Api.ProjectService.class)
                .getLineInfo(NodeType, ResourcePlatform, SourceNum, SerialNumber, LoginUserId,
                        IsPage, CurrentPage, PageSize, OriginProId, OriginCityId,
                        DestinationProId, DestinationCityId, DestinationCountyId, TransportTypeValue,
                        TransportType, KeyWords);
        start(observable, new MySubscriber<Result<List<LineInfo2>>>() {
            // Overriding onNext with the raw Result type means the List<LineInfo2> payload is
            // never extracted here. loadLinesSuccess receives the whole Result, payload and flags
            // together.
            @Override
            public void onNext(Result result) {
                if(result.isState()) {
                    mView.loadLinesSuccess(result);
                }else {
                    mView.onError(result.getMessage());
                }
            }

            // When Gson cannot parse a page's body, the view gets loadNoMoreData instead of the
            // default error path. Other failures go to MySubscriber's onError.
            @Override
            public void onError(Throwable e) {
                if(e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                }else {
                    super.onError(e);
                }
            }
        });
    }
    /**
     * Loads goods listings with the same paging and route filters as getLineInfo, plus UserId,
     * goods type, send time bounds and weight or volume bounds. All twenty-one arguments go to the
     * service's getSupplyTrade in this exact order.
     */
    public void getSupplyTrade(String NodeType, String ResourcePlatform, String SourceNum,
                                    String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage,
                                    int PageSize, String OriginProId, String OriginCityId,
                                    String DestinationProId, String DestinationCityId,
                                    String DestinationCountyId, String UserId,
                                    String GoodsTypeValue, String GoodsType, String SendTimeBegin,
                                String SendTimeEnd, String WeightVolumeBegin, String WeightVolumeEnd, String KeyWords) {
        Observable<Result<List<GoodsInfo>>> observable = mRetrofit.create(Api.ProjectService.class)
                .getSupplyTrade(NodeType, ResourcePlatform, SourceNum, SerialNumber, LoginUserId,
                        IsPage, CurrentPage, PageSize, OriginProId, OriginCityId,
                        DestinationProId, DestinationCityId, DestinationCountyId, UserId,
                        GoodsTypeValue, GoodsType, SendTimeBegin, SendTimeEnd, WeightVolumeBegin, WeightVolumeEnd, KeyWords);
        start(observable, new MySubscriber<Result<List<GoodsInfo>>>() {
            // As in getLineInfo, the raw Result's isState flag decides the branch, and
            // loadGoodsSuccess receives the whole Result.
            @Override
            public void onNext(Result result) {
                if(result.isState()) {
                    mView.loadGoodsSuccess(result);
                }else {
                    mView.onError(result.getMessage());
                }
            }

            // Parse failures end in loadNoMoreData. getSupplyTrade2 repeats this handling, so the
            // two behave alike only while both are kept in step.
            @Override
            public void onError(Throwable e) {
                if(e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                }else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Issues the same getSupplyTrade service request, with the same twenty-one arguments and the
     * same view callbacks, as getSupplyTrade. The two methods differ only in name.
     */
    public void getSupplyTrade2(String NodeType, String ResourcePlatform, String SourceNum,
                               String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage,
                               int PageSize, String OriginProId, String OriginCityId,
                               String DestinationProId, String DestinationCityId,
                               String DestinationCountyId, String UserId,
                               String GoodsTypeValue, String GoodsType, String SendTimeBegin,
                               String SendTimeEnd, String WeightVolumeBegin, String WeightVolumeEnd, String KeyWords) {
        Observable<Result<List<GoodsInfo>>> observable = mRetrofit.create(Api.ProjectService.class)
                .getSupplyTrade(NodeType, ResourcePlatform, SourceNum, SerialNumber, LoginUserId,
                        IsPage, CurrentPage, PageSize, OriginProId, OriginCityId,
                        DestinationProId, DestinationCityId, DestinationCountyId, UserId,
                        GoodsTypeValue, GoodsType, SendTimeBegin, SendTimeEnd, WeightVolumeBegin, WeightVolumeEnd, KeyWords);
        start(observable, new MySubscriber<Result<List<GoodsInfo>>>() {
            @Override
            public void onNext(Result result) {
                if(result.isState()) {
                    mView.loadGoodsSuccess(result);
                }else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                }else {
                    super.onError(e);
                }
            }
        });

    }

    /**
     * Unlike the listings, this lookup checks isSuccess. It passes only the province list to
     * getAdrProvinceSuccess, or only the message to getAdrProvinceError.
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

    /**
     * The province id pid is sent as given. The city list or the server message goes to the
     * matching view callback.
     */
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
     * Follows the same flow as the areas request in InformationPresenter: payload or message on a
     * parsed reply, and loadNone when Gson cannot parse the body.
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

            // Only JsonSyntaxException is diverted to loadNone; network and other errors keep the
            // inherited handling.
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
     * When isSuccess is false, no view method is called, so the view gets neither data nor a
     * message. Thrown errors still reach MySubscriber's default onError.
     */
    public void getTransportType() {
        Observable<Result<List<TranSportType>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetTransportType();
        start(observable, new MySubscriber<Result<List<TranSportType>>>() {
            @Override
            public void onNext(Result<List<TranSportType>> result) {
                if(result.isSuccess()) {
                    mView.getTransportTypeSuccess(result.getData());
                }
            }
        });
    }

    /**
     * Fetches goods type options through GetGoodsType, with the same success-only reporting as
     * getTransportType.
     */
    public void getThingsStyle() {
        Observable<Result<List<ThingsStyle>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetGoodsType();
        start(observable, new MySubscriber<Result<List<ThingsStyle>>>() {
            @Override
            public void onNext(Result<List<ThingsStyle>> result) {
                if(result.isSuccess()) {
                    mView.getThingsStyleSuccess(result.getData());
                }
            }
        });
    }
}
