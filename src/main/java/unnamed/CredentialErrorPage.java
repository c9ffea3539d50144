/*
 * Gson model of a page with a title, a heading, a message, labels and error texts for password and
 * SSN entry, and a PageButtons map read from "ButtonMap". Instances come only from deserialization
 * and getters expose every field. Equals and hashCode cover all eleven fields, so pages parsed
 * from identical JSON compare and hash equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CredentialErrorPage{

@SerializedName("pageType")
private String pageType;

@SerializedName("message")
private String message;

@SerializedName("title")
private String title;

@SerializedName("ButtonMap")
private PageButtons buttonMap;
/**
 * The keys "billingpwLbl" and "rebillingpwLbl" are lower case while the fields are camel case;
 * Gson matches the annotated key exactly, so a key with other casing leaves the field null.
 */
@SerializedName("billingpwLbl")
private String billingPwLbl;
@SerializedName("pwdDoNotMatch")
private String pwdDoNotMatch;
/**
 * The key spells "SSN" in capitals and the field does not; only the annotation decides the match.
 */
@SerializedName("invalidSSN")
private String invalidSsn;
@SerializedName("ssnLbl")
private String ssnLbl;
@SerializedName("rebillingpwLbl")
private String rebillingPwLbl;
@SerializedName("screenHeading")
private String screenHeading;
@SerializedName("invalidPwd")
private String invalidPwd;

public String getPageType(){
return pageType;
}

public PageButtons getButtonMap(){
return buttonMap;
}


public String getMessage(){
return message;
}

public String getTitle(){
return title;
}

public String getBillingPwLbl() {
	return billingPwLbl;
}

public String getSsnLbl() {
	return ssnLbl;
}

public String getRebillingPwLbl() {
	return rebillingPwLbl;
}

public String getScreenHeading() {
	return screenHeading;
}

public String getPwdDoNotMatch() {
	return pwdDoNotMatch;
}

public String getInvalidPwd() {
	return invalidPwd;
}

public String getInvalidSsn() {
	return invalidSsn;
}

@Override
public int hashCode() {
return new HashCodeBuilder().append(pageType).append(buttonMap).append(message).append(title).append(billingPwLbl).append(ssnLbl).append(rebillingPwLbl).append(screenHeading).append(pwdDoNotMatch).append(invalidPwd).append(invalidSsn).toHashCode();
}

@Override
public boolean equals(Object obj) {
if (obj == this) {
return true;
}
if (!(obj instanceof CredentialErrorPage)) {
return false;
}
CredentialErrorPage rhs = (CredentialErrorPage)obj;
// A field added to hashCode must also be compared here, or pages equal under this method could
// hash differently.
return new EqualsBuilder().append(pageType, rhs.pageType).append(buttonMap, rhs.buttonMap).append(message, rhs.message).append(title, rhs.title).append(billingPwLbl, rhs.billingPwLbl).append(ssnLbl, rhs.ssnLbl).append(rebillingPwLbl, rhs.rebillingPwLbl).append(screenHeading, rhs.screenHeading).append(pwdDoNotMatch, rhs.pwdDoNotMatch).append(invalidPwd, rhs.invalidPwd).append(invalidSsn, rhs.invalidSsn).isEquals();}

}
