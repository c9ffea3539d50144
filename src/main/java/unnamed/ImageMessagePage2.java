/*
 * Page holding an image URL and name, a message and a button map, each filled by Gson from its
 * JSON key. Equality and hashing fold in Page's result and then these four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.Map;

import lombok.Getter;

public class ImageMessagePage2 extends Page {

	@SerializedName("imageURL")
	@Getter
	private String imageURL;

	@SerializedName("imageName")
	@Getter
	private String imageName;

	@SerializedName("message")
	@Getter
	private String message;

	@SerializedName("ButtonMap")
	@Getter
	private Map<String, ButtonAction> buttonMap;

	public ImageMessagePage2() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A subclass instance never compares equal, because the runtime classes must match
		// exactly.
		if (o != null && getClass() == o.getClass()) {
			ImageMessagePage2 other = (ImageMessagePage2) o;
			return new EqualsBuilder().appendSuper(super.equals(o)).append(imageURL, other.imageURL).append(imageName, other.imageName)
					.append(message, other.message).append(buttonMap, other.buttonMap).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(imageURL).append(imageName).append(message).append(buttonMap).toHashCode();
	}

	@Override
	public String toString() {
		// Builds the text by reflection, so every field appears without being listed and new
		// fields show up on their own.
		return ToStringBuilder.reflectionToString(this);
	}


}
