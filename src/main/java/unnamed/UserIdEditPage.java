/*
 * Gson model of a user-id editing page holding labels, a user-id rule, an error message, a
 * validations rule string, a list of ValidationRule objects, a heading, a title, a presentation
 * style and a ButtonBar map from "ButtonMap". Getters expose every field. Equals and hashCode
 * cover every field except presentationStyle, so pages that differ only in presentation style
 * compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserIdEditPage {

	@Expose
	@SerializedName("pageType")
	private String pageType;

	/**
	 * Because ButtonBar defines its own equals and hashCode, this field is compared by value
	 * rather than by identity.
	 */
	@Expose
	@SerializedName("ButtonMap")
	private ButtonBar buttonMap;

	@Expose
	@SerializedName("userIdRule")
	private String userIdRule;

	@Expose
	@SerializedName("errorMessage")
	private String errorMessage;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("userIdLbl")
	private String userIdLbl;

	@Expose
	@SerializedName("userIdLblValue")
	private String userIdLblValue;
	@Expose
	@SerializedName("editLbl")
	private String editLbl;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;

	/**
	 * The key is all lower case ("validationsrule") while the field is camel case; Gson matches
	 * the annotated key exactly.
	 */
	@Expose
	@SerializedName("validationsrule")
	private String validationsRule;

	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;
	
	/**
	 * Each array element is built as a ValidationRule from the list's generic type, and the list
	 * is null when the key is absent.
	 */
	@Expose
	@SerializedName("validations")
	private List<ValidationRule> validations;

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getPageType() {
		return pageType;
	}

	public ButtonBar getButtonMap() {
		return buttonMap;
	}

	public String getUserIdRule() {
		return userIdRule;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getTitle() {
		return title;
	}

	public String getUserIdLbl() {
		return userIdLbl;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getEditLbl() {
		return editLbl;
	}

	public String getUserIdLblValue() {
		return userIdLblValue;
	}

	public String getValidationsRule() {
		return validationsRule;
	}

	public List<ValidationRule> getValidations() {
		return validations;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pageType).append(buttonMap)
				.append(userIdRule).append(errorMessage).append(title).append(userIdLbl)
				.append(screenHeading).append(editLbl).append(userIdLblValue).append(validationsRule).append(validations).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UserIdEditPage)) {
			return false;
		}
		UserIdEditPage rhs = (UserIdEditPage) obj;
		// userIdLblValue is compared before userIdLbl, the reverse of the order in hashCode;
		// equality does not depend on that order, and both methods cover the same eleven fields.
		return new EqualsBuilder().append(pageType, rhs.pageType)
				.append(buttonMap, rhs.buttonMap).append(userIdRule, rhs.userIdRule)
				.append(errorMessage, rhs.errorMessage).append(title, rhs.title)
				.append(userIdLblValue, rhs.userIdLblValue)
				.append(userIdLbl, rhs.userIdLbl)
				.append(screenHeading, rhs.screenHeading).append(editLbl, rhs.editLbl).append(validationsRule, rhs.validationsRule).append(validations, rhs.validations).isEquals();
	}

}
