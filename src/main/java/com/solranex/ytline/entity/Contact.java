/*
 * Carries one contact record as a Serializable mutable holder: person, phone, mobile, fax, email,
 * post, department, company name and logo. Its getters and setters read and write the fields
 * directly. The first-contact flag is reachable through two accessor pairs that share one field,
 * so either pair sees the other's writes.
 */
package com.solranex.ytline.entity;

import java.io.Serializable;

public class Contact  implements Serializable{

	private int Id;
	private String ContactPerson;
	private String ContactMobile;
	private String ContactPhone;
	private String ContactPost;
	/**
	 * Primitive boolean, so it is false until a setter runs and can never be null.
	 */
	private boolean IsFirstContact;
	/**
	 * Typed as Object, so these two accept any value and callers must check or cast what they read
	 * back.
	 */
	private Object NodeType;
	private Object ResourcePlatform;
	private String ContactDepartment;

	private String CompanyLogo;
	private String CompanyName;
	private String ContactFax;
private String ContactEmail;
/**
 * Held as a String here, so a numeric user id has to be converted by the caller.
 */
private String UserId;


	/**
	 * Under JavaBeans naming this pair exposes the flag as property firstContact, while
	 * isIsFirstContact and setIsFirstContact below expose the same field as property
	 * isFirstContact.
	 */
	public boolean isFirstContact() {
		return IsFirstContact;
	}

	public void setFirstContact(boolean firstContact) {
		IsFirstContact = firstContact;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getCompanyLogo() {
		return CompanyLogo;
	}

	public void setCompanyLogo(String companyLogo) {
		CompanyLogo = companyLogo;
	}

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
 * The ContactPerson
 */
public String getContactPerson() {
	return ContactPerson;
}

/**
 * 
 * @param ContactPerson
 * The ContactPerson
 */
public void setContactPerson(String ContactPerson) {
	this.ContactPerson = ContactPerson;
}

/**
 * 
 * @return
 * The ContactMobile
 */
public String getContactMobile() {
	return ContactMobile;
}

/**
 * 
 * @param ContactMobile
 * The ContactMobile
 */
public void setContactMobile(String ContactMobile) {
	this.ContactMobile = ContactMobile;
}

/**
 * 
 * @return
 * The ContactPhone
 */
public String getContactPhone() {
	return ContactPhone;
}

/**
 * 
 * @param ContactPhone
 * The ContactPhone
 */
public void setContactPhone(String ContactPhone) {
	this.ContactPhone = ContactPhone;
}

/**
 * 
 * @return
 * The ContactPost
 */
public String getContactPost() {
	return ContactPost;
}

/**
 * 
 * @param ContactPost
 * The ContactPost
 */
public void setContactPost(String ContactPost) {
	this.ContactPost = ContactPost;
}

/**
 * 
 * @return
 * The IsFirstContact
 */
public boolean isIsFirstContact() {
	// Returns the same field as isFirstContact above, so the two getters always agree.
	return IsFirstContact;
}

/**
 * 
 * @param IsFirstContact
 * The IsFirstContact
 */
public void setIsFirstContact(boolean IsFirstContact) {
	// Writing here changes what isFirstContact returns, and setFirstContact likewise changes what
	// this pair returns.
	this.IsFirstContact = IsFirstContact;
}

/**
 * 
 * @return
 * The NodeType
 */
public Object getNodeType() {
	return NodeType;
}

/**
 * 
 * @param NodeType
 * The NodeType
 */
public void setNodeType(Object NodeType) {
	this.NodeType = NodeType;
}

/**
 * 
 * @return
 * The ResourcePlatform
 */
public Object getResourcePlatform() {
	return ResourcePlatform;
}

/**
 * 
 * @param ResourcePlatform
 * The ResourcePlatform
 */
public void setResourcePlatform(Object ResourcePlatform) {
	this.ResourcePlatform = ResourcePlatform;
}

	public String getContactDepartment() {
		return ContactDepartment;
	}

	public void setContactDepartment(String contactDepartment) {
		ContactDepartment = contactDepartment;
	}

	public String getContactFax() {
		return ContactFax;
	}

	public void setContactFax(String contactFax) {
		ContactFax = contactFax;
	}

	public String getContactEmail() {
		return ContactEmail;
	}

	public void setContactEmail(String contactEmail) {
		ContactEmail = contactEmail;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}
}
