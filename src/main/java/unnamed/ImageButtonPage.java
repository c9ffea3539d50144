/*
 * Tabbed page that adds an image name, image URL, message and button map, all read by Gson.
 * Equality first chains through TabbedPage6, which compares the tab list and Page's fields, and
 * then compares the four fields here. Hashing follows the same path.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

import lombok.Getter;

public class ImageButtonPage extends TabbedPage6 {

	@SerializedName("imageName")
	@Getter
	private String imageName;

	@SerializedName("imageURL")
	@Getter
	private String imageURL;

	@SerializedName("ButtonMap")
	@Getter
	private Map<String, ButtonAction> buttonActionMap;

	@SerializedName("message")
	@Getter
	private String message;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Only an object of exactly this class can match, so a plain TabbedPage6 is rejected here.
		if (o != null && getClass() == o.getClass()) {
			ImageButtonPage other = (ImageButtonPage) o;
			return new EqualsBuilder().appendSuper(super.equals(o)).append(imageName, other.imageName).append(imageURL, other.imageURL)
					.append(message, other.message).append(buttonActionMap, other.buttonActionMap).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(imageName).append(imageURL).append(message).append(buttonActionMap)
				.toHashCode();
	}

}
