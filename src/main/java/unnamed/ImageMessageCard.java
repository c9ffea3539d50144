/*
 * Card model built on TabbedPage6 that adds a message, an image reference, a button map and a
 * hand-scroll animation value, all filled by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

public class ImageMessageCard extends TabbedPage6 {

	@SerializedName("message")
	private String message;

	/**
	 * Filled from either "imageURL" or "imageName" in the JSON.
	 */
	@SerializedName(value = "imageURL", alternate = { "imageName" })
	private String imageURL;

	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonActionMap;

	@SerializedName("handScrollAnimation")
	private String handScrollAnimation;

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the imageURL
	 */
	public String getImageURL() {
		return imageURL;
	}

	/**
	 * @return the buttonActionMap
	 */
	public Map<String, ButtonAction> getButtonActionMap() {
		return buttonActionMap;
	}

	/**
	 * @return the handScrollAnimation
	 */
	public String getHandScrollAnimation() {
		return handScrollAnimation;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}

		ImageMessageCard imageMessageCard = (ImageMessageCard) obj;
		// appendSuper(true) makes the TabbedPage6 part always count as equal, so equality rests on
		// message alone; cards with different images or buttons but the same message are equal.
		return new EqualsBuilder().appendSuper(true).append(message, imageMessageCard.message).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes message only, which matches what equals compares.
		return new HashCodeBuilder(19, 23).append(message).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
