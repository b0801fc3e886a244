/*
 * Holds a record of a commodity name, origin and destination place names, ids and detail
 * addresses, a send time, and an amount with its unit, as getter and setter pairs with no logic.
 * Numeric fields use Integer rather than int, so each starts as null and can be set back to null,
 * which lets a caller tell an unset value from zero. The class does not implement Serializable.
 */
package com.solranex.ytline.entity;

public class Test {

    /**
     * Unboxing any Integer getter into an int on an instance where it was never set, as in int id
     * = t.getId(), throws NullPointerException because the stored value is null.
     */
    private Integer Id;
    private Integer UserId;
    private String CommodityName;
    private String OriginProvinceName;
    private String OriginCityName;
    private String OriginCountyName;
    private String DestinationProvinceName;
    private String DestinationCityName;
    private String DestinationCountyName;
    /**
     * Kept as a String; no date parsing or format check happens here.
     */
    private String SendTime;
    /**
     * WeightVolume is a whole Integer and WeightVolumeUnit a separate String; nothing here ties
     * the number to its unit, so changing one leaves the other as it was.
     */
    private Integer WeightVolume;
    private String WeightVolumeUnit;
    /**
     * The six Integer ids pair with the six place-name strings above, and no code here keeps an id
     * and its name consistent; setting OriginCityId to 5 leaves OriginCityName unchanged.
     */
    private Integer OriginProId;
    private Integer OriginCityId;
    private Integer OriginCountyId;
    /**
     * The detail addresses are free text, stored as given, including null.
     */
    private String OriginDetailAddress;
    private Integer DestinationProId;
    private Integer DestinationCityId;
    private Integer DestinationCountyId;
    private String DestinationDetailAddress;

    /**
     * May return null, so callers comparing with == against another Integer compare references,
     * not values, outside the small cached range.
     */
    public Integer getId() {
        return Id;
    }

    /**
     * Accepts null, which returns the field to its unset state.
     */
    public void setId(Integer id) {
        Id = id;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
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

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public Integer getWeightVolume() {
        return WeightVolume;
    }

    public void setWeightVolume(Integer weightVolume) {
        WeightVolume = weightVolume;
    }

    public String getWeightVolumeUnit() {
        return WeightVolumeUnit;
    }

    public void setWeightVolumeUnit(String weightVolumeUnit) {
        WeightVolumeUnit = weightVolumeUnit;
    }

    public Integer getOriginProId() {
        return OriginProId;
    }

    public void setOriginProId(Integer originProId) {
        OriginProId = originProId;
    }

    public Integer getOriginCityId() {
        return OriginCityId;
    }

    public void setOriginCityId(Integer originCityId) {
        OriginCityId = originCityId;
    }

    public Integer getOriginCountyId() {
        return OriginCountyId;
    }

    public void setOriginCountyId(Integer originCountyId) {
        OriginCountyId = originCountyId;
    }

    public String getOriginDetailAddress() {
        return OriginDetailAddress;
    }

    public void setOriginDetailAddress(String originDetailAddress) {
        OriginDetailAddress = originDetailAddress;
    }

    public Integer getDestinationProId() {
        return DestinationProId;
    }

    public void setDestinationProId(Integer destinationProId) {
        DestinationProId = destinationProId;
    }

    public Integer getDestinationCityId() {
        return DestinationCityId;
    }

    public void setDestinationCityId(Integer destinationCityId) {
        DestinationCityId = destinationCityId;
    }

    public Integer getDestinationCountyId() {
        return DestinationCountyId;
    }

    public void setDestinationCountyId(Integer destinationCountyId) {
        DestinationCountyId = destinationCountyId;
    }

    public String getDestinationDetailAddress() {
        return DestinationDetailAddress;
    }

    /**
     * Last setter; like the others it performs a single assignment with no check.
     */
    public void setDestinationDetailAddress(String destinationDetailAddress) {
        DestinationDetailAddress = destinationDetailAddress;
    }
}
