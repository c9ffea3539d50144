/*
 * Holds the fields of an error page, which Gson reads from the JSON keys named in @SerializedName;
 * they are exposed through getters only.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.error.ErrorButtonMap;

public class ErrorPage {

	@Expose
	@SerializedName("pageType")
	private String pageType;

	@Expose
	@SerializedName("ButtonMap")
	private ErrorButtonMap errorButtonMap;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("message")
	private String message;

	/**
	 * Reads the JSON key "vzwLink", and the next field reads "vzPlanMsg"; their field names differ
	 * from those keys.
	 */
	@Expose
	@SerializedName("vzwLink")
	private String carrierLink;

	@Expose
	@SerializedName("vzPlanMsg")
	private String carrierPlanMsg;

	public String getPageType() {
		return pageType;
	}

	public ErrorButtonMap getErrorButtonMap() {
		return errorButtonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getCarrierLink() {
		return carrierLink;
	}

	public String getCarrierPlanMsg() {
		return carrierPlanMsg;
	}

}
