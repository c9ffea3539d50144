/*
 * Holds three separate count values, a ResponseInfo block and named button actions read from JSON,
 * and each getter returns its field as stored.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

/**
 * Notification count
 */
public class NotificationCounts {
	/**
	 * The counts are primitive ints, so a missing key yields 0, and no total is derived from the
	 * three.
	 */
	@SerializedName("notificationCount")
	private int notificationCount;
	@SerializedName("alertsCount")
	private int alertsCount;
	@SerializedName("messagesCount")
	private int messagesCount;
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public int getNotificationCount() {
		return notificationCount;
	}

	public int getAlertsCount() {
		return alertsCount;
	}

	public int getMessagesCount() {
		return messagesCount;
	}
}
