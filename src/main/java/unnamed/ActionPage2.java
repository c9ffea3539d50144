/*
 * Models a page whose content Gson reads from JSON: an image reference, a message, a label and a
 * map of named button actions, on top of what Page already carries. It has no setters, so the
 * fields are filled only by reflection during parsing. Equality and hashing combine Page's own
 * result with all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.Map;

public class ActionPage2 extends Page {

	/**
	 * Filled from the "imageURL" key or, when the JSON uses it instead, from "imageName".
	 */
	@SerializedName(value="imageURL", alternate="imageName")
	private String imageURL;

	@SerializedName("message")
	private String message;
	
	@SerializedName("label")
	private String label;
	
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;

	public String getImageURL() {
		return imageURL;
	}

	public String getMessage() {
		return message;
	}

	public String getLabel() {
		return label;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		ActionPage2 rhs = (ActionPage2) obj;
		return new EqualsBuilder().appendSuper(super.equals(obj)).append(
				this.imageURL, rhs.imageURL).append(this.message,
				rhs.message).append(this.label, rhs.label).append(this.buttonMap, rhs.buttonMap).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
				.append(imageURL).append(message).append(label).append(buttonMap).toHashCode();
	}

}
