/*
 * Gson-bound auto-pay checkbox settings: a message, the image names for the checked and unchecked
 * states, two labels and the checked flag; with no equals, comparison is by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutoPayCheckBox {
	@SerializedName("message")
	private String message;

	@SerializedName("imageName_CBUnChecked")
	private String unCheckedImageName;

	@SerializedName("imageName_CBChecked")
	private String checkedImageName;

	/**
	 * Primitive boolean, so a payload without autoPayCheckBox leaves it false.
	 */
	@SerializedName("autoPayCheckBox")
	private boolean autoPayCheckBox;

	@SerializedName("autopayStatusLabel")
	private String autopayStatusLabel;

	@SerializedName("autopayEnableLabel")
	private String autopayEnableLabel;

	public String getMessage() {
		return message;
	}

	public String getUnCheckedImageName() {
		return unCheckedImageName;
	}

	public String getCheckedImageName() {
		return checkedImageName;
	}

	public boolean isAutoPayCheckBox() {
		return autoPayCheckBox;
	}

	public String getAutopayStatusLabel() {
		return autopayStatusLabel;
	}

	public String getAutopayEnableLabel() {
		return autopayEnableLabel;
	}
}
