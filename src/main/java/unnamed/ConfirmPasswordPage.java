/*
 * Gson model of a page carrying a heading, a title, a message, label texts for a new and a
 * confirmed password, two rule messages, and a PrimaryButtonResponse button map. Fields are filled
 * only by deserialization and read through getters. Equals and hashCode cover all nine fields, so
 * two pages parsed from identical JSON are equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ConfirmPasswordPage{

@SerializedName("pageType")
private String pageType;

/**
 * The JSON key is the capitalised "ButtonMap" while the field is not; Gson matches keys
 * case-sensitively, so the annotation must keep that spelling.
 */
@SerializedName("ButtonMap")
private PrimaryButtonResponse buttonMap;

@SerializedName("message")
private String message;

@SerializedName("screenHeading")
private String screenHeading;
@SerializedName("newPwdLblTxt")
private String newPwdLblTxt;
@SerializedName("cfmNewPwdLblTxt")
private String cfmNewPwdLblTxt;

@SerializedName("title")
private String title;
@SerializedName("pwdRulesMisMatchMsg")
private String pwdRulesMisMatchMsg;
@SerializedName("pwdRulesPatternMsg")
private String pwdRulesPatternMsg;

public String getPageType(){
return pageType;
}

public PrimaryButtonResponse getButtonMap(){
return buttonMap;
}

public String getMessage(){
return message;
}

public String getScreenHeading() {
	return screenHeading;
}
public String getNewPwdLblTxt() {
	return newPwdLblTxt;
}
public String getCfmNewPwdLblTxt() {
	return cfmNewPwdLblTxt;
}

public String getTitle() {
	return title;
}

public String getPwdRulesMisMatchMsg() {
	return pwdRulesMisMatchMsg;
}

public String getPwdRulesPatternMsg() {
	return pwdRulesPatternMsg;
}

@Override
public int hashCode() {
// The hash covers the same nine fields that equals compares; a new field must be added to both so
// that equal pages keep hashing alike.
return new HashCodeBuilder().append(pageType).append(buttonMap).append(message).append(screenHeading).append(newPwdLblTxt).append(cfmNewPwdLblTxt).append(title).append(pwdRulesPatternMsg).append(pwdRulesMisMatchMsg).toHashCode();
}

@Override
public boolean equals(Object obj) {
if (obj == this) {
return true;
}
if (!(obj instanceof ConfirmPasswordPage)) {
return false;
}
ConfirmPasswordPage rhs = (ConfirmPasswordPage)obj;
return new EqualsBuilder().append(pageType, rhs.pageType).append(buttonMap, rhs.buttonMap).append(message, rhs.message).append(screenHeading, rhs.screenHeading).append(newPwdLblTxt, rhs.newPwdLblTxt).append(cfmNewPwdLblTxt, rhs.cfmNewPwdLblTxt).append(title, rhs.title).append(pwdRulesPatternMsg, rhs.pwdRulesPatternMsg).append(pwdRulesMisMatchMsg, rhs.pwdRulesMisMatchMsg).isEquals();     }

}
