/*
 * Holds the content of one page as Gson reads it from JSON, accepting alternate key spellings for
 * the message and the button map, and defines equality and hashing over all nine fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.Map;

public class PageContent8 {
	
	/**
	 * Any of the four keys fills this field when reading; if several appear in one object, the one
	 * read last wins.
	 */
	@Expose
	@SerializedName(value = "message1", alternate = {"footer","description","message"})
	private String message1;
	
	@Expose
	@SerializedName("message2")
	private String message2;
	
	/**
	 * Reads both "ButtonMap" and "buttonMap", so either casing from the server lands in this
	 * field.
	 */
	@Expose
	@SerializedName(value = "ButtonMap", alternate ="buttonMap")
	private HashMap<String,ButtonActionWithExtraParams> buttonMap;
	
	@Expose
	@SerializedName("pageType")
	private String pageType;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	
	@Expose
	@SerializedName("title")
	private String title;
	
	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;
	
	@Expose
	@SerializedName("featureId")
	private String featureId;
	
	@Expose
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;
	
	public String getMessage1() {
		return message1;
	}

	public String getMessage2() {
		return message2;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getTitle() {
		return title;
	}

	public String getPageType() {
		return pageType;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}
	
	public String getFeatureId() {
		return featureId;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	/**
	 * Covers the same nine fields as equals; a field added to one must be added to the other so
	 * that equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(screenHeading).append(title).append(message1)
				.append(message2).append(pageType).append(presentationStyle).append(buttonMap).append(featureId).append(analyticsData)
				.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Exact class comparison, unlike instanceof, means a subclass instance never equals a
		// PageContent8; the null check before it keeps getClass from throwing.
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		final PageContent8 rhs = (PageContent8) obj;
		return new EqualsBuilder().append(screenHeading, rhs.screenHeading).append(title, rhs.title)
				.append(message1, rhs.message1).append(message2, rhs.message2).append(pageType, rhs.pageType)
				.append(presentationStyle, rhs.presentationStyle).append(buttonMap, rhs.buttonMap).append(featureId, rhs.featureId).append(analyticsData, rhs.analyticsData).isEquals();
		
	}
}
