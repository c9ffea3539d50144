/*
 * Gson model of delivery details: two text fields and a map of extra parameters, filled only by
 * deserialization because there are no setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DeliveryInfo {
	@SerializedName("estimatedDeliveryDate")
	private String estimatedDeliveryDate;
	@SerializedName("shippingDescription")
	private String shippingDescription;
	/**
	 * Takes the JSON object under extraParameters as string keys and values; it is null when the
	 * key is missing, and the getter returns this same map.
	 */
	@SerializedName("extraParameters")
	private Map<String, String> extraParameters;

	/**
	 * @return the estimatedDeliveryDate
	 */
	public String getEstimatedDeliveryDate() {
		return estimatedDeliveryDate;
	}

	/**
	 * @return the shippingDescription
	 */
	public String getShippingDescription() {
		return shippingDescription;
	}

	/**
	 * @return the extraParameters
	 */
	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}

}
