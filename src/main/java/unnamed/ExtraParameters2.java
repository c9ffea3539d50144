/*
 * Holds extra values attached to a ScreenAction, read from JSON. Equality and the hash rest on mdn
 * alone, so two objects with the same mdn but a different invoiceDate, totalUsed or description
 * compare equal. ScreenAction compares only this object, so its equality also turns on mdn.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ExtraParameters2 {
	
	@SerializedName("invoiceDate")
	private String invoiceDate;
	
	@SerializedName("mdn")
	private String mdn;
	
	@SerializedName("totalUsed")
	private String totalUsed;
	
	@SerializedName("description")
	private String description;
	
	
	public String getMdn() {
		return mdn;
	}
	
	public String getTotalUsed() {
		return totalUsed;
	}

	public String getDescription() {
		return description;
	}
	
	public String getInvoiceDate() {
		return invoiceDate;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
	        if (obj == this) { return true; }
	        if (obj.getClass() != getClass()) {
	            return false;
	        }

	        ExtraParameters2 test = (ExtraParameters2) obj;
		return new EqualsBuilder()
				.append(mdn,test.mdn)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(mdn)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}
}
