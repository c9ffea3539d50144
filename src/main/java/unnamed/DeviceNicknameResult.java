/*
 * Wraps a nickname reply as read by Gson, pairing a NicknameInfo with an UpgradeDetails page. Only
 * the NicknameInfo part takes part in equality and hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceNicknameResult
{

	@SerializedName("deviceNickname")
	NicknameInfo deviceNickname;
	@SerializedName("UpdatedNickNameDetails")
	UpgradeDetails updatedNickNameDetails;
	
	
	
	public NicknameInfo getDeviceNickname() {
		return deviceNickname;
	}



	public UpgradeDetails getUpdatedNickNameDetails() {
		return updatedNickNameDetails;
	}



	/**
	 * Leaves out updatedNickNameDetails, matching equals.
	 */
	@Override
	public int hashCode()
	{
		return (new HashCodeBuilder()).append(deviceNickname).toHashCode();
	}
	/**
	 * Uses an exact class match, so a subclass instance never equals this type; the details page
	 * is ignored.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        DeviceNicknameResult rhs = (DeviceNicknameResult) obj;
        return new EqualsBuilder()
            .append(deviceNickname, rhs.deviceNickname)
            .isEquals();
		
	}

	
	

}
