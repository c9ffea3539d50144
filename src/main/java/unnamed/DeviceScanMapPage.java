package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * DTO class for DeviceScanMapPage.java
 * 
 */
public class DeviceScanMapPage extends HandSwipeInfo {

	/**
	 * Either JSON key fills this field, so both response shapes share one class.
	 */
	@SerializedName(value = "scanDeviceIDMap", alternate = { "scanSimIDMap" })
	private InputFieldInfo scanDeviceIdMap;

	/**
	 * @return the scanDeviceIdMap
	 */
	public InputFieldInfo getScanDeviceIdMap() {
		return scanDeviceIdMap;
	}

	/**
	 * A slide with the hand swipe view can be swiped away.
	 */
	public boolean isDismissible() {
		return isHasHandSwipeView();
	}

	/**
	 * A slide with a check mark is shown highlighted.
	 */
	public boolean isHighlighted() {
		return isHasCheckMark();
	}

	/**
	 * The scan modules carry no label of their own.
	 */
	public String getLabel() {
		return null;
	}

}
