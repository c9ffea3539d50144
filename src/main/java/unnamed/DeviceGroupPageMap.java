/*
 * Gson map of pop-up pages for device groups: a group creation page, a nickname edit page, an info
 * dialog and a removal confirmation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceGroupPageMap {

	@SerializedName("createParentalDeviceGroup")
	private NicknameEditPage createParentalDeviceGroup;

	/**
	 * Filled from "edit5GdeviceNickName" or "edit5gDeviceGroupName", so both keys share one field
	 * and one page type.
	 */
	@SerializedName(value = "edit5GdeviceNickName", alternate = {"edit5gDeviceGroupName"})
	private NicknameEditPage editDeviceNickName;

	@SerializedName("tellMeMore")
	private DialogInfo tellMeMore;


	@SerializedName("removeParentalGrpConfirmationPopup")
	private RemoveParentalGroupPopup removeParentalGrpConfirmationPopup;

	public NicknameEditPage getEditDeviceNickName() {
		return editDeviceNickName;
	}

	public DialogInfo getTellMeMore() {
		return tellMeMore;
	}

	public NicknameEditPage getCreateParentalDeviceGroup() {
		return createParentalDeviceGroup;
	}


	public RemoveParentalGroupPopup getRemoveParentalGrpConfirmationPopup() {
		return removeParentalGrpConfirmationPopup;
	}
}
