/*
 * Holds the Gson-read outcome of a feedback submission: a title, a message, a button map and a
 * ResponseInfo. Equality and hashing use all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class FeedbackSubmission {

	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonMap;
	@SerializedName("message")
	private String message;
	/**
	 * No getter reads this field, but equals and hashCode include it.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("title")
	private String title;

	public Map<String, ButtonAction> getButtonMap() {
		return buttonMap;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		FeedbackSubmission that = (FeedbackSubmission) o;

		// Uses the same four fields as hashCode, so objects equal here always get the same hash.
		// The map compares regardless of entry order.
		return new EqualsBuilder()
		.append(responseInfo, that.responseInfo)
		.append(buttonMap, that.buttonMap)
		.append(message, that.message)
		.append(title,that.title)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
		.append(responseInfo)
		.append(buttonMap)
		.append(message)
		.append(title)
		.toHashCode();
	}
}
