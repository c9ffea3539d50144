/*
 * Pairs a DevicesResponse from DeviceList with a MessageBlock from deviceNicknameWithMDN; both
 * fields drive equality and hash.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceNicknameList  {
	@Expose
	@SerializedName("DeviceList")
	private DevicesResponse deviceList;

	@SerializedName("deviceNicknameWithMDN")
	private MessageBlock deviceNicknameWithMdn;

	public MessageBlock getDeviceNicknameWithMdn() {
		return deviceNicknameWithMdn;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(deviceList).append(deviceNicknameWithMdn).toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// A null argument fails this instanceof test and yields false.
		if (!(other instanceof DeviceNicknameList))
			return false;
		final DeviceNicknameList rhs = ((DeviceNicknameList) other);
		return new EqualsBuilder().append(deviceList, rhs.deviceList)
				.append(deviceNicknameWithMdn, rhs.deviceNicknameWithMdn).isEquals();
	}

}
