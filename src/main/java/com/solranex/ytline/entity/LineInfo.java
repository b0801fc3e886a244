/*
 * Describes one line offer: the publisher, the start and end regions at three levels by both ID
 * and name, and the cities passed on the way. It also holds frequency, validity, vehicle, load,
 * goods, freight and contact details. Every field is private, and its getter and setter only
 * return or store the value. Nothing keeps a region ID in step with its name, or a freight amount
 * with its unit. Times, freight and pass-through cities are Strings and are never parsed here.
 */
package com.solranex.ytline.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Changing the
 * fields alters it and stops objects serialized earlier from being read back.
 */
public class LineInfo implements Serializable{
	
	
	/**
	 * As in GoodsInfo, setters write the capitalized fields without this, relying on the lowercase
	 * parameter name being different. Int fields read 0 and String fields null until set.
	 */
	private int Id;
	//用户ID
	private int UserId;
	//公司名称
	private String CompanyName;
	//VIP标识
	private String VipNumber;
	//出发地 　省、市、县
	private String OriginProvinceName;
	private String OriginCityName;
	private String OriginCountyName;
	//目的地 　省、市、县
	private String DestinationProvinceName;
	private String DestinationCityName;
	private String DestinationCountyName;

	//途径市
	private String PassWayCity;
	/**
	 * TransportType is held only as text. Unlike GoodsInfo, there is no TransportTypeId beside it.
	 */
	private String TransportType;
	//信息发表时间
	private String PublishTime;
	//出发地 　省、市、县 ID
	private int OriginProId;
	/**
	 * These IDs repeat the region names above in numeric form. The two sets are filled separately,
	 * so changing one does not update the other.
	 */
	private int OriginCityId;
	private int OriginCountyId;
	//目的地 　省、市、县 ID
	private int DestinationProId;
	private int DestinationCityId;
	private int DestinationCountyId;
	//发车频率
	private String CarFrequency;
	//有效期至
	private String TransportInvalid;
	//车型
	private int CarModel;
	//车长
	private int CarLong;
	//载重
	private int LoadWeight;
	//货物类型
	private int GoodsCategory;
	//运费
	private String Freight;
	//运费单位
	private String FreightUnit;
	//联系人
	private String ContactPerson; 
	//联系电话
	private String ContactPhone;
	//专线详情
	private String DedicateDetail;
	//出发地详细地址
	private String OriginDetailAddress;
	//目的地详细地址
	private String DestinationDetailAddress;
	
	/**
	 * Each setter overwrites its field with no null, range or format check, so empty strings and
	 * negative numbers pass through unchanged.
	 */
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
	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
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
	/**
	 * PassWayCity is a single String, so several cities are kept as one text value whose separator
	 * is chosen by whoever fills it.
	 */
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
	/**
	 * Here CarModel and CarLong are int codes, whereas GoodsInfo keeps text under these names and
	 * the codes in CarModelId and CarLongId. Code copying between the two classes must map each
	 * field rather than match by name.
	 */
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
	/**
	 * LoadWeight is an int, so only whole numbers fit. A load of 2.5 must be rounded by the caller
	 * before setLoadWeight, unlike GoodsInfo's double WeightVolume.
	 */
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
	/**
	 * Freight is a String paired with FreightUnit, so the amount is kept exactly as written. Any
	 * arithmetic needs the caller to parse it first.
	 */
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
	/**
	 * The destination detail address is separate from the destination names and IDs, and no
	 * accessor combines them into one full address.
	 */
	public String getDestinationDetailAddress() {
		return DestinationDetailAddress;
	}
	public void setDestinationDetailAddress(String destinationDetailAddress) {
		DestinationDetailAddress = destinationDetailAddress;
	}
	
}
