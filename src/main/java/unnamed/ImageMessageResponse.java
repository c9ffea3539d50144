/*
 * Models a reply made of the ResponseInfo block and a page under Page. The page is the inner
 * ImagePage type, which extends TabbedPage6 with an image name, image URL, message and a map of
 * named button actions. Each level defines value equality and hashing that include its parent's
 * result. Two replies therefore compare equal only when their pages match both field by field and
 * in their inherited state.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ImageMessageResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ImagePage page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ImagePage getPage() {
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

		ImageMessageResponse jsonResponse = (ImageMessageResponse) obj;

		return new EqualsBuilder().append(responseInfo, jsonResponse.responseInfo).append(page, jsonResponse.page)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(responseInfo).append(page).toHashCode();
	}

	/**
	 * Non-static inner class, so each instance is tied to an enclosing ImageMessageResponse.
	 */
	public class ImagePage extends TabbedPage6 {

		@SerializedName("imageName")
		private String imageName;

		@SerializedName("imageURL")
		private String imageURL;

		/**
		 * getButtonActionMap returns this map itself, and it stays null when the JSON lacks
		 * ButtonMap.
		 */
		@SerializedName("ButtonMap")
		private Map<String, ButtonAction> buttonMap;

		@SerializedName("message")
		private String message;

		public String getImageName() {
			return imageName;
		}

		public String getImageURL() {
			return imageURL;
		}

		public String getMessage() {
			return message;
		}

		public Map<String, ButtonAction> getButtonActionMap() {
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

			ImagePage imagePage = (ImagePage) obj;

			// Starts from TabbedPage6's equals, then compares the four added fields. The map is
			// compared by Map.equals, so entry order is ignored.
			return new EqualsBuilder().appendSuper(super.equals(obj)).append(imageName, imagePage.imageName)
					.append(imageURL, imagePage.imageURL).append(message, imagePage.message)
					.append(buttonMap, imagePage.buttonMap).isEquals();
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(imageName).append(imageURL)
					.append(message).append(buttonMap).toHashCode();
		}
	}
}
