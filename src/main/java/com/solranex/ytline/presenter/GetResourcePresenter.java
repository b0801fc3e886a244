/*
 * Searches goods offers through the service's getSupplyTrade with paging, location, type,
 * send-time, weight-volume and keyword filters. It differs from the Myrealse query above by an
 * extra LoginUserId argument in fifth position. isState picks getResourceSuccess or
 * getResourceError with the server message. A Gson JsonSyntaxException while parsing becomes
 * loadNoMoreData, and other errors go to the inherited MySubscriber handler.
 */
package com.solranex.ytline.presenter;

import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.http.Api;
import com.solranex.ytline.presenter.view.GetResourceView;
import com.google.gson.JsonSyntaxException;
import com.velneria.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class GetResourcePresenter extends BasePresenter<GetResourceView> {
    /**
     * LoginUserId and UserId are separate arguments passed in different positions; exchanging them
     * compiles silently. The range pairs SendTimeBegin/SendTimeEnd and
     * WeightVolumeBegin/WeightVolumeEnd are forwarded unchecked.
     */
    public void getResource(String NodeType, String ResourcePlatform, String SourceNum, String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage, int PageSize, String OriginProId, String OriginCityId, String DestinationProId, String DestinationCityId, String DestinationCountyId, String UserId, String GoodsTypeValue, String GoodsType, String SendTimeBegin, String SendTimeEnd, String WeightVolumeBegin, String WeightVolumeEnd, String KeyWords) {
        Observable<Result<List<GoodsInfo>>> observable = mRetrofit.create(Api.ProjectService.class)
                .getSupplyTrade(NodeType,ResourcePlatform,SourceNum,SerialNumber,LoginUserId,IsPage,CurrentPage,PageSize,OriginProId,OriginCityId, DestinationProId,DestinationCityId,DestinationCountyId, UserId,GoodsTypeValue, GoodsType, SendTimeBegin, SendTimeEnd, WeightVolumeBegin, WeightVolumeEnd,KeyWords);
        start(observable, new MySubscriber<Result<List<GoodsInfo>>>() {
            @Override
            public void onNext(Result<List<GoodsInfo>> result) {
                // The branch uses isState, as in the Myrealse presenter, not isSuccess.
                if (result.isState()) {
                    mView.getResourceSuccess(result.getData());
                } else {
                    mView.getResourceError(result.getMessage());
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
