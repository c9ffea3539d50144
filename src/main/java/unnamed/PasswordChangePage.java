/*
 * Gson model of a page carrying label texts for the current, new and re-entered password, along
 * with a heading, a title, a message, two rule messages, and an ActionButtons map read from
 * "ButtonMap". Fields are filled only by deserialization and exposed through getters. Equals and
 * hashCode cover all ten fields, so pages parsed from identical JSON are equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PasswordChangePage{

@SerializedName("pageType")
private String pageType;

/**
 * Gson builds an ActionButtons from the nested "ButtonMap" object, so that object's "Link1" and
 * "PrimaryButton" keys fill the fields of that class.
 */
@SerializedName("ButtonMap")
private ActionButtons buttonMap;

@SerializedName("message")
private String message;

@SerializedName("screenHeading")
private String screenHeading;
@SerializedName("newPwdLblTxt")
private String newPwdLblTxt;
/**
 * Unlike ConfirmPasswordPage, this page also carries a label for the current password, and it uses
 * the "reNewPwdLblTxt" key for the repeated new one.
 */
@SerializedName("currentPwdLblTxt")
private String currentPwdLblTxt;
@SerializedName("reNewPwdLblTxt")
private String reNewPwdLblTxt;
@SerializedName("title")
private String title;
@SerializedName("pwdRulesMisMatchMsg")
private String pwdRulesMisMatchMsg;
@SerializedName("pwdRulesPatternMsg")
private String pwdRulesPatternMsg;

public String getPageType(){
return pageType;
}

public ActionButtons getButtonMap(){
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
public String getCurrentPwdLblTxt() {
	return currentPwdLblTxt;
}
public String getReNewPwdLblTxt() {
	return reNewPwdLblTxt;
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
return new HashCodeBuilder().append(pageType).append(buttonMap).append(message).append(screenHeading).append(newPwdLblTxt).append(currentPwdLblTxt).append(reNewPwdLblTxt).append(title).append(pwdRulesMisMatchMsg).append(pwdRulesPatternMsg).toHashCode();
}

@Override
public boolean equals(Object obj) {
if (obj == this) {
return true;
}
if (!(obj instanceof PasswordChangePage)) {
return false;
}
PasswordChangePage rhs = (PasswordChangePage)obj;
return new EqualsBuilder().append(pageType, rhs.pageType).append(buttonMap, rhs.buttonMap).append(message, rhs.message).append(screenHeading, rhs.screenHeading).append(newPwdLblTxt, rhs.newPwdLblTxt).append(currentPwdLblTxt, rhs.currentPwdLblTxt).append(reNewPwdLblTxt, rhs.reNewPwdLblTxt).append(title, rhs.title).append(pwdRulesMisMatchMsg, rhs.pwdRulesMisMatchMsg).append(pwdRulesPatternMsg, rhs.pwdRulesPatternMsg).isEquals();     
}

}
