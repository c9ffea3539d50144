/*
 * Gson wrapper for the scanAchPage JSON object; equality and hash depend only on that nested page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AchScanResponse {
	@SerializedName("scanAchPage")
	private ScanAchPage scanAchPage;

	public ScanAchPage getScanAchPage() {
		return scanAchPage;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.scanAchPage).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		// Exact class match means a subclass instance never equals this one, even with the same
		// page.
		if (obj.getClass() != getClass())
			return false;
		AchScanResponse rhs = (AchScanResponse) obj;
		return new EqualsBuilder().append(this.scanAchPage, rhs.scanAchPage).isEquals();
	}
}
