package com.solranex.ytline.entity;

/**
 * Plain mutable holder with only the implicit no-argument constructor, so every reference field
 * starts as null and every int field as 0. No setter checks or converts its argument; each getter
 * returns exactly what was last set.
 */
public class CollectionLine {

	/**
	 * CollectionId and Id are separate ints and can differ. Both default to 0, so an instance
	 * never given them reads 0 rather than a missing value.
	 */
	private int CollectionId;
	private int Id;
	/**
	 * UserId is an int here, while Contact keeps its UserId as a String, so comparing the two
	 * needs a conversion.
	 */
	private int UserId;
	private String CompanyName;
	private String DetailAddress;
	/**
	 * Fields declared as Object carry no type guarantee. The value may be null, a String, a number
	 * or anything else that was set, and a cast in calling code throws ClassCastException if the
	 * type differs.
	 */
	private Object VipNumber;
	private Object OriginCityName;
	private Object OriginCountyName;
	private Object DestinationProvinceName;
	private Object DestinationCityName;
	private Object DestinationCountyName;
	private String PassWayCity;
	/**
	 * TransportType (String) and TransportTypeId (Object) are set independently; nothing here
	 * keeps the name matching the id.
	 */
	private String TransportType;
	private Object TransportTypeId;
	/**
	 * PublishTime is kept as an Object with no parsing, so this class enforces no time format or
	 * zone.
	 */
	private Object PublishTime;
	/**
	 * Each origin and destination level has both an id and a name field, all set independently.
	 * Nothing here ties an id to its name or a county to its city.
	 */
	private Object OriginProId;
	private Object OriginCityId;
	private Object OriginCountyId;
	private Object DestinationProId;
	private Object DestinationCityId;
	private Object DestinationCountyId;
	private Object CarFrequency;
	private Object TransportInvalid;
	private Object CarModel;
	private Object CarModelName;
	private Object CarLong;
	private Object LoadWeight;
	private Object GoodsCategory;
	/**
	 * Freight and FreightUnit are stored separately and neither setter touches the other, so
	 * updating one leaves the other as it was.
	 */
	private Object Freight;
	private Object FreightUnit;
private Object ContactPerson;
private Object ContactPhone;
private Object DedicateDetail;
/**
 * DetailAddress, OriginDetailAddress and DestinationDetailAddress are three independent Strings;
 * setting one does not fill the others.
 */
private String OriginDetailAddress;
private String DestinationDetailAddress;
private Object UnloadAddress;
private Object ContactUnload;
private Object PhoneUnload;
private Object Incidence;
private Object SiteUpload;
private Object ExtractArea;
/**
 * OriginProvinceName is declared after the other origin fields, but its accessors sit with the
 * other origin-name accessors. Field order has no effect on what they return.
 */
private Object OriginProvinceName;

/**
 * SiteLoad is a String while SiteUpload is an Object, and LoadAddress and UnloadAddress are both
 * Object. Load-side and unload-side values therefore cannot be handled with the same types.
 */
private String SiteLoad;
private Object LoadAddress;
/**
 * 
 * @return
 * The Id
 */
public int getId() {
	return Id;
}

/**
 * 
 * @param Id
 * The Id
 */
public void setId(int Id) {
	this.Id = Id;
}

/**
 * 
 * @return
 * The CollectionId
 */
public int getCollectionId() {
	return CollectionId;
}

/**
 * 
 * @param CollectionId
 * The CollectionId
 */
public void setCollectionId(int CollectionId) {
	this.CollectionId = CollectionId;
}

/**
 * 
 * @return
 * The UserId
 */
public int getUserId() {
	return UserId;
}

/**
 * 
 * @param UserId
 * The UserId
 */
public void setUserId(int UserId) {
	this.UserId = UserId;
}

/**
 * 
 * @return
 * The CompanyName
 */
public String getCompanyName() {
	return CompanyName;
}

/**
 * 
 * @param CompanyName
 * The CompanyName
 */
public void setCompanyName(String CompanyName) {
	this.CompanyName = CompanyName;
}

/**
 * 
 * @return
 * The DetailAddress
 */
public String getDetailAddress() {
	return DetailAddress;
}

/**
 * 
 * @param DetailAddress
 * The DetailAddress
 */
public void setDetailAddress(String DetailAddress) {
	this.DetailAddress = DetailAddress;
}

/**
 * 
 * @return
 * The VipNumber
 */
public Object getVipNumber() {
	// Returns the stored reference itself, so a mutable object set here is shared with whoever set
	// it. The same holds for every Object-typed getter in this class.
	return VipNumber;
}

/**
 * 
 * @param VipNumber
 * The VipNumber
 */
public void setVipNumber(Object VipNumber) {
	this.VipNumber = VipNumber;
}

/**
 * 
 * @return
 * The OriginProvinceName
 */
public Object getOriginProvinceName() {
	return OriginProvinceName;
}

/**
 * 
 * @param OriginProvinceName
 * The OriginProvinceName
 */
public void setOriginProvinceName(Object OriginProvinceName) {
	this.OriginProvinceName = OriginProvinceName;
}

/**
 * 
 * @return
 * The OriginCityName
 */
public Object getOriginCityName() {
	return OriginCityName;
}

/**
 * 
 * @param OriginCityName
 * The OriginCityName
 */
public void setOriginCityName(Object OriginCityName) {
	this.OriginCityName = OriginCityName;
}

/**
 * 
 * @return
 * The OriginCountyName
 */
public Object getOriginCountyName() {
	return OriginCountyName;
}

/**
 * 
 * @param OriginCountyName
 * The OriginCountyName
 */
public void setOriginCountyName(Object OriginCountyName) {
	this.OriginCountyName = OriginCountyName;
}

/**
 * 
 * @return
 * The DestinationProvinceName
 */
public Object getDestinationProvinceName() {
	return DestinationProvinceName;
}

/**
 * 
 * @param DestinationProvinceName
 * The DestinationProvinceName
 */
public void setDestinationProvinceName(Object DestinationProvinceName) {
	this.DestinationProvinceName = DestinationProvinceName;
}

/**
 * 
 * @return
 * The DestinationCityName
 */
public Object getDestinationCityName() {
	return DestinationCityName;
}

/**
 * 
 * @param DestinationCityName
 * The DestinationCityName
 */
public void setDestinationCityName(Object DestinationCityName) {
	this.DestinationCityName = DestinationCityName;
}

/**
 * 
 * @return
 * The DestinationCountyName
 */
public Object getDestinationCountyName() {
	return DestinationCountyName;
}

/**
 * 
 * @param DestinationCountyName
 * The DestinationCountyName
 */
public void setDestinationCountyName(Object DestinationCountyName) {
	this.DestinationCountyName = DestinationCountyName;
}

/**
 * 
 * @return
 * The PassWayCity
 */
public String getPassWayCity() {
	return PassWayCity;
}

/**
 * 
 * @param PassWayCity
 * The PassWayCity
 */
public void setPassWayCity(String PassWayCity) {
	this.PassWayCity = PassWayCity;
}

/**
 * 
 * @return
 * The TransportType
 */
public String getTransportType() {
	return TransportType;
}

/**
 * 
 * @param TransportType
 * The TransportType
 */
public void setTransportType(String TransportType) {
	this.TransportType = TransportType;
}

/**
 * 
 * @return
 * The TransportTypeId
 */
public Object getTransportTypeId() {
	return TransportTypeId;
}

/**
 * 
 * @param TransportTypeId
 * The TransportTypeId
 */
public void setTransportTypeId(Object TransportTypeId) {
	this.TransportTypeId = TransportTypeId;
}

/**
 * 
 * @return
 * The PublishTime
 */
public Object getPublishTime() {
	return PublishTime;
}

/**
 * 
 * @param PublishTime
 * The PublishTime
 */
public void setPublishTime(Object PublishTime) {
	this.PublishTime = PublishTime;
}

/**
 * 
 * @return
 * The OriginProId
 */
public Object getOriginProId() {
	return OriginProId;
}

/**
 * 
 * @param OriginProId
 * The OriginProId
 */
public void setOriginProId(Object OriginProId) {
	this.OriginProId = OriginProId;
}

/**
 * 
 * @return
 * The OriginCityId
 */
public Object getOriginCityId() {
	return OriginCityId;
}

/**
 * 
 * @param OriginCityId
 * The OriginCityId
 */
public void setOriginCityId(Object OriginCityId) {
	this.OriginCityId = OriginCityId;
}

/**
 * 
 * @return
 * The OriginCountyId
 */
public Object getOriginCountyId() {
	return OriginCountyId;
}

/**
 * 
 * @param OriginCountyId
 * The OriginCountyId
 */
public void setOriginCountyId(Object OriginCountyId) {
	this.OriginCountyId = OriginCountyId;
}

/**
 * 
 * @return
 * The DestinationProId
 */
public Object getDestinationProId() {
	return DestinationProId;
}

/**
 * 
 * @param DestinationProId
 * The DestinationProId
 */
public void setDestinationProId(Object DestinationProId) {
	this.DestinationProId = DestinationProId;
}

/**
 * 
 * @return
 * The DestinationCityId
 */
public Object getDestinationCityId() {
	return DestinationCityId;
}

/**
 * 
 * @param DestinationCityId
 * The DestinationCityId
 */
public void setDestinationCityId(Object DestinationCityId) {
	this.DestinationCityId = DestinationCityId;
}

/**
 * 
 * @return
 * The DestinationCountyId
 */
public Object getDestinationCountyId() {
	return DestinationCountyId;
}

/**
 * 
 * @param DestinationCountyId
 * The DestinationCountyId
 */
public void setDestinationCountyId(Object DestinationCountyId) {
	this.DestinationCountyId = DestinationCountyId;
}

/**
 * 
 * @return
 * The CarFrequency
 */
public Object getCarFrequency() {
	return CarFrequency;
}

/**
 * 
 * @param CarFrequency
 * The CarFrequency
 */
public void setCarFrequency(Object CarFrequency) {
	this.CarFrequency = CarFrequency;
}

/**
 * 
 * @return
 * The TransportInvalid
 */
public Object getTransportInvalid() {
	return TransportInvalid;
}

/**
 * 
 * @param TransportInvalid
 * The TransportInvalid
 */
public void setTransportInvalid(Object TransportInvalid) {
	this.TransportInvalid = TransportInvalid;
}

/**
 * 
 * @return
 * The CarModel
 */
public Object getCarModel() {
	return CarModel;
}

/**
 * 
 * @param CarModel
 * The CarModel
 */
public void setCarModel(Object CarModel) {
	this.CarModel = CarModel;
}

/**
 * 
 * @return
 * The CarModelName
 */
public Object getCarModelName() {
	return CarModelName;
}

/**
 * 
 * @param CarModelName
 * The CarModelName
 */
public void setCarModelName(Object CarModelName) {
	this.CarModelName = CarModelName;
}

/**
 * 
 * @return
 * The CarLong
 */
public Object getCarLong() {
	return CarLong;
}

/**
 * 
 * @param CarLong
 * The CarLong
 */
public void setCarLong(Object CarLong) {
	this.CarLong = CarLong;
}

/**
 * 
 * @return
 * The LoadWeight
 */
public Object getLoadWeight() {
	return LoadWeight;
}

/**
 * 
 * @param LoadWeight
 * The LoadWeight
 */
public void setLoadWeight(Object LoadWeight) {
	this.LoadWeight = LoadWeight;
}

/**
 * 
 * @return
 * The GoodsCategory
 */
public Object getGoodsCategory() {
	return GoodsCategory;
}

/**
 * 
 * @param GoodsCategory
 * The GoodsCategory
 */
public void setGoodsCategory(Object GoodsCategory) {
	this.GoodsCategory = GoodsCategory;
}

/**
 * 
 * @return
 * The Freight
 */
public Object getFreight() {
	return Freight;
}

/**
 * 
 * @param Freight
 * The Freight
 */
public void setFreight(Object Freight) {
	this.Freight = Freight;
}

/**
 * 
 * @return
 * The FreightUnit
 */
public Object getFreightUnit() {
	return FreightUnit;
}

/**
 * 
 * @param FreightUnit
 * The FreightUnit
 */
public void setFreightUnit(Object FreightUnit) {
	this.FreightUnit = FreightUnit;
}

/**
 * 
 * @return
 * The ContactPerson
 */
public Object getContactPerson() {
	return ContactPerson;
}

/**
 * 
 * @param ContactPerson
 * The ContactPerson
 */
public void setContactPerson(Object ContactPerson) {
	this.ContactPerson = ContactPerson;
}

/**
 * 
 * @return
 * The ContactPhone
 */
public Object getContactPhone() {
	return ContactPhone;
}

/**
 * 
 * @param ContactPhone
 * The ContactPhone
 */
public void setContactPhone(Object ContactPhone) {
	this.ContactPhone = ContactPhone;
}

/**
 * 
 * @return
 * The DedicateDetail
 */
public Object getDedicateDetail() {
	return DedicateDetail;
}

/**
 * 
 * @param DedicateDetail
 * The DedicateDetail
 */
public void setDedicateDetail(Object DedicateDetail) {
	this.DedicateDetail = DedicateDetail;
}

/**
 * 
 * @return
 * The OriginDetailAddress
 */
public String getOriginDetailAddress() {
	return OriginDetailAddress;
}

/**
 * 
 * @param OriginDetailAddress
 * The OriginDetailAddress
 */
public void setOriginDetailAddress(String OriginDetailAddress) {
	this.OriginDetailAddress = OriginDetailAddress;
}

/**
 * 
 * @return
 * The DestinationDetailAddress
 */
public String getDestinationDetailAddress() {
	return DestinationDetailAddress;
}

/**
 * 
 * @param DestinationDetailAddress
 * The DestinationDetailAddress
 */
public void setDestinationDetailAddress(String DestinationDetailAddress) {
	this.DestinationDetailAddress = DestinationDetailAddress;
}

/**
 * 
 * @return
 * The UnloadAddress
 */
public Object getUnloadAddress() {
	return UnloadAddress;
}

/**
 * 
 * @param UnloadAddress
 * The UnloadAddress
 */
public void setUnloadAddress(Object UnloadAddress) {
	this.UnloadAddress = UnloadAddress;
}

/**
 * 
 * @return
 * The ContactUnload
 */
public Object getContactUnload() {
	return ContactUnload;
}

/**
 * 
 * @param ContactUnload
 * The ContactUnload
 */
public void setContactUnload(Object ContactUnload) {
	this.ContactUnload = ContactUnload;
}

/**
 * 
 * @return
 * The PhoneUnload
 */
public Object getPhoneUnload() {
	return PhoneUnload;
}

/**
 * 
 * @param PhoneUnload
 * The PhoneUnload
 */
public void setPhoneUnload(Object PhoneUnload) {
	this.PhoneUnload = PhoneUnload;
}

/**
 * 
 * @return
 * The Incidence
 */
public Object getIncidence() {
	return Incidence;
}

/**
 * 
 * @param Incidence
 * The Incidence
 */
public void setIncidence(Object Incidence) {
	this.Incidence = Incidence;
}

/**
 * 
 * @return
 * The SiteUpload
 */
public Object getSiteUpload() {
	return SiteUpload;
}

/**
 * 
 * @param SiteUpload
 * The SiteUpload
 */
public void setSiteUpload(Object SiteUpload) {
	this.SiteUpload = SiteUpload;
}

/**
 * 
 * @return
 * The ExtractArea
 */
public Object getExtractArea() {
	return ExtractArea;
}

/**
 * 
 * @param ExtractArea
 * The ExtractArea
 */
public void setExtractArea(Object ExtractArea) {
	this.ExtractArea = ExtractArea;
}

/**
 * 
 * @return
 * The SiteLoad
 */
public String getSiteLoad() {
	return SiteLoad;
}

/**
 * 
 * @param SiteLoad
 * The SiteLoad
 */
public void setSiteLoad(String SiteLoad) {
	this.SiteLoad = SiteLoad;
}

/**
 * 
 * @return
 * The LoadAddress
 */
public Object getLoadAddress() {
	return LoadAddress;
}

/**
 * 
 * @param LoadAddress
 * The LoadAddress
 */
public void setLoadAddress(Object LoadAddress) {
	this.LoadAddress = LoadAddress;
}

}
