/*
 * Declares fixed request identifiers and a Retrofit service interface for a backend that serves
 * supply and dedicated-line listings, user accounts, contacts, company profiles and albums,
 * feedback, and lookup tables such as car types and regions. Every endpoint is an HTTP POST whose
 * arguments travel as URL query parameters through @Query, so a request carries no body and each
 * value is URL-encoded into the query string. Each method returns an RxJava 1 Observable of
 * Result, typed with the payload entity or left raw where only the status is read. Callers pass
 * the ResourcePlatform, SourceNum and node type constants into the many methods that declare
 * matching parameters, so those values are shared by convention rather than injected. With
 * Retrofit's RxJava call adapter, calling a method only builds the request; it is sent when the
 * Observable is subscribed.
 */
package com.solranex.ytline.http;

import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.AdrAreas;
import com.solranex.ytline.entity.AdrCity;
import com.solranex.ytline.entity.AdrProvince;
import com.solranex.ytline.entity.CarLong;
import com.solranex.ytline.entity.CarType;
import com.solranex.ytline.entity.CollectionGoods;
import com.solranex.ytline.entity.CollectionLine;
import com.solranex.ytline.entity.CompanyImage;
import com.solranex.ytline.entity.CompanyInfo;
import com.solranex.ytline.entity.Contact;
import com.solranex.ytline.entity.Feedbacks;
import com.solranex.ytline.entity.FreightUnit;
import com.solranex.ytline.entity.GoodsInfo;
import com.solranex.ytline.entity.HomeTopImages;
import com.solranex.ytline.entity.HotCity;
import com.solranex.ytline.entity.HotData;
import com.solranex.ytline.entity.Introduce;
import com.solranex.ytline.entity.LineInfo;
import com.solranex.ytline.entity.LineInfo2;
import com.solranex.ytline.entity.LoadWeight;
import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.Photo;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.entity.SearchCity;
import com.solranex.ytline.entity.SplashImage;
import com.solranex.ytline.entity.ThingsStyle;
import com.solranex.ytline.entity.ThingsType;
import com.solranex.ytline.entity.TranSportType;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.entity.Watchful;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Serves only as a holder. Its fields are static compile-time String constants, which javac copies
 * into every class that reads them, so changing a value here needs those callers to be recompiled.
 * ProjectService is a nested interface and needs no Api instance.
 */
public class Api {
    //终端来源
    public final static String ResourcePlatform = "0315";
    //SourceNum来源市场：zzx
    public final static String SourceNum = "zzx";
    /**
     * Node type value that callers pass into the NodeType query parameters. It is kept as a String
     * because every such parameter in ProjectService is declared String, so it is sent verbatim as
     * "1".
     */
    public final static String nodeTypeZhiXia = "1";
    /**
     * Has the same role as nodeTypeZhiXia, with the value "3". No constant in this class holds
     * "2", so only the three values declared here are available by name.
     */
    public final static String nodeTypeProvince = "3";
    /**
     * Value "4". getNumInfo declares its own lowercase nodeType key, so passing one of these
     * constants there sends it under a different parameter name than the other endpoints use.
     */
    public final static String nodeTypeCity = "4";

    /**
     * Root for every path in ProjectService. Those paths start without a slash, so when this
     * string is given to Retrofit as the base URL they are resolved under it; for example,
     * "ResourceApp/GetHotCity" lands directly below the root. Retrofit rejects a base URL whose
     * path does not end in "/", so the trailing slash must stay.
     */
    public final static String BASE_URL = "http://203.0.113.10:112/";


    public interface ProjectService {

        //实时货源-手机APP接口
        @POST("ResourceApp/GetSupplyTrade")
        Observable<Result<List<GoodsInfo>>> getSupplyTrade(@Query("NodeType") String nodeType, @Query("ResourcePlatform") String ResourcePlatform,
                                       @Query("SourceNum") String SourceNum, @Query("SerialNumber") String SerialNumber,
                                       @Query("LoginUserId") String LoginUserId, @Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                       @Query("PageSize") int PageSize, @Query("OriginProId") String OriginProId, @Query("OriginCityId") String OriginCityId,
                                       @Query("DestinationProId") String DestinationProId, @Query("DestinationCityId") String DestinationCityId,
                                       @Query("DestinationCountyId") String DestinationCountyId, @Query("UserId") String UserId,
                                       @Query("GoodsTypeValue") String goodsTypeValue, @Query("GoodsType") String goodsType, @Query("SendTimeBegin") String sendTimeBegin,
                                       @Query("SendTimeEnd") String sendTimeEnd, @Query("WeightVolumeBegin") String weightVolumeBegin, @Query("WeightVolumeEnd") String weightVolumeEnd,
                                       @Query("KeyWords") String KeyWords);

        //手机APP-我发布的货源接口
        @POST("ResourceApp/GetMySupplyTrade")
        Observable<Result<List<GoodsInfo>>> getSupplyTradeMyrealse(@Query("NodeType") String nodeType, @Query("ResourcePlatform") String ResourcePlatform,
                                              @Query("SourceNum") String SourceNum, @Query("SerialNumber") String SerialNumber,
                                              @Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                              @Query("PageSize") int PageSize, @Query("OriginProId") String OriginProId, @Query("OriginCityId") String OriginCityId,
                                              @Query("DestinationProId") String DestinationProId, @Query("DestinationCityId") String DestinationCityId,
                                              @Query("DestinationCountyId") String DestinationCountyId, @Query("UserId") String UserId,
                                              @Query("GoodsTypeValue") String goodsTypeValue, @Query("GoodsType") String goodsType, @Query("SendTimeBegin") String sendTimeBegin,
                                              @Query("SendTimeEnd") String sendTimeEnd, @Query("WeightVolumeBegin") String weightVolumeBegin, @Query("WeightVolumeEnd") String weightVolumeEnd,
                                              @Query("KeyWords") String KeyWords);

        //专线资源接口-专线发布
        @POST("ResourceApp/GetDedicatedResourceIndex")
        Observable<Result<List<LineInfo2>>> getLineInfo( @Query("NodeType") String nodeType, @Query("ResourcePlatform") String ResourcePlatform,
                                                         @Query("SourceNum") String SourceNum, @Query("SerialNumber") String SerialNumber,
                                                         @Query("LoginUserId") String LoginUserId, @Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                         @Query("PageSize") int PageSize, @Query("OriginProId") String OriginProId, @Query("OriginCityId") String OriginCityId,
                                                         @Query("DestinationProId") String DestinationProId, @Query("DestinationCityId") String DestinationCityId,
                                                         @Query("DestinationCountyId") String DestinationCountyId,
                                                         @Query("TransportTypeValue") String TransportTypeValue, @Query("TransportType") String TransportType, @Query("KeyWords") String KeyWords);

        //专线资源接口-手机APP-我发布的专线
        @POST("ResourceApp/GetDedicatedResource")
        Observable<Result<List<LineInfo2>>> getDedicatedResourceMyrealse(@Query("NodeType") String nodeType, @Query("ResourcePlatform") String ResourcePlatform,
                                                      @Query("SourceNum") String SourceNum, @Query("SerialNumber") String SerialNumber,
                                                         @Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                         @Query("PageSize") int PageSize, @Query("OriginProId") String OriginProId, @Query("OriginCityId") String OriginCityId,
                                                         @Query("DestinationProId") String DestinationProId, @Query("DestinationCityId") String DestinationCityId,
                                                         @Query("DestinationCountyId") String DestinationCountyId,@Query("UserId")   String UserId,
                                                         @Query("TransportTypeValue") String TransportTypeValue, @Query("TransportType") String TransportType, @Query("KeyWords") String KeyWords);

        //专线资源接口-手机APP-专线资源(专线报价)
        @POST("ResourceApp/GetDedicatedResource")
        Observable<Result<List<LineInfo>>> getDedicatedResource(@Query("NodeType") String nodeType, @Query("ResourcePlatform") String ResourcePlatform,
                                         @Query("SourceNum") String SourceNum, @Query("SerialNumber") String SerialNumber,
                                         @Query("LoginUserId") String LoginUserId, @Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                         @Query("PageSize") int PageSize, @Query("OriginProId") String OriginProId, @Query("OriginCityId") String OriginCityId,
                                         @Query("DestinationProId") String DestinationProId, @Query("DestinationCityId") String DestinationCityId,
                                         @Query("DestinationCountyId") String DestinationCountyId, @Query("UserId") String UserId,
                                         @Query("TransportTypeValue") String TransportTypeValue, @Query("TransportType") String TransportType, @Query("KeyWords") String KeyWords);

        //删除货源信息接口
        @POST("ResourceApp/DeleteSupplyTrade")
        Observable<Result> DeleteSupplyTrade(@Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform
                , @Query("Ids") int Ids);

        //删除专线信息接口
        @POST("ResourceApp/DeleteDedicatedResource")
        Observable<Result> DeleteDedicatedResource(@Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform
                , @Query("Ids") int Ids);

        //删除我关注资源
        @POST("ResourceApp/DelMyCollection")
        Observable<Result> DelMyCollection(@Query("UserId") int loginUserId, @Query("CollectionUserId") int collectionUserId,
                                           @Query("SourceNum") String sourceNum);

        //删除我关注资源
        @POST("ResourceApp/DelMyFollow")
        Observable<Result> DelMyFollow(@Query("id") int id,@Query("loginUserId") int loginUserId);

        //我关注的资源
        @POST("ResourceApp/MyCollection")
        Observable<Result<List<Watchful>>> MyCollection(@Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                         @Query("PageSize") int PageSize, @Query("UserId") int userId, @Query("SourceNum") String sourceNum);

        //发表在线货源--货源发布--储存货源
        @POST("ResourceApp/SaveGoodsTransaction")
        Observable<Result> SaveGoodsTransaction(@Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform
                , @Query("SourceNum") String SourceNum, @Query("UserId") String UserId
                , @Query("OriginProId") String OriginProId, @Query("OriginCityId") String OriginCityId, @Query("OriginCountyId") String OriginCountyId
                , @Query("DestinationProId") String DestinationProId, @Query("DestinationCityId") String DestinationCityId, @Query("DestinationCountyId") String DestinationCountyId
                , @Query("WeightVolume") String WeightVolume, @Query("ContactPerson") String ContactPerson, @Query("ContactPhone") String ContactPhone
                , @Query("CommodityName") String CommodityName, @Query("GoodsCategory") String GoodsCategory, @Query("GoodsType") String GoodsType
                , @Query("WeightVolumeUnitId") String WeightVolumeUnitId, @Query("ExceptAccount") String ExceptAccount, @Query("TransportType") String TransportType
                , @Query("CarLong") String CarLong, @Query("SendTime") String SendTime, @Query("EndTime") String EndTime
                , @Query("GoodsDetail") String GoodsDetail, @Query("OriginDetailAddress") String OriginDetailAddress, @Query("DestinationDetailAddress") String DestinationDetailAddress
                , @Query("TransportUnitId") String TransportUnitId, @Query("CarModel") String CarModel,@Query("ReleaseSource") String ReleaseSource,@Query("Id")String id);

        //反馈
        @POST("ResourceApp/SaveFeedBack")
        Observable<Result> SaveFeedBack(@Query("UserId") int UserId,
                                        @Query("SourceNum") String SourceNum,
                                        @Query("NodeType") String NodeType,
                                        @Query("ResourcePlatform") String ResourcePlatform,
                                        @Query("Description") String Description,
                                        @Query("Reply") String Reply,
                                        @Query("ReplyDescription") String ReplyDescription);

        /**
         * Reads back the feedback list for a user. It takes the same identifying parameters as
         * SaveFeedBack, without the message fields. UserId is an int, so it is always present in
         * the query; a caller passing 0 sends UserId=0 rather than omitting it.
         */
        @POST("ResourceApp/GetFeedBack")
        Observable<Result<List<Feedbacks>>> GetFeedBack(@Query("UserId") int UserId,
                                         @Query("SourceNum") String SourceNum,
                                         @Query("NodeType") String NodeType,
                                         @Query("ResourcePlatform") String ResourcePlatform);

        //专线发布(报价)-储存专线
        @POST("ResourceApp/SavetDedicatedResource")
        Observable<Result> SavetDedicatedResource(@Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform
                , @Query("Id") String Id, @Query("UserId") String UserId, @Query("ReleaseSource") String ReleaseSource
                , @Query("OriginProId") String OriginProId, @Query("OriginCityId") String OriginCityId, @Query("OriginCountyId") String OriginCountyId
                , @Query("DestinationProId") String DestinationProId, @Query("DestinationCityId") String DestinationCityId, @Query("DestinationCountyId") String DestinationCountyId
                , @Query("TransportType") String TransportType, @Query("TransportInvalid") String TransportInvalid, @Query("CarModel") String CarModel
                , @Query("Freight") String Freight, @Query("FreightUnit") String FreightUnit
                , @Query("FreightLight") String FreightLight, @Query("FreightUnitLight") String FreightUnitLight, @Query("ContactPerson") String ContactPerson
                , @Query("ContactPhone") String ContactPhone, @Query("DedicateDetail") String DedicateDetail, @Query("ExtractArea") String ExtractArea
                , @Query("SiteUpload") String SiteUpload, @Query("UnloadAddress") String UnloadAddress, @Query("ContactUnload") String ContactUnload
                , @Query("PhoneUnload") String PhoneUnload, @Query("Incidence") String Incidence, @Query("SiteLoad") String SiteLoad
                , @Query("IsMutualSend") boolean IsMutualSend, @Query("LoadAddress") String LoadAddress, @Query("PassWayCity") String PassWayCity);

        //联系方式
        @POST("UserDict/GetContact")
        Observable<Result<List<Contact>>> GetContact(@Query("UserId") String UserId, @Query("SourceNum") String SourceNum);

        //保存联系方式
        @POST("UserDict/SaveContact")
        Observable<Result> SaveContact(@Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform
                , @Query("Id") String Id, @Query("UserId") int UserId, @Query("ContactPerson") String ContactPerson
                , @Query("ContactMobile") String ContactMobile, @Query("ContactPhone") String ContactPhone, @Query("ContactPost") String ContactPost
                , @Query("ContactDepartment") String ContactDepartment, @Query("ContactFax") String ContactFax, @Query("ContactEmail") String ContactEmail);

        //删除联系方式
        @POST("UserDict/DeleteContact")
        Observable<Result<Users>> DeleteContact(@Query("Id") int Id);

        //默认联系方式
        @POST("UserDict/SetFirstContact")
        Observable<Result<Users>> SetFirstContact(@Query("ContactId") String ContactId, @Query("UserId") String UserId, @Query("SourceNum") String SourceNum);

        //登录
        @POST("UserDict/Login")
        Observable<Result<Users>> Login(@Query("UserName") String UserName, @Query("PasswordMd5") String PasswordMd5);

        //注册
        @POST("UserDict/Regisiter")
        Observable<Result<Users>> Regisiter(@Query("BusinessLogo") String BusinessLogo, @Query("RelevantType") String RelevantType
                , @Query("RelevantId") String RelevantId, @Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform
                , @Query("UserName") String UserName, @Query("PassWord") String PassWord, @Query("CompanyName") String CompanyName
                , @Query("Mobile") String Mobile, @Query("Code") String Code, @Query("SourceNum") String SourceNum, @Query("RegisterSourse") String RegisterSourse);

        //编辑用户扩展信息接口
        @POST("UserDict/SaveExtendedUser")
        Observable<Result> SaveExtendedUser(@Query("UserId") int UserId, @Query("NodeType") String NodeType, @Query("resourcePlatform") String resourcePlatform
                , @Query("SourceNum") String SourceNum, @Query("BusinessAreapId") String BusinessAreapId, @Query("BusinessAreacId") String BusinessAreacId
                , @Query("CompanyName") String CompanyName, @Query("BusinessLogo") String BusinessLogo, @Query("btflIdentifier") String btflIdentifier
                , @Query("proId") String proId, @Query("cityId") String cityId, @Query("countyId") String countyId, @Query("Address") String Address);

        //修改密码
        @POST("UserDict/EditPassword")
        Observable<Result> EditPassword(@Query("loginUserId") int loginUserId, @Query("oldPassword") String oldPassword,
                                        @Query("newPassword") String newPassword, @Query("newPasswords") String newPasswords);


        //公司介绍保存接口
        @POST("UserDict/SaveCompanyabstract")
        Observable<Result> SaveCompanyabstract(@Query("UserId") int UserId, @Query("content") String content);

        /**
         * Shares its path with the next method, and Java picks between them by the static type of
         * the argument. An int selects this variant, which is sent under the key UserId and
         * decoded as CompanyInfo.
         */
        @POST("UserDict/GetCompanyabstract")
        Observable<Result<CompanyInfo>> GetCompanyabstract(@Query("UserId") int UserId);

        /**
         * A String argument selects this variant, which is sent under the lowercase key userId and
         * decoded as Introduce. A literal null can only match this overload, because int cannot be
         * null, and it omits the key, so the request then carries no user id.
         */
        @POST("UserDict/GetCompanyabstract")
        Observable<Result<Introduce>> GetCompanyabstract(@Query("userId") String userId);


        //公司相册保存接口
        @POST("UserDict/CompanyAlbum")
        Observable<Result> CompanyAlbum(@Query("UserId") int UserId);

        //公司相册查询接口
        @POST("UserDict/CompanyAlbum")
        Observable<Result<List<Photo>>> CompanyAlbum(@Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage
                , @Query("PageSize") int PageSize, @Query("UserId") String UserId);

        /**
         * Differs from the two CompanyAlbum methods only by the case of its name, and is a third
         * caller of the same path. Its boxed Integer arguments may be null, in which case Retrofit
         * omits UserId, CurrentPage or PageSize; IsPage is a primitive and is always sent. Results
         * decode as CompanyImage rather than Photo, so the same response is read through a
         * different entity depending on which method is called.
         */
        @POST("UserDict/CompanyAlbum")
        Observable<Result<List<CompanyImage>>> companyAlbum(@Query("UserId") Integer userId, @Query("IsPage") boolean IsPage,
                                                            @Query("CurrentPage") Integer CurrentPage,
                                                            @Query("PageSize") Integer PageSize);

        /**
         * Deletes one album entry identified by the lowercase key id. Being an int, it is always
         * sent, and the response payload decodes as a String rather than an entity.
         */
        @POST("UserDict/DelCompanyAlbum")
        Observable<Result<String>> delCompanyAlbum(@Query("id") int id);

        //获取验证码
        @POST("UserDict/SendCode")
        Observable<Result> SendCode(@Query("mobile") String mobile, @Query("sourceNum") String sourceNum);


        //忘记密码
        @POST("UserDict/UpdatePwd")
        Observable<Result> UpdatePwd(@Query("UserName") String UserName, @Query("Mobile") String Mobile, @Query("Code") String Code, @Query("PassWord") String PassWord);

        //典型运货车
        @POST("UserDict/GetCarModel")
        Observable<Result<List<CarType>>> GetCarModel();

        /**
         * A parameterless lookup, like GetCarModel above and the ones below, that returns the full
         * list of car lengths. With no arguments, the URL carries no query string at all.
         */
        @POST("UserDict/GetCarLong")
        Observable<Result<List<CarLong>>> GetCarLong();

        /**
         * Returns the load-weight options as LoadWeight entries, again without any filter or
         * paging.
         */
        @POST("UserDict/GetLoad")
        Observable<Result<List<LoadWeight>>> GetLoad();

        /**
         * Returns the freight units. SavetDedicatedResource takes FreightUnit and FreightUnitLight
         * as plain Strings, so nothing in these signatures ties a chosen entry to those
         * parameters.
         */
        @POST("UserDict/GetFreightUnit")
        Observable<Result<List<FreightUnit>>> GetFreightUnit();


        /**
         * Returns the transport types decoded as TranSportType. The line listing endpoints accept
         * TransportType and TransportTypeValue as two separate String filters.
         */
        @POST("UserDict/GetTransportType")
        Observable<Result<List<TranSportType>>> GetTransportType();


        /**
         * Fetches the region list in one call with no parameters, unlike the three methods below,
         * which each narrow the result by ids.
         */
        @POST("UserDict/GetAreaInfoList")
        Observable<Result<List<Address>>> GetAreaInfoList();

        /**
         * Top of the stepwise region lookup; it takes no parameters and yields AdrProvince
         * entries.
         */
        @POST("UserDict/GetProvinces")
        Observable<Result<List<AdrProvince>>> GetProvinces();

        /**
         * Lists cities for the province id pid. pid is an int, so it is always sent; a caller with
         * no province chosen still sends a number such as 0.
         */
        @POST("UserDict/GetCitys")
        Observable<Result<List<AdrCity>>> GetCitys(@Query("pid") int pid);

        /**
         * Lists areas for the pair pid and cid, so the caller needs both a province id and a city
         * id before this step. Both are ints and are always present in the query.
         */
        @POST("UserDict/GetAreas")
        Observable<Result<List<AdrAreas>>> GetAreas(@Query("pid") int pid, @Query("cid") int cid);


        //热门城市
        @POST("ResourceApp/GetHotCity")
        Observable<Result<List<HotCity>>> GetHotCity();

        //GetGoodsCategory
        @POST("UserDict/GetGoodsCategory")
        Observable<Result<List<ThingsType>>> GetGoodsCategory();

        //GetGoodsType
        @POST("UserDict/GetGoodsType")
        Observable<Result<List<ThingsStyle>>> GetGoodsType();

        //专线资源接口-手机APP-我发布的专线
        @POST("ResourceApp/MyPublishDedicate")
        Observable<Result<List<CollectionLine>>> MyPublishDedicate(@Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                @Query("PageSize") int PageSize, @Query("UserId") int UserId,
                                                @Query("SourceNum") String SourceNum);

        //MyPublishGoods
        //手机APP-我发布的货源接口
        @POST("ResourceApp/MyPublishGoods")
        Observable<Result<List<CollectionGoods>>> MyPublishGoods(@Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                                 @Query("PageSize") int PageSize, @Query("UserId") String UserId,
                                                                 @Query("SourceNum") String SourceNum, @Query("ResourcePlatform") String ResourcePlatform,
                                                                 @Query("NodeType") String NodeType);

        /**
         * Returns a list of Users even for a single lookup, so callers read entries from the list.
         * UserId and UserName are both Strings, and any one passed as null is left out of the
         * query.
         */
        @POST("UserDict/GetUserInfo")
        Observable<Result<List<Users>>> GetUserInfo(@Query("UserId") String UserId, @Query("UserName") String UserName,
                                                    @Query("SourceNum") String SourceNum);

        //启动页接口
        @POST("Home/GetAdvertisementOpen")
        Observable<Result<List<SplashImage>>> getSplashImage(@Query("sourceNum")String sourceNum,
                                                             @Query("resourcePlatform")String resourcePlatform);

        /**
         * Uses the lowercase keys nodeType and keyWords, unlike the capitalised NodeType and
         * KeyWords in the listing endpoints. It returns a single NodeTypeInfo object rather than a
         * list.
         */
        @POST("UserDict/GetNumInfo")
        Observable<Result<NodeTypeInfo>> getNumInfo(@Query("nodeType") String nodeType, @Query("keyWords") String keyWords);

        /**
         * Returns a raw Result with no typed payload, so the outcome can only be read from
         * Result's own fields. All three arguments are Strings and are omitted when null.
         */
        @POST("UserDict/CheckDefaultContact")
        Observable<Result> CheckDefaultContact(@Query("UserName") String UserName, @Query("Mobile") String Mobile,
                                               @Query("SourceNum") String SourceNum);

        //getSearchAreaInfoList
        //获取省市县模糊搜索接口
        @POST("UserDict/GetSearchAreaInfoList")
        Observable<Result<List<SearchCity>>> getSearchAreaInfoList(@Query("keyword")String keyword);

        /**
         * Paged read of hot searches. IsPage, CurrentPage and PageSize are primitives, so they
         * always appear in the query; for example, a caller asking for ten rows of page 1 sends
         * IsPage=true&CurrentPage=1&PageSize=10 alongside the two identifiers.
         */
        @POST("Home/GetHotSearch")
        Observable<Result<List<HotData>>> getHotSearch(@Query("SourceNum")String SourceNum,
                                   @Query("ResourcePlatform")String ResourcePlatform,
                                   @Query("IsPage")boolean IsPage,
                                   @Query("CurrentPage")int CurrentPage,
                                   @Query("PageSize")int PageSize);

        /**
         * Checks a user name on its own. Like CheckDefaultContact, it yields a raw Result whose
         * status fields are the only answer, and a null UserName sends the request with no query
         * at all.
         */
        @POST("UserDict/CheckUser")
        Observable<Result> CheckUser(@Query("UserName") String UserName);

        //首页轮播接口
        @POST("Home/GetTurnadvertisement")
        Observable<Result<List<HomeTopImages>>> getTurnadvertisement(@Query("ResourcePlatform")String ResourcePlatform,
                                                                     @Query("SourceNum")String SourceNum);

    }
}
