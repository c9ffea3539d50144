/*
 * Wraps the single deviceNicknameWithMDN object, parsed as an ErrorResponse, with equality and
 * hash based on that one field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceNicknameHolder2  {
	@Expose
	@SerializedName("deviceNicknameWithMDN")
	private ErrorResponse deviceNicknameWithMdn;

	public ErrorResponse getDeviceNicknameWithMdn() {
		return deviceNicknameWithMdn;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(deviceNicknameWithMdn).toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof DeviceNicknameHolder2)) {
			return false;
		}
		final DeviceNicknameHolder2 rhs = ((DeviceNicknameHolder2) other);
		return new EqualsBuilder().append(deviceNicknameWithMdn, rhs.deviceNicknameWithMdn).isEquals();
	}

}
