/*
 * Models a return summary page parsed by Gson: headings and a message, a button map, ReturnLabel
 * info lines, ItemStatusDetails shipments, link actions, and TitleValueLink return details with
 * their own title. Two of the lists accept alternate keys, so two response shapes fill one object.
 * toString is reflective, and hashCode and equals use all ten fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class ReturnPage {
	
	@SerializedName("pageType")
	private String pageType;



	@SerializedName("message")
	private String message;

	@SerializedName("title")
	private String title;
	
	@SerializedName("screenHeading")
	private String screenHeading;
	
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap; 
	
	/**
	 * Read from orderInfoList or returnBasicDetails, and each entry is a ReturnLabel made of a
	 * description, a label and a colour.
	 */
	@SerializedName(value="orderInfoList", alternate={"returnBasicDetails"})
	private List<ReturnLabel> orderInfoList;
	
	/**
	 * Read from shipmentList or returnShipmentList, and if both are present, the later one in the
	 * JSON replaces the earlier one.
	 */
	@SerializedName(value="shipmentList", alternate={"returnShipmentList"})
	private List<ItemStatusDetails> shipmentList;
	
	/**
	 * Uses the capitalised Links key, as ButtonMap does, and each entry is a full button action
	 * rather than a plain URL string.
	 */
	@SerializedName("Links")
	private List<ButtonActionWithExtraParams > links;

    @SerializedName("returnDetails")
    private List<TitleValueLink> returnDetails;

	@SerializedName("returnDetailsTitle")
	private String returnDetailsTitle;


    public String getPageType() {
		return pageType;
	}
	public String getMessage() {
		return message;
	}	
	public String getTitle() {
		return title;
	}
	public String getScreenHeading() {
		return screenHeading;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}	
	public List<ReturnLabel> getOrderInfoList() {
		return orderInfoList;
	}	
	
	public List<ItemStatusDetails> getShipmentList() {
		return shipmentList;
	}	
	public List<ButtonActionWithExtraParams > getLinks() {
		return links;
	}	
	public String getReturnDetailsTitle() {
		return returnDetailsTitle;
	}

	public List<TitleValueLink> getReturnDetails() {
		return returnDetails;
	}

	@Override
	public String toString() {
		return ReflectiveToString.of(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeCalculator().append(this.pageType).append(this.message).append(this.title).append(this.screenHeading)
				.append(this.returnDetailsTitle).append(this.buttonMap).append(this.links)
				.append(this.orderInfoList).append(this.shipmentList).append(this.returnDetails).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ReturnPage)) {
			return false;
		}
		ReturnPage rhs = (ReturnPage) other;

		// The order of comparisons matches hashCode, and list and map fields are compared as whole
		// objects.
		return new EqualityChecker().append(this.pageType, rhs.pageType).append(this.message, rhs.message).append(this.title, rhs.title)
				.append(this.screenHeading, rhs.screenHeading).append(this.returnDetailsTitle, rhs.returnDetailsTitle)
				.append(this.buttonMap, rhs.buttonMap).append(this.links, rhs.links).append(this.orderInfoList, rhs.orderInfoList)
				.append(this.shipmentList, rhs.shipmentList).append(this.returnDetails, rhs.returnDetails).isEqual();
	}
}
