/*
 * Extends TabbedPage6 with a message, a maximum allowance as text and the list of UsageLineItem
 * lines, all read by Gson; equality and hashing first fold in TabbedPage6's own result, then these
 * three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsageLinesSection extends TabbedPage6 {

	@SerializedName("message")
	private String message;

	@SerializedName("maxTotalAllowed")
	private String maxTotalAllowed;

	@SerializedName("lines")
	private List<UsageLineItem> lines;

	public String getMessage() {
		return message;
	}

	public String getMaxTotalAllowed() {
		return maxTotalAllowed;
	}

	public List<UsageLineItem> getLines() {
		return lines;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		UsageLinesSection rhs = (UsageLinesSection) obj;
		// If TabbedPage6's equals returns false, the whole result is false whatever these fields
		// hold.
		return new EqualsBuilder().appendSuper(super.equals(obj)).append(
				this.message, rhs.message).append(this.maxTotalAllowed,
				rhs.maxTotalAllowed).append(this.lines, rhs.lines).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
				.append(message).append(maxTotalAllowed).append(lines).toHashCode();
	}

}
