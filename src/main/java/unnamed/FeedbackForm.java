/*
 * Models a feedback form read by Gson: labels, default texts, a rating scale, a list of action
 * choices and a button map. Equality and hashing cover all nine fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;
import java.util.Map;

public class FeedbackForm {

	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonMap;
	/**
	 * Has no getter here, yet it still takes part in equals and hashCode, as does responseInfo
	 * below.
	 */
	@SerializedName("hdgMsg")
	private String headingMessage;
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("tellUsDefaultValue")
	private String tellUsDefaultValue;
	/**
	 * Stays 0 when the JSON omits ratingScale, since Gson leaves unset int fields at their Java
	 * default.
	 */
	@SerializedName("ratingScale")
	private int ratingScale;
	@SerializedName("rateAppLabel")
	private String rateAppLabel;
	@SerializedName("actionListDefaultValue")
	private String actionListDefaultValue;
	@SerializedName("tellUsLabel")
	private String tellUsLabel;
	@SerializedName("actionFeedbackList")
	private List<String> actionFeedbackList;

	/**
	 * Returns the stored map itself, so changes made through it alter this form and its hash.
	 */
	public Map<String, ButtonAction> getButtonMap() {
		return buttonMap;
	}

	public String getTellUsDefaultValue() {
		return tellUsDefaultValue;
	}

	public int getRatingScale() {
		return ratingScale;
	}

	public String getRateAppLabel() {
		return rateAppLabel;
	}

	public String getActionListDefaultValue() {
		return actionListDefaultValue;
	}

	public String getTellUsLabel() {
		return tellUsLabel;
	}

	public List<String> getActionFeedbackList() {
		return actionFeedbackList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		FeedbackForm that = (FeedbackForm) o;

		// Each field is compared null-safely with its own equals. The list must match element by
		// element in order, while the button map matches regardless of entry order.
		return new EqualsBuilder()
				.append(buttonMap, that.buttonMap)
				.append(responseInfo, that.responseInfo)
				.append(headingMessage, that.headingMessage)
				.append(tellUsDefaultValue, that.tellUsDefaultValue)
				.append(ratingScale, that.ratingScale)
				.append(rateAppLabel, that.rateAppLabel)
				.append(actionListDefaultValue, that.actionListDefaultValue)
				.append(tellUsLabel, that.tellUsLabel)
				.append(actionFeedbackList, that.actionFeedbackList)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.append(buttonMap)
				.append(responseInfo)
				.append(headingMessage)
				.append(tellUsDefaultValue)
				.append(ratingScale)
				.append(rateAppLabel)
				.append(actionListDefaultValue)
				.append(tellUsLabel)
				.append(actionFeedbackList)
				.toHashCode();
	}
}
