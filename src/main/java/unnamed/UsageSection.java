/*
 * Models one section of usage data: an optional heading, a list of UsageDetail2 items plus a
 * single item detail, days-left texts, links and a disclaimer. Only getSecHeading changes what it
 * returns, while equality and hashing use the raw stored fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsageSection {

	@SerializedName("secHeading")
	private String secHeading;
	@SerializedName("itemList")
	private List<UsageDetail2> itemList;
	@SerializedName("itemDetails")
	private UsageDetail2 itemDetails;
	@SerializedName("daysLeft")
	private String daysLeft;
	@SerializedName("daysLeftMsg")
	private String daysLeftMsg;
	/**
	 * Bound to lowercase links, unlike UsageDetail2, which reads Links.
	 */
	@SerializedName("links")
	private List<DeviceBlockInfo> links;
	@SerializedName("disclaimer")
	private String disclaimer;


	public String getSecHeading() {
		// An empty heading is treated as absent
		if((secHeading != null && secHeading.equals("")))
			return null;
		
		return secHeading;
	}

	public List<UsageDetail2> getItemList() {
		return itemList;
	}

	public String getDaysLeft() {
		return daysLeft;
	}

	public String getDaysLeftMsg() {
		return daysLeftMsg;
	}

	public UsageDetail2 getItemDetails() {
		return itemDetails;
	}

	public List<DeviceBlockInfo> getLinks() {
		return links;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		UsageSection that = (UsageSection) o;

		// Uses the raw secHeading, so sections with the headings "" and null are unequal even
		// though getSecHeading returns null for both.
		return new EqualsBuilder()
				.append(secHeading, that.secHeading)
				.append(itemList, that.itemList)
				.append(daysLeft, that.daysLeft)
				.append(daysLeftMsg, that.daysLeftMsg)
				.append(itemDetails, that.itemDetails)
				.append(links, that.links)
				.append(disclaimer, that.disclaimer)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same seven raw fields that equals compares, so a "" heading and a null
		// heading give different hashes.
		return new HashCodeBuilder(17, 37)
				.append(secHeading)
				.append(itemList)
				.append(daysLeft)
				.append(daysLeftMsg)
				.append(itemDetails)
				.append(links)
				.append(disclaimer)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
