package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

/**
 * Answer of a setup confirmation page: ResponseInfo and PageMap from the base, and the "Page"
 * that SetupConfirmationConverter reads as the payload.
 */
public class SetupConfirmationResponse extends BaseResponse4 {

	@Expose
	@SerializedName("Page")
	private Page page;

	public Page getPage() {
		return page;
	}

	/**
	 * The same "Page" object, under the name the parsing in SetupConfirmationConverter uses.
	 */
	public Page getPayload() {
		return page;
	}

	/**
	 * Confirmation page: the image page fields plus a fifth message and a list of buttons.
	 */
	public static class Page extends ImageTabPage {

		@Expose
		@SerializedName("message5")
		private String message5;

		@Expose
		@SerializedName("buttonActions")
		private List<ButtonAction> buttonActions;

		public String getMessage5() {
			return message5;
		}

		public List<ButtonAction> getButtonActions() {
			return buttonActions;
		}
	}
}
