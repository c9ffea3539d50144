/*
 * A tabbed page that adds usage totals, a message, a unit and a list of UsageLine rows, all read
 * from JSON. Equality and the hash fold in TabbedPage6's result and then totalUsedTxt,
 * totalUsedValue, message and lines. unit and totalUsedSubTxt do not affect comparisons, so pages
 * differing only in those two compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsagePage2 extends TabbedPage6 {

	@SerializedName("totalUsedTxt")
	private String totalUsedTxt;
	
	@SerializedName("totalUsedValue")
	private String totalUsedValue;
	
	@SerializedName("message")
	private String message;
	
	@SerializedName("lines")
	private List<UsageLine> lines;
	
	@SerializedName("totalUsedSubTxt")
	private String totalUsedSubTxt;
	
	/**
	 * Gson fills unit from either the unit key or the messageBold key, so both kinds of payload
	 * land in the same field.
	 */
	@SerializedName(value="unit",alternate="messageBold")
	private String unit;

	public String getUnit() {
		return unit;
	}
	
	public String getTotalUsedTxt() {
		return totalUsedTxt;
	}

	public String getTotalUsedValue() {
		return totalUsedValue;
	}

	public String getMessage() {
		return message;
	}

	public List<UsageLine> getLines() {
		return lines;
	}
	
	public String getTotalUsedSubTxt() {
		return totalUsedSubTxt;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (obj.getClass() != this.getClass())) {
			return false;
		}
		final UsagePage2 test = (UsagePage2) obj;
		// Lines compare in order, each by UsageLine.equals.
		return new EqualsBuilder()
				.appendSuper(super.equals(obj))
				.append(this.totalUsedValue,test.totalUsedValue)
				.append(this.totalUsedTxt,test.totalUsedTxt)
				.append(this.message,test.message)
				.append(this.lines,test.lines)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.appendSuper(super.hashCode())
				.append(totalUsedTxt)
				.append(totalUsedValue)
				.append(message)
				.append(lines)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

}
