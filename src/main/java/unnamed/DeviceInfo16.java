/*
 * Adds one deviceName value to the inherited feed item. Two instances are equal only if the
 * parent's equals agrees and the names match, where two null names also count as a match.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo16 extends FeedItem {

	@SerializedName("deviceName")
	private String deviceName;

	/**
	 * @return the deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DeviceInfo16 that = (DeviceInfo16) obj;
		return new EqualsBuilder()
				.appendSuper(super.equals(obj))
				.append(this.deviceName, that.deviceName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(this.deviceName).toHashCode();
	}

}
