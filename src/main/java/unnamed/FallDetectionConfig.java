/*
 * Holds fall detection settings: switches for the service, for notifications and for TMP
 * enrollment, the notification title and message, a threshold kept as a string, a map of named
 * button actions, and the ResponseInfo block. Gson fills the fields from the listed keys, and
 * boolean keys missing from the JSON leave the field false. Callers read values through getters.
 * Equality, hashing and toString cover all eight fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class FallDetectionConfig {
	@SerializedName("enableFallDetectionService")
	private boolean enableFallDetectionService;
	@SerializedName("ResponseInfo")
	private ResponseInfo error;
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;
	@SerializedName("enableNotification")
	private boolean enableNotification;
	@SerializedName("notificationTitleText")
	private String notificationTitleText;
	@SerializedName("notificationMessageText")
	private String notificationMessageText;
	@SerializedName("isTMPEnrolled")
	private boolean isTMPEnrolled;
	@SerializedName("dropEventMetricThreshold")
	private String dropEventMetricThreshold;

	public ResponseInfo getError() {
		return error;
	}

	public boolean isEnableFallDetectionService() {
		return enableFallDetectionService;
	}

	public boolean isEnableNotification() {
		return enableNotification;
	}

	public String getNotificationTitleText() {
		return notificationTitleText;
	}

	public String getNotificationMessageText() {
		return notificationMessageText;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonActionMap() {
		return buttonMap;
	}

	public boolean isTMPEnrolled() {
		return isTMPEnrolled;
	}

	public String getDropEventMetricThreshold() {
		return dropEventMetricThreshold;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other == this) {
			return true;
		}
		if (other.getClass() != this.getClass()) {
			return false;
		}

		final FallDetectionConfig otherObject = (FallDetectionConfig) other;
		// appendSuper(true) leaves the result unchanged, so the outcome rests only on the listed
		// fields. The map and strings are compared by their equals, and the booleans by value.
		return new EqualsBuilder().appendSuper(true)
				.append(this.getError(), otherObject.getError())
				.append(enableFallDetectionService, otherObject.enableFallDetectionService)
				.append(enableNotification, otherObject.enableNotification)
				.append(notificationTitleText, otherObject.notificationTitleText)
				.append(notificationMessageText, otherObject.notificationMessageText)
				.append(buttonMap, otherObject.buttonMap).append(isTMPEnrolled, otherObject.isTMPEnrolled)
				.append(dropEventMetricThreshold, otherObject.dropEventMetricThreshold).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same eight values as equals so that equal configurations hash alike. getError
		// returns the very field that equals compares.
		return new HashCodeBuilder(19, 23).append(this.getError()).append(enableFallDetectionService)
				.append(enableNotification).append(notificationTitleText).append(notificationMessageText)
				.append(buttonMap).append(isTMPEnrolled).append(dropEventMetricThreshold).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
