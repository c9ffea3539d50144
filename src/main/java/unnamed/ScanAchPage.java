/*
 * Gson model of the scan-ACH page with page type, buttons, headline and title; AchScanResponse
 * holds it under scanAchPage. Equality and hash cover all four fields, and toString is delegated
 * to ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScanAchPage {
	@SerializedName("pageType")
	private String pageType;

	@SerializedName("ButtonMap")
	private PageButtons buttonMap;

	@SerializedName("headline")
	private String headline;

	@SerializedName("title")
	private String title;

	public String getPageType() {
		return pageType;
	}

	public PageButtons getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getHeadline() {
		return headline;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Appends the same four fields that equals compares, so equal pages hash alike.
		return new HashCodeBuilder().append(this.pageType).append(this.buttonMap).append(this.headline).append(this.title).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		// Exact class match; there is no identity shortcut, so even self-comparison walks all four
		// fields.
		if (obj.getClass() != getClass())
			return false;
		ScanAchPage rhs = (ScanAchPage) obj;
		return new EqualsBuilder().append(this.pageType, rhs.pageType).append(this.buttonMap, rhs.buttonMap).append(this.headline, rhs.headline)
				.append(this.title, rhs.title).isEquals();
	}
}
