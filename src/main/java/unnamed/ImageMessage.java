/*
 * Carries an image name, title and message read from JSON by Gson, with equality and hashing over
 * those three fields and no setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ImageMessage {

	@SerializedName("imageName")
	private String imageName;

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public String getImageName() {
		return imageName;
	}

	/**
	 * A null field matches only another null in the same field, so two objects parsed from empty
	 * JSON compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		ImageMessage rhs = (ImageMessage) obj;
		return new EqualsBuilder().append(this.message, rhs.message).append(this.title,
				rhs.title).append(this.imageName, rhs.imageName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(message).append(title)
				.append(imageName).toHashCode();
	}

}
