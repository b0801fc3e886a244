/*
 * Holds one goods listing as a flat set of private fields, each with a public getter and setter,
 * so any code using JavaBeans-style accessors can read and write every value by property name. No
 * method touches more than one field. Nothing ties a region ID to its name, a quantity to its
 * unit, or a code to its label, so callers must set each pair together. Times are kept as plain
 * strings and are never parsed here.
 */
package com.solranex.ytline.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and objects serialized before the change can no longer be read
 * back.
 */
public class GoodsInfo implements Serializable {

	/**
	 * Field names start with a capital, and setters assign with a bare name such as Id = id. This
	 * works only because the lowercase parameter differs from the field. Renaming a parameter to
	 * match its field would assign it to itself and leave the field unchanged.
	 */
	private int Id;

	// 用户ID
	private int UserId;

	// 收藏Id
	private int CollectionId;

	// 公司名称
	private String CompanyName;

	// 公司logo
	private String CompanyLogo;

	// 关注时间
	private String FollowTime;

	// 信息发表时间
	private String PublishTime;

	// 货物名称
	private String CommodityName;

	/**
	 * The origin's numeric region codes default to 0 as ints, so an unset code cannot be told
	 * apart from a stored 0.
	 */
	private int OriginProId;
	private int OriginCityId;
	private int OriginCountyId;

	/**
	 * These origin names are independent of the IDs above. Calling setOriginCityId does not change
	 * OriginCityName.
	 */
	private String OriginProvinceName;
	private String OriginCityName;
	private String OriginCountyName;

	// 详细地址
	private String OriginDetailAddress;

	/**
	 * The destination codes follow the origin pattern: ints that default to 0, kept apart from the
	 * names below.
	 */
	private int DestinationProId;
	private int DestinationCityId;
	private int DestinationCountyId;

	private String DestinationProvinceName;
	private String DestinationCityName;
	private String DestinationCountyName;

	// 详细地址
	private String DestinationDetailAddress;

	// 最晚发货时间
	private String SendTime;

	// 货物总量和单位
	private double WeightVolume;
	/**
	 * The amount in WeightVolume is a double, and this unit is free text. A value such as 12.5
	 * means nothing without it, and neither field is checked against the other.
	 */
	private String WeightVolumeUnit;

	/**
	 * GoodsCategory is a numeric code whose label sits separately in GoodsCategoryName. GoodsType
	 * pairs the same way with GoodsTypeName. The class never derives one side from the other.
	 */
	private int GoodsCategory;

	private String GoodsCategoryName;

	private int GoodsType;

	// 是否代收货款
	private int ExceptAccount;
	/**
	 * ExceptAccount is an int, not a boolean, so any integer is accepted. Which values mean yes or
	 * no is left to the code that sets and reads it.
	 */
	private String ExceptAccountUnit;

	// 车辆类型
	private String TransportType;
	/**
	 * Transport type, car model and car length each come as text plus an int ID here. LineInfo
	 * instead uses int for CarModel and CarLong, so the same getter name returns a String here and
	 * an int there.
	 */
	private int TransportTypeId;
	// 车型和车长
	private String CarModel;
	private int CarModelId;

	private String CarLong;

	private int CarLongId;

	// 有效截止日期
	private String EndTime;

	// 联系人
	private String ContactPerson;
	// 联系方式
	private String ContactPhone;

	// 货物类型
	private String GoodsTypeName;

	// 货物信息详情
	private String SupplyDetail;

	/**
	 * Count defaults to 0 and is never computed from other fields. It holds only what setCount
	 * stores.
	 */
	private int Count;

	/**
	 * Getters return stored values as they are, with no copying. Setters accept null, empty
	 * strings and negative numbers without any check.
	 */
	public String getGoodsTypeName() {
		return GoodsTypeName;
	}

	public void setGoodsTypeName(String goodsTypeName) {
		GoodsTypeName = goodsTypeName;
	}

	public String getGoodsCategoryName() {
		return GoodsCategoryName;
	}

	public void setGoodsCategoryName(String goodsCategoryName) {
		GoodsCategoryName = goodsCategoryName;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getUserId() {
		return UserId;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}

	public int getCollectionId() {
		return CollectionId;
	}

	public void setCollectionId(int collectionId) {
		CollectionId = collectionId;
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

	public double getWeightVolume() {
		return WeightVolume;
	}

	public void setWeightVolume(double weightVolume) {
		WeightVolume = weightVolume;
	}

	public String getWeightVolumeUnit() {
		return WeightVolumeUnit;
	}

	public void setWeightVolumeUnit(String weightVolumeUnit) {
		WeightVolumeUnit = weightVolumeUnit;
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

	public String getOriginDetailAddress() {
		return OriginDetailAddress;
	}

	public void setOriginDetailAddress(String originDetailAddress) {
		OriginDetailAddress = originDetailAddress;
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

	public String getDestinationDetailAddress() {
		return DestinationDetailAddress;
	}

	public void setDestinationDetailAddress(String destinationDetailAddress) {
		DestinationDetailAddress = destinationDetailAddress;
	}

	public int getGoodsCategory() {
		return GoodsCategory;
	}

	public void setGoodsCategory(int goodsCategory) {
		GoodsCategory = goodsCategory;
	}

	public int getGoodsType() {
		return GoodsType;
	}

	public void setGoodsType(int goodsType) {
		GoodsType = goodsType;
	}

	public int getExceptAccount() {
		return ExceptAccount;
	}

	public void setExceptAccount(int exceptAccount) {
		ExceptAccount = exceptAccount;
	}

	public String getExceptAccountUnit() {
		return ExceptAccountUnit;
	}

	public void setExceptAccountUnit(String exceptAccountUnit) {
		ExceptAccountUnit = exceptAccountUnit;
	}

	public String getTransportType() {
		return TransportType;
	}

	public void setTransportType(String transportType) {
		TransportType = transportType;
	}

	public int getCarModelId() {
		return CarModelId;
	}

	public void setCarModelId(int carModelId) {
		CarModelId = carModelId;
	}

	public int getCarLongId() {
		return CarLongId;
	}

	public void setCarLongId(int carLongId) {
		CarLongId = carLongId;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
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

	public String getSupplyDetail() {
		return SupplyDetail;
	}

	public void setSupplyDetail(String supplyDetail) {
		SupplyDetail = supplyDetail;
	}

	public String getPublishTime() {
		return PublishTime;
	}

	public void setPublishTime(String publishTime) {
		PublishTime = publishTime;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	/**
	 * Like the other time fields, FollowTime is returned exactly as stored, so a caller must parse
	 * it before comparing or ordering times.
	 */
	public String getFollowTime() {
		return FollowTime;
	}

	public void setFollowTime(String followTime) {
		FollowTime = followTime;
	}

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public String getCarModel() {
		return CarModel;
	}

	public void setCarModel(String carModel) {
		CarModel = carModel;
	}

	public String getCarLong() {
		return CarLong;
	}

	public void setCarLong(String carLong) {
		CarLong = carLong;
	}

	public int getTransportTypeId() {
		return TransportTypeId;
	}

	public void setTransportTypeId(int transportTypeId) {
		TransportTypeId = transportTypeId;
	}

	public String getCompanyLogo() {
		return CompanyLogo;
	}

	public void setCompanyLogo(String companyLogo) {
		CompanyLogo = companyLogo;
	}
}
