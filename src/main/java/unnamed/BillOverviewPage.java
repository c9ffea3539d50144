/*
 * Carries a bill overview page decoded by Gson: page text, tabs, payment header lines, a date
 * range, a list of bill sections, history sections keyed by string, a button set and analytics
 * values. Getters return the stored references directly, including the tabs array and the history
 * map. equals and hashCode use only the text fields, buttonMap and tabs. The section list, header
 * details, date range, history map and analytics data never affect either method.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillOverviewPage {

	/**
	 * The JSON key is pageType, but the field and its getter are named type.
	 */
	@SerializedName("pageType")
	private String type;

	/**
	 * Compared through BillOverviewButtons.equals, which ignores the primary and secondary
	 * buttons.
	 */
	@SerializedName("ButtonMap")
	private BillOverviewButtons buttonMap;

	@SerializedName("message")
	private String msg;

	@SerializedName("title")
	private String title;

	/**
	 * No getter returns colorCode or screenHeading, yet both are read from JSON and take part in
	 * equality and hashing.
	 */
	@SerializedName("colorCode")
	private String colorCode;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("parentPageType")
	private String parentPageType;

	@SerializedName("tab")
	private PageAction[] tabs;

	@SerializedName("paymentHeaderDetails")
	private List<PaymentHeaderDetail> paymentHeaderDetails;

	@SerializedName("dateRangeSection")
	private DateRangeSection dateRangeSection;

	@SerializedName("sections")
	private List<BillSection> sections;

	@SerializedName("historyDetails")
	private HashMap<String, BillSection> historyDetails;

	/**
	 * Expose matters only when Gson is built to exclude fields that lack it; under such a Gson
	 * instance this would be the only field of the class that is read or written.
	 */
	@Expose
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;

	public String getParentPageType() {
		return parentPageType;
	}

	public BillOverviewButtons getButtonMap() {
		return buttonMap;
	}

	public String getMsg() {
		return msg;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public PageAction[] getTabs() {
		return tabs;
	}

	public List<PaymentHeaderDetail> getPaymentHeaderDetails() {
		return paymentHeaderDetails;
	}

	public DateRangeSection getDateRangeSection() {
		return dateRangeSection;
	}

	public List<BillSection> getSections() {
		return sections;
	}

	public HashMap<String, BillSection> getHistoryDetails() {
		return historyDetails;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(type).append(buttonMap).append(msg).append(title).append(colorCode)
				.append(screenHeading).append(parentPageType).append(tabs).toHashCode();

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final BillOverviewPage other = (BillOverviewPage) obj;
		return new EqualsBuilder().append(type, other.type).append(buttonMap, other.buttonMap)
				.append(msg, other.msg).append(title, other.title).append(colorCode, other.colorCode)
				.append(screenHeading, other.screenHeading).append(parentPageType, other.parentPageType)
				.append(tabs, other.tabs).isEquals();

	}
}
