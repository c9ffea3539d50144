/*
 * Holds a page of bill changes that Gson decodes from JSON, using the key named in each
 * SerializedName. The changes arrive in three lists: link items, a timeline of change groups, and
 * a separate list of items under billChangesByAmount. Labels for the date and amount views, page
 * text and a button set come alongside them. There are getters but no setters, so values come only
 * from deserialization, and any field whose key is absent stays null. equals and hashCode cover
 * the same ten fields, which keeps the two consistent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillChangesPage {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("title")
	private String title;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("byDateLabel")
	private String byDateLabel;

	@SerializedName("byAmountLabel")
	private String byAmountLabel;

	@SerializedName("billChangesObj")
	private List<BillChangeLinkItem> billChangesObj;

	@SerializedName("billChangesTimeline")
	private List<ChangeGroup> billChangesTimeline;

	@SerializedName("billChangesByAmount")
	private List<ChangeItem> billChangesByAmount;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	/**
	 * The JSON key is capitalised as ButtonMap, unlike the other keys; a payload with a lowercase
	 * key leaves this null.
	 */
	@SerializedName("ButtonMap")
	private PageButtons buttonMap;

	public String getPageType() {
		return pageType;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public List<BillChangeLinkItem> getBillChangesObj() {
		return billChangesObj;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public List<ChangeGroup> getBillChangesTimeline() {
		return billChangesTimeline;
	}

	public List<ChangeItem> getBillChangesByAmount() {
		return billChangesByAmount;
	}

	public String getByDateLabel() {
		return byDateLabel;
	}

	public String getByAmountLabel() {
		return byAmountLabel;
	}

	public PageButtons getButtonMap() {
		return buttonMap;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// The fields are appended in a different order from equals, but both methods use the same
		// ten fields, which is what keeps them consistent.
		return new HashCodeBuilder().append(pageType).append(screenHeading).append(title).append(billChangesObj)
				.append(presentationStyle).append(billChangesTimeline).append(buttonMap)
				.append(billChangesByAmount).append(byDateLabel).append(byAmountLabel).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// This is an exact class match, not instanceof, so a subclass instance never equals a
		// BillChangesPage even when its fields are the same.
		if (obj.getClass() != getClass()) {
			return false;
		}
		final BillChangesPage other = (BillChangesPage) obj;
		return new EqualsBuilder().append(pageType, other.pageType).append(title, other.title)
				.append(screenHeading, other.screenHeading).append(billChangesObj, other.billChangesObj)
				.append(presentationStyle, other.presentationStyle)
				.append(billChangesTimeline, other.billChangesTimeline)
				.append(buttonMap, other.buttonMap).append(billChangesByAmount, other.billChangesByAmount)
				.append(byDateLabel, other.byDateLabel).append(byAmountLabel, other.byAmountLabel).isEquals();
	}
}
