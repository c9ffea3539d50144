package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * DeviceBlockInfo class contains the info regarding the device block card
 */
public class DeviceBlockInfo extends ButtonActionWithExtraParams {

	/**
	 * deviceNumber contains the device number
	 */
	@SerializedName("deviceNumber")
	private String deviceNumber;

	/**
	 * deviceMessage contains the device message
	 */
	@SerializedName("deviceMessage")
	private String deviceMessage;

	/**
	 * imageName contains the device image name
	 */
	@SerializedName("imgName")
	private String imageName;

	/**
	 * icon contains the icon
	 */
	@SerializedName("icon")
	private String icon;

	/**
	 * blockMessage contains the block message
	 */
	@SerializedName("blockMsg")
	private String blockMessage;

	/**
	 * blockMessageColor contains the block message color
	 */
	@SerializedName("blockMsgColor")
	private String blockMessageColor;

	/**
	 * @return the deviceNumber
	 */
	public String getDeviceNumber() {
		return deviceNumber;
	}

	/**
	 * @return the deviceMessage
	 */
	public String getDeviceMessage() {
		return deviceMessage;
	}

	/**
	 * @return the imageName
	 */
	public String getImageName() {
		// Read from the JSON key "imgName".
		return imageName;
	}

	/**
	 * @return the icon
	 */
	public String getIcon() {
		return icon;
	}

	/**
	 * @return the blockMessage
	 */
	public String getBlockMessage() {
		// Read from "blockMsg"; the colour below comes from "blockMsgColor".
		return blockMessage;
	}

	public String getBlockMessageColor() {
		return blockMessageColor;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Exact class match required. Only the six fields declared in this class are compared;
		// state inherited from ButtonActionWithExtraParams is not consulted, and hashCode uses the
		// same six.
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DeviceBlockInfo that = (DeviceBlockInfo) obj;
		return new EqualsBuilder().append(deviceNumber, that.deviceNumber)
				.append(deviceMessage, that.deviceMessage)
				.append(imageName, that.imageName)
				.append(icon, that.icon)
				.append(blockMessage, that.blockMessage)
				.append(blockMessageColor, that.blockMessageColor)
				.isEquals();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(deviceNumber)
				.append(deviceMessage)
				.append(imageName)
				.append(icon)
				.append(blockMessage)
				.append(blockMessageColor)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
