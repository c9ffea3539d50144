/*
 * Describes one shipment of an OrderSummary: display text (status, colour, product name, label,
 * message, image name) plus navigation values (presentation style, page type, app context, action
 * type) and extra parameters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ShipmentDetail {

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("status")
	@Expose
	private String status;

	@SerializedName("statusColor")
	@Expose
	private String statusColor;

	@SerializedName("productName")
	@Expose
	private String productName;

	@SerializedName("label")
	@Expose
	private String label;
	
	
	@SerializedName("message")
	@Expose
	private String message;	
	
	@SerializedName("imageName")
	@Expose
	private String imageName;
	
	@SerializedName("pageType")
	private String pageType;
	
	/**
	 * The JSON key appContext feeds getApplicationContext.
	 */
	@SerializedName("appContext")
	private String applicationContext;
	@SerializedName("actionType")
	private String actionType;
	
	/**
	 * Values are untyped: Gson returns JSON numbers as Double and nested objects as maps, so a
	 * count of 1 reads back as 1.0.
	 */
	@SerializedName("extraParameters")
	private Map<String, Object> extraParameters;
	
	public Map<String, Object> getExtraParameters() {
		return extraParameters;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusColor() {
		return statusColor;
	}

	public String getProductName() {
		return productName;
	}

	public String getMessage() {
		return message;
	}	

	public String getImageName() {
		return imageName;
	}	
	
	public String getPageType() {
		return pageType;
	}
	
	public String getApplicationContext() {
		return applicationContext;
	}

	public String getActionType() {
		return actionType;
	}
	
	public String getLabel() {
		return label;
	}
	
}
