/*
 * Represents a reply with a ResponseInfo block, a page under Page and a DismissedFeedCardsWrapper
 * under ModuleMap; getters reach all three parts. The page is the inner ModulePage, which adds a
 * button map, image URL and message to Page. Equality and hashing of the outer reply use
 * ResponseInfo and Page only, so two replies that differ just in ModuleMap compare equal and hash
 * the same. The page builds its comparison on Page's own.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ModulePageResponse5 {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ModulePage page;
	
	@SerializedName("ModuleMap")
	private DismissedFeedCardsWrapper moduleMap;
	
	public DismissedFeedCardsWrapper getModuleMap() {
		return moduleMap;
	}
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ModulePage getPage() {
		return page;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		ModulePageResponse5 jsonResponse = (ModulePageResponse5) obj;

		return new EqualsBuilder().append(responseInfo, jsonResponse.responseInfo).append(page, jsonResponse.page)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(responseInfo).append(page).toHashCode();
	}

	/**
	 * Non-static inner class, so each instance belongs to an enclosing reply object.
	 */
	public class ModulePage extends Page {

		@SerializedName("ButtonMap")
		private Map<String, ButtonAction> buttonMap;

		@SerializedName("imageURL")
		private String imageURL;

		@SerializedName("message")
		private String message;

		public String getImageURL() {
			return imageURL;
		}

		public String getMessage() {
			return message;
		}

		public Map<String, ButtonAction> getButtonMap() {
			return buttonMap;
		}

		@Override
		public boolean equals(Object obj) {

			if (this == obj) {
				return true;
			}

			if (obj == null || getClass() != obj.getClass()) {
				return false;
			}

			ModulePage modulePage = (ModulePage) obj;

			// Page's equals result is folded in first. Then the image URL, message and button map
			// are compared, the map by its entries regardless of order.
			return new EqualsBuilder().appendSuper(super.equals(obj)).append(imageURL, modulePage.imageURL)
					.append(message, modulePage.message).append(buttonMap, modulePage.buttonMap).isEquals();
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(imageURL).append(message)
					.append(buttonMap).toHashCode();
		}
	}

}
