/*
 * Holds a banner that Gson fills from JSON: a title, a message, banner text and image, a
 * ResponseInfo read from the "ResponseInfo" key, a ButtonAction map from "ButtonMap", and a state
 * flag. The class has getters but no setters, so values come only from parsing. Equality and hash
 * code cover the same seven fields, so instances behave consistently as map keys or set members.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class BannerMessage {

	@SerializedName("title")
	private String title;
	
	@SerializedName("message")
	private String message;

	@SerializedName("bannerText")
	private String bannerText;

	@SerializedName("bannerImage")
	private String bannerImage;

	@SerializedName("ResponseInfo")
	private ResponseInfo error;

	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonMap;

	/**
	 * Primitive, so a response without "state" leaves it false.
	 */
	@SerializedName("state")
	private boolean state;

	/**
	 * @return the buttonMap
	 */
	public Map<String, ButtonAction> getButtonMap() {
		return buttonMap;
	}

	/**
	 * @return the error
	 */
	public ResponseInfo getError() {
		return error;
	}

	/**
	 * @return the bannerImage
	 */
	public String getBannerImage() {
		return bannerImage;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the bannerText
	 */
	public String getBannerText() {
		return bannerText;
	}

 /**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

 /**
	 * @return the state
	 */
	public boolean isState() {
		return state;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Comparing getClass() instead of using instanceof means no subclass instance is ever
		// equal to a BannerMessage, which keeps equals symmetric.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		BannerMessage that = (BannerMessage) obj;

		return new EqualsBuilder().append(buttonMap, that.buttonMap).append(state,that.state).append(error, that.error)
				.append(bannerImage, that.bannerImage).append(title, that.title)
				.append(bannerText, that.bannerText).append(message,that.message).isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and multiplies by 37 before adding each field; a null field adds 0.
		return new HashCodeBuilder(17, 37).append(buttonMap).append(error).append(bannerImage).append(title)
				.append(bannerText).append(message).append(state).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
