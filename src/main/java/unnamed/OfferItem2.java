/*
 * Holds one offer row from JSON: id, name, cost and final cost as strings, an advisory text and
 * PopupInfo details.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferItem2 extends BasePage4 {

	@Expose
	@SerializedName("offerId")
	private String offerId;
	@Expose
	@SerializedName("offerName")
	private String offerName;
	/**
	 * Both prices stay as display strings; nothing here computes finalCost from cost or works out
	 * the difference between them.
	 */
	@Expose
	@SerializedName("cost")
	private String cost;
	@Expose
	@SerializedName("finalCost")
	private String finalCost;
	@Expose
	@SerializedName("advisory")
	private String advisory;
	@Expose
	@SerializedName("popupInfo")
	private PopupInfo popupInfo;

	public String getOfferId() {
		return offerId;
	}

	public String getCost() {
		return cost;
	}

	public String getFinalCost() {
		return finalCost;
	}

	public PopupInfo getPopupInfo() {
		return popupInfo;
	}

	public String getAdvisory() {
		return advisory;
	}

	public String getOfferName() {
		return offerName;
	}

}
