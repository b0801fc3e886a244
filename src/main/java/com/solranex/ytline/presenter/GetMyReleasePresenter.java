/*
 * Lists and deletes the lines and goods offers returned by the service's Myrealse queries. Each
 * method creates a service Observable and hands it with a MySubscriber to the inherited start.
 * Each branches on isState rather than isSuccess. A body that reports failure sends its message to
 * mView.onError. A Gson JsonSyntaxException raised while parsing becomes loadNoMoreData, and any
 * other Throwable goes to the inherited handler.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.LineInfo2;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.GetMyReleaseView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class GetMyReleasePresenter extends BasePresenter<GetMyReleaseView> {


    //删除专线
    public void deleteLine(String NodeType, String ResourcePlatform,int Ids) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class)
                .DeleteDedicatedResource(NodeType,ResourcePlatform,Ids);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                // The delete callbacks carry no data; only isState and, on failure, the message
                // are read. Note the check is isState, so a Result that sets only the success flag
                // will not take this branch.
                if (result.isState()) {
                    mView.deleteLineSuccess();
                } else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Deletes share the list loads' mapping: a parse failure calls loadNoMoreData. A
                // view that deletes must therefore also handle that callback.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    //删除物流货源
    public void deleteGoods(String NodeType, String ResourcePlatform,int Ids) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class)
                .DeleteSupplyTrade(NodeType,ResourcePlatform,Ids);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isState()) {
                    mView.deleteGoodsSuccess();
                } else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * CurrentPage and PageSize are forwarded unchanged, and the presenter keeps no page counter.
     * The caller must advance CurrentPage itself, for example requesting 2 after 1, and decide
     * when to stop.
     */
    public void getDedicatedResource(String NodeType, String ResourcePlatform, String SourceNum, String SerialNumber, boolean IsPage, int CurrentPage, int PageSize, String OriginProId, String OriginCityId, String DestinationProId, String DestinationCityId, String DestinationCountyId, String UserId, String TransportTypeValue, String TransportType, String KeyWords) {
        Observable<Result<List<LineInfo2>>> observable = mRetrofit.create(Api.ProjectService.class)
                .getDedicatedResourceMyrealse(NodeType, ResourcePlatform, SourceNum, SerialNumber, IsPage, CurrentPage, PageSize, OriginProId, OriginCityId, DestinationProId, DestinationCityId, DestinationCountyId, UserId, TransportTypeValue, TransportType, KeyWords);
        start(observable, new MySubscriber<Result<List<LineInfo2>>>() {
            @Override
            public void onNext(Result<List<LineInfo2>> result) {
                // Data is passed to loadLinesSuccess as received. Nothing here checks it for null
                // or emptiness, so the view must cope with either.
                if (result.isState()) {
                    mView.loadLinesSuccess(result.getData());
                } else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a parse failure turns into loadNoMoreData. A timeout or connection error
                // still goes through super.onError, so it is not mistaken for the end of the list.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Same contract as getDedicatedResource, but for goods, with send-time and weight-volume
     * ranges passed through unvalidated.
     */
    public void getSupplyTrade(String NodeType, String ResourcePlatform, String SourceNum, String SerialNumber, boolean IsPage, int CurrentPage, int PageSize, String OriginProId, String OriginCityId, String DestinationProId, String DestinationCityId, String DestinationCountyId, String UserId, String GoodsTypeValue, String GoodsType, String SendTimeBegin, String SendTimeEnd, String WeightVolumeBegin, String WeightVolumeEnd, String KeyWords) {
        // The service arguments are in exactly the same order as this method's parameters. The
        // begin/end ranges are strings that are not compared with each other before sending.
        Observable<Result<List<GoodsInfo>>> observable = mRetrofit.create(Api.ProjectService.class)
                .getSupplyTradeMyrealse(NodeType,ResourcePlatform,SourceNum,SerialNumber,IsPage,CurrentPage,PageSize,OriginProId,OriginCityId,DestinationProId,DestinationCityId,DestinationCountyId,UserId,GoodsTypeValue,GoodsType,SendTimeBegin,SendTimeEnd,WeightVolumeBegin,WeightVolumeEnd,KeyWords);
        start(observable, new MySubscriber<Result<List<GoodsInfo>>>() {
            @Override
            public void onNext(Result<List<GoodsInfo>> result) {
                if (result.isState()) {
                    mView.loadGoodsSuccess(result.getData());
                } else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });

    }
}
