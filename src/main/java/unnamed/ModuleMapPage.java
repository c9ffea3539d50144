/*
 * Pairs a MessagePage under Page with a DeviceDetailsResponse under ModuleMap; unlike the other
 * response models it reads no ResponseInfo key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModuleMapPage {
	@SerializedName("Page")
	private MessagePage page;
	@SerializedName("ModuleMap")
	private DeviceDetailsResponse moduleMap;

	/**
	 * @return the page
	 */
	public MessagePage getPage() {
		return page;
	}

	/**
	 * @return the moduleMap
	 */
	public DeviceDetailsResponse getModuleMap() {
		return moduleMap;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
