/*
 * Holds one record of route, vehicle, freight and contact details as plain mutable state, with a
 * getter and setter pair for each field and no logic in between. Each setter stores its argument
 * unchanged and each getter returns the stored value, so no validation, trimming or cross-field
 * check happens here. Places appear twice, once as name strings and once as int ids, and nothing
 * in the class keeps the two in step. The class implements Serializable, so its field set is what
 * Java object serialization writes and reads.
 */
package com.solranex.ytline.entity;

import java.io.Serializable;

/**
 * Serializable is implemented without a declared serialVersionUID, so the JVM computes one from
 * the class structure; adding, removing or retyping a field changes that value, and streams
 * written before the change then fail to deserialize with InvalidClassException.
 */
public class LineInfo2 implements Serializable {

    /**
     * Field names start with a capital letter while the accessors use lower-camel bean names, so
     * the bean property for this field is id, not Id; code that maps by field name and code that
     * maps by getter name see different keys.
     */
    private int Id;
    /**
     * The only boolean field, false until set. Its accessors are isMutualSend and setMutualSend,
     * which makes the bean property mutualSend, without the Is prefix the field carries.
     */
    private boolean IsMutualSend;
    /**
     * CollectionId and UserId are primitive ints, so an instance that never had them set reports
     * 0, and that 0 cannot be told apart from an explicitly stored 0.
     */
    private int CollectionId;
    private int UserId;
    private String CompanyName;
    private String DetailAddress;
    private String VipNumber;
    /**
     * The origin and destination place names are free Strings kept apart from the numeric ids
     * further down; setting OriginCityName leaves OriginCityId as it was, so a caller that changes
     * one side must change the other itself.
     */
    private String OriginProvinceName;
    private String OriginCityName;
    private String OriginCountyName;
    private String DestinationProvinceName;
    private String DestinationCityName;
    private String DestinationCountyName;
    /**
     * Held as one String rather than a collection, so however many cities it names, this class
     * treats the whole text as a single value.
     */
    private String PassWayCity;
    /**
     * TransportType and TransportTypeId form another name and id pair with no link between them
     * here; CarModel and CarModelName below behave the same way.
     */
    private String TransportType;
    private int TransportTypeId;
    /**
     * Kept as text with no parsing or format check, so sorting or comparing records by this time
     * needs the caller to parse it first.
     */
    private String PublishTime;
    /**
     * These six ints pair with the six place-name strings above, one per origin and destination
     * level, and each reads 0 until it is set.
     */
    private int OriginProId;
    private int OriginCityId;
    private int OriginCountyId;
    private int DestinationProId;
    private int DestinationCityId;
    private int DestinationCountyId;
    /**
     * CarFrequency and TransportInvalid are Strings, so this class places no numeric or flag
     * constraint on what they hold.
     */
    private String CarFrequency;
    private String TransportInvalid;
    private int CarModel;
    private String CarModelName;
    /**
     * CarLong and LoadWeight hold whole numbers only, and this class attaches no unit to either.
     */
    private int CarLong;
    private int LoadWeight;
    private int GoodsCategory;
    /**
     * Freight with FreightUnit, and FreightLight with FreightUnitLight, are two amount and unit
     * pairs stored as Strings; arithmetic on an amount needs parsing, which throws
     * NumberFormatException for non-numeric text, and nothing here checks that both halves of a
     * pair are set.
     */
    private String Freight;
    private String FreightUnit;
    private String FreightLight;
    private String FreightUnitLight;
    /**
     * Contact name and phone are unchecked Strings; null is stored as given.
     */
    private String ContactPerson;
    private String ContactPhone;
    private String DedicateDetail;
    private String OriginDetailAddress;
    private String DestinationDetailAddress;
    /**
     * UnloadAddress, ContactUnload and PhoneUnload are independent Strings, each of which can be
     * set, replaced or left null on its own.
     */
    private String UnloadAddress;
    private String ContactUnload;
    private String PhoneUnload;
    private String Incidence;
    private String SiteUpload;
    private String ExtractArea;
    /**
     * SiteLoad and LoadAddress, like the other String fields, start as null on a new instance.
     */
    private String SiteLoad;
    private String LoadAddress;

    public String getFreightLight() {
        return FreightLight;
    }

    public void setFreightLight(String freightLight) {
        FreightLight = freightLight;
    }

    public String getFreightUnitLight() {
        return FreightUnitLight;
    }

    public void setFreightUnitLight(String freightUnitLight) {
        FreightUnitLight = freightUnitLight;
    }

    public boolean isMutualSend() {
        return IsMutualSend;
    }

    /**
     * The parameter name differs from the field name, so the bare assignment writes the field
     * without a this. qualifier; the same naming holds for the other setters in this class.
     */
    public void setMutualSend(boolean mutualSend) {
        IsMutualSend = mutualSend;
    }

    public String getCarModelName() {
        return CarModelName;
    }

    public void setCarModelName(String carModelName) {
        CarModelName = carModelName;
    }

    public int getTransportTypeId() {
        return TransportTypeId;
    }

    public void setTransportTypeId(int transportTypeId) {
        TransportTypeId = transportTypeId;
    }

    /**
     * Returns 0 on a freshly constructed instance, since no constructor or initializer sets this
     * field.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCollectionId() {
        return CollectionId;
    }

    public void setCollectionId(int collectionId) {
        CollectionId = collectionId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        DetailAddress = detailAddress;
    }

    public String getVipNumber() {
        return VipNumber;
    }

    public void setVipNumber(String vipNumber) {
        VipNumber = vipNumber;
    }

    public String getOriginProvinceName() {
        return OriginProvinceName;
    }

    public void setOriginProvinceName(String originProvinceName) {
        OriginProvinceName = originProvinceName;
    }

    public String getOriginCityName() {
        return OriginCityName;
    }

    public void setOriginCityName(String originCityName) {
        OriginCityName = originCityName;
    }

    public String getOriginCountyName() {
        return OriginCountyName;
    }

    public void setOriginCountyName(String originCountyName) {
        OriginCountyName = originCountyName;
    }

    public String getDestinationProvinceName() {
        return DestinationProvinceName;
    }

    public void setDestinationProvinceName(String destinationProvinceName) {
        DestinationProvinceName = destinationProvinceName;
    }

    public String getDestinationCityName() {
        return DestinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        DestinationCityName = destinationCityName;
    }

    public String getDestinationCountyName() {
        return DestinationCountyName;
    }

    public void setDestinationCountyName(String destinationCountyName) {
        DestinationCountyName = destinationCountyName;
    }

    public String getPassWayCity() {
        return PassWayCity;
    }

    public void setPassWayCity(String passWayCity) {
        PassWayCity = passWayCity;
    }

    public String getTransportType() {
        return TransportType;
    }

    public void setTransportType(String transportType) {
        TransportType = transportType;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public int getOriginProId() {
        return OriginProId;
    }

    public void setOriginProId(int originProId) {
        OriginProId = originProId;
    }

    public int getOriginCityId() {
        return OriginCityId;
    }

    public void setOriginCityId(int originCityId) {
        OriginCityId = originCityId;
    }

    public int getOriginCountyId() {
        return OriginCountyId;
    }

    public void setOriginCountyId(int originCountyId) {
        OriginCountyId = originCountyId;
    }

    public int getDestinationProId() {
        return DestinationProId;
    }

    public void setDestinationProId(int destinationProId) {
        DestinationProId = destinationProId;
    }

    public int getDestinationCityId() {
        return DestinationCityId;
    }

    public void setDestinationCityId(int destinationCityId) {
        DestinationCityId = destinationCityId;
    }

    public int getDestinationCountyId() {
        return DestinationCountyId;
    }

    public void setDestinationCountyId(int destinationCountyId) {
        DestinationCountyId = destinationCountyId;
    }

    public String getCarFrequency() {
        return CarFrequency;
    }

    public void setCarFrequency(String carFrequency) {
        CarFrequency = carFrequency;
    }

    public String getTransportInvalid() {
        return TransportInvalid;
    }

    public void setTransportInvalid(String transportInvalid) {
        TransportInvalid = transportInvalid;
    }

    public int getCarModel() {
        return CarModel;
    }

    public void setCarModel(int carModel) {
        CarModel = carModel;
    }

    public int getCarLong() {
        return CarLong;
    }

    public void setCarLong(int carLong) {
        CarLong = carLong;
    }

    public int getLoadWeight() {
        return LoadWeight;
    }

    public void setLoadWeight(int loadWeight) {
        LoadWeight = loadWeight;
    }

    public int getGoodsCategory() {
        return GoodsCategory;
    }

    public void setGoodsCategory(int goodsCategory) {
        GoodsCategory = goodsCategory;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getFreightUnit() {
        return FreightUnit;
    }

    public void setFreightUnit(String freightUnit) {
        FreightUnit = freightUnit;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getDedicateDetail() {
        return DedicateDetail;
    }

    public void setDedicateDetail(String dedicateDetail) {
        DedicateDetail = dedicateDetail;
    }

    public String getOriginDetailAddress() {
        return OriginDetailAddress;
    }

    public void setOriginDetailAddress(String originDetailAddress) {
        OriginDetailAddress = originDetailAddress;
    }

    public String getDestinationDetailAddress() {
        return DestinationDetailAddress;
    }

    public void setDestinationDetailAddress(String destinationDetailAddress) {
        DestinationDetailAddress = destinationDetailAddress;
    }

    public String getUnloadAddress() {
        return UnloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        UnloadAddress = unloadAddress;
    }

    public String getContactUnload() {
        return ContactUnload;
    }

    public void setContactUnload(String contactUnload) {
        ContactUnload = contactUnload;
    }

    public String getPhoneUnload() {
        return PhoneUnload;
    }

    public void setPhoneUnload(String phoneUnload) {
        PhoneUnload = phoneUnload;
    }

    public String getIncidence() {
        return Incidence;
    }

    public void setIncidence(String incidence) {
        Incidence = incidence;
    }

    public String getSiteUpload() {
        return SiteUpload;
    }

    public void setSiteUpload(String siteUpload) {
        SiteUpload = siteUpload;
    }

    public String getExtractArea() {
        return ExtractArea;
    }

    public void setExtractArea(String extractArea) {
        ExtractArea = extractArea;
    }

    public String getSiteLoad() {
        return SiteLoad;
    }

    public void setSiteLoad(String siteLoad) {
        SiteLoad = siteLoad;
    }

    public String getLoadAddress() {
        return LoadAddress;
    }

    /**
     * Stores the reference as given, so passing null clears the field.
     */
    public void setLoadAddress(String loadAddress) {
        LoadAddress = loadAddress;
    }
}
