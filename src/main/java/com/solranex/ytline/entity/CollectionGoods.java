/*
 * Holds one saved goods listing as a flat mutable bean of thirty fields, each with a plain getter
 * and setter and no validation. Three fields are int, five are String and the other twenty-two are
 * typed Object, so those accept any value and hand it back uncast. Origin and destination each
 * have matching province, city and county id and name fields plus a detail address string, kept
 * separately with no link between them. There is no equals or hashCode override, so two instances
 * compare by identity.
 */
package com.solranex.ytline.entity;

public class CollectionGoods {

    /**
     * CollectionId and Id are two separate ints. Both start at 0, so an unset id reads the same as
     * a stored 0.
     */
    private int CollectionId;
    private int Id;
    private int UserId;
    private String CommodityName;
    private Object OriginProvinceName;
    private Object OriginCityName;
    private Object DestinationProvinceName;
    private Object DestinationCityName;
    /**
     * SendTime is a String while EndTime further down is an Object, so code comparing the two has
     * to convert at least one of them first.
     */
    private String SendTime;
    /**
     * WeightVolume and WeightVolumeUnit are stored separately, and setting one never changes the
     * other. A caller updating the amount must keep the unit in step itself.
     */
    private Object WeightVolume;
    private Object WeightVolumeUnit;
    /**
     * The origin ids are Object, so a number and its text form can both be stored here. Reading
     * code must check the runtime type before using the value as a number or a string.
     */
    private Object OriginProId;
    private Object OriginCityId;
    private Object OriginCountyId;
    private String OriginDetailAddress;
    private Object DestinationProId;
    private Object DestinationCityId;
    private Object DestinationCountyId;
    private String DestinationDetailAddress;
    private Object GoodsCategory;
    private Object GoodsType;
    /**
     * ExceptAccount pairs with ExceptAccountUnit the same way WeightVolume pairs with its unit:
     * two independent fields.
     */
    private Object ExceptAccount;
    private Object ExceptAccountUnit;
    private Object TransportType;
    private Object CarModel;
    private Object CarLong;
    private Object EndTime;
    private Object ContactPerson;
    private Object ContactPhone;
    private String SupplyDetail;

    public int getCollectionId() {
        return CollectionId;
    }

    /**
     * The field names start with an upper-case letter, but the accessors follow the usual
     * getX/setX pattern. Bean-style introspection therefore derives property names such as
     * collectionId from the methods, and these differ in case from the fields.
     */
    public void setCollectionId(int CollectionId) {
        this.CollectionId = CollectionId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    /**
     * The name fields are Object while the matching detail address fields are String. Building a
     * full address text from them needs String.valueOf or a cast, and String.valueOf on a null
     * value yields the text "null".
     */
    public Object getOriginProvinceName() {
        return OriginProvinceName;
    }

    public void setOriginProvinceName(Object OriginProvinceName) {
        this.OriginProvinceName = OriginProvinceName;
    }

    public Object getOriginCityName() {
        return OriginCityName;
    }

    public void setOriginCityName(Object OriginCityName) {
        this.OriginCityName = OriginCityName;
    }

    public Object getDestinationProvinceName() {
        return DestinationProvinceName;
    }

    public void setDestinationProvinceName(Object DestinationProvinceName) {
        this.DestinationProvinceName = DestinationProvinceName;
    }

    public Object getDestinationCityName() {
        return DestinationCityName;
    }

    public void setDestinationCityName(Object DestinationCityName) {
        this.DestinationCityName = DestinationCityName;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    public Object getWeightVolume() {
        return WeightVolume;
    }

    public void setWeightVolume(Object WeightVolume) {
        this.WeightVolume = WeightVolume;
    }

    public Object getWeightVolumeUnit() {
        return WeightVolumeUnit;
    }

    public void setWeightVolumeUnit(Object WeightVolumeUnit) {
        this.WeightVolumeUnit = WeightVolumeUnit;
    }

    public Object getOriginProId() {
        return OriginProId;
    }

    public void setOriginProId(Object OriginProId) {
        this.OriginProId = OriginProId;
    }

    public Object getOriginCityId() {
        return OriginCityId;
    }

    public void setOriginCityId(Object OriginCityId) {
        this.OriginCityId = OriginCityId;
    }

    public Object getOriginCountyId() {
        return OriginCountyId;
    }

    public void setOriginCountyId(Object OriginCountyId) {
        this.OriginCountyId = OriginCountyId;
    }

    public String getOriginDetailAddress() {
        return OriginDetailAddress;
    }

    public void setOriginDetailAddress(String OriginDetailAddress) {
        this.OriginDetailAddress = OriginDetailAddress;
    }

    public Object getDestinationProId() {
        return DestinationProId;
    }

    public void setDestinationProId(Object DestinationProId) {
        this.DestinationProId = DestinationProId;
    }

    public Object getDestinationCityId() {
        return DestinationCityId;
    }

    public void setDestinationCityId(Object DestinationCityId) {
        this.DestinationCityId = DestinationCityId;
    }

    public Object getDestinationCountyId() {
        return DestinationCountyId;
    }

    public void setDestinationCountyId(Object DestinationCountyId) {
        this.DestinationCountyId = DestinationCountyId;
    }

    public String getDestinationDetailAddress() {
        return DestinationDetailAddress;
    }

    public void setDestinationDetailAddress(String DestinationDetailAddress) {
        this.DestinationDetailAddress = DestinationDetailAddress;
    }

    public Object getGoodsCategory() {
        return GoodsCategory;
    }

    public void setGoodsCategory(Object GoodsCategory) {
        this.GoodsCategory = GoodsCategory;
    }

    public Object getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(Object GoodsType) {
        this.GoodsType = GoodsType;
    }

    public Object getExceptAccount() {
        return ExceptAccount;
    }

    public void setExceptAccount(Object ExceptAccount) {
        this.ExceptAccount = ExceptAccount;
    }

    public Object getExceptAccountUnit() {
        return ExceptAccountUnit;
    }

    public void setExceptAccountUnit(Object ExceptAccountUnit) {
        this.ExceptAccountUnit = ExceptAccountUnit;
    }

    public Object getTransportType() {
        return TransportType;
    }

    public void setTransportType(Object TransportType) {
        this.TransportType = TransportType;
    }

    public Object getCarModel() {
        return CarModel;
    }

    public void setCarModel(Object CarModel) {
        this.CarModel = CarModel;
    }

    public Object getCarLong() {
        return CarLong;
    }

    public void setCarLong(Object CarLong) {
        this.CarLong = CarLong;
    }

    public Object getEndTime() {
        return EndTime;
    }

    /**
     * Accepts any object, and no check ties it to SendTime or keeps it later than that value.
     */
    public void setEndTime(Object EndTime) {
        this.EndTime = EndTime;
    }

    public Object getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(Object ContactPerson) {
        this.ContactPerson = ContactPerson;
    }

    /**
     * ContactPhone is Object, so any value is kept as given with no format check, and a null here
     * is returned as null.
     */
    public Object getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(Object ContactPhone) {
        this.ContactPhone = ContactPhone;
    }

    public String getSupplyDetail() {
        return SupplyDetail;
    }

    /**
     * Stores the caller's String reference, so a null is kept and returned unchanged by
     * getSupplyDetail.
     */
    public void setSupplyDetail(String SupplyDetail) {
        this.SupplyDetail = SupplyDetail;
    }
}
