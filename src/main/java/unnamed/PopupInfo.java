/*
 * Holds a message code and a days-remaining value from JSON, with the day count kept as a string.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupInfo {

	@Expose
	@SerializedName("messageCode")
	private String messageCode;
	@Expose
	@SerializedName("daysRemaining")
	private String daysRemaining;

	public String getMessageCode() {
		return messageCode;
	}

	public String getDaysRemaining() {
		return daysRemaining;
	}

}
