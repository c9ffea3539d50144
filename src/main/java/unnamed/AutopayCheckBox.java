/*
 * Gson model of the autopay checkbox: its initial checked state, a message and the image names for
 * the checked and unchecked looks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayCheckBox {

	/**
	 * False when the key is absent, since Gson leaves the primitive default.
	 */
	@SerializedName("autoPayCheckBox")
	private boolean autoPayCheckBox;

	@SerializedName("message")
	private String message;

	@SerializedName("imageName_CBUnChecked")
	private String imageNameUnchecked;

	@SerializedName("imageName_CBChecked")
	private String imageNameChecked;

	public String getMessage() {
		return message;
	}

	public String getImageNameUnchecked() {
		return imageNameUnchecked;
	}

	public String getImageNameChecked() {
		return imageNameChecked;
	}

	public boolean isAutoPayCheckBox() {
		return autoPayCheckBox;
	}
}
