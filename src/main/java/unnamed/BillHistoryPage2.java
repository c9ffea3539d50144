/*
 * Models a bill history page read by Gson: page text, the parent page type, a button set, two bill
 * section objects and a list of amount links. Fields are set only by deserialization and are
 * exposed through getters. equals and hashCode compare seven of the eight fields. buttonMap is
 * left out of both, so two pages that differ only in their buttons count as equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillHistoryPage2 {
	@SerializedName("pageType")
	private String pageType;

	@SerializedName("title")
	private String title;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("parentPageType")
	private String parentPageType;

	/**
	 * Read from the capitalised JSON key ButtonMap; this field is not part of equality or the
	 * hash.
	 */
	@SerializedName("ButtonMap")
	private PageButtons buttonMap;

	@SerializedName("yourBillSection")
	private YourBillSectionInfo yourBillSection;

	@SerializedName("yourBill")
	private YourBillSection yourBill;

	@SerializedName("billSections")
	private List<AmountLink> billSections;

	public String getParentPageType() {
		return parentPageType;
	}

	public String getPageType() {
		return pageType;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public PageButtons getButtonMap() {
		return buttonMap;
	}

	public YourBillSectionInfo getYourBillSection() {
		return yourBillSection;
	}

	public YourBillSection getYourBill() {
		return yourBill;
	}

	public List<AmountLink> getBillSections() {
		return billSections;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pageType).append(title).append(screenHeading).append(parentPageType)
				.append(yourBillSection).append(yourBill).append(billSections).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so an instance of a subclass never compares
		// equal.
		if (obj.getClass() != getClass()) {
			return false;
		}
		final BillHistoryPage2 other = (BillHistoryPage2) obj;
		return new EqualsBuilder().append(pageType, other.pageType).append(title, other.title)
				.append(screenHeading, other.screenHeading).append(parentPageType, other.parentPageType)
				.append(yourBillSection, other.yourBillSection).append(yourBill, other.yourBill)
				.append(billSections, other.billSections).isEquals();

	}
}
