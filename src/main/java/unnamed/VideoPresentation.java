package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Holds settings for a video presentation: an image URL, forward and backward videos, transition
 * names, a loop flag, a message, a style and a title. Equality and hashing cover all ten fields,
 * so any field that differs makes two instances unequal.
 */
public class VideoPresentation {

	@SerializedName("imageURL")
	private String imageURL;

	@SerializedName("videoForward")
	private String videoForward;

	@SerializedName("videoBackward")
	private String videoBackward;

	@SerializedName("videoTransition")
	private String videoTransition;

	@SerializedName("loop")
	private boolean loop;

	/**
	 * The JSON key is message, but the field and its getter use the name msg.
	 */
	@SerializedName("message")
	private String msg;

	@SerializedName("forwardTransition")
	private String forwardTransition;

	@SerializedName("reverseTransition")
	private String reverseTransition;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("title")
	private String title;

	/**
	 * @return the videoForward
	 */
	public String getVideoForward() {
		return videoForward;
	}

	/**
	 * @return the videoTransition
	 */
	public String getVideoTransition() {
		return videoTransition;
	}

	/**
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the forwardTransition
	 */
	public String getForwardTransition() {
		return forwardTransition;
	}

	/**
	 * @return the reverseTransition
	 */
	public String getReverseTransition() {
		return reverseTransition;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The no-argument builder starts from its default seeds of 17 and 37. A null field
		// multiplies the total by 37, and the boolean loop adds 0 when true and 1 when false.
		return new HashCodeBuilder().append(imageURL).append(msg)
				.append(presentationStyle)
				.append(title)
				.append(videoForward)
				.append(videoBackward)
				.append(videoTransition)
				.append(loop)
				.append(forwardTransition)
				.append(reverseTransition)
				.toHashCode();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {

		// There is no identity shortcut. Comparing an instance with itself still walks every field
		// and returns true.
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		VideoPresentation rhs = (VideoPresentation) obj;
		return new EqualsBuilder().append(imageURL, rhs.imageURL)
				.append(msg, rhs.msg)
				.append(presentationStyle, rhs.presentationStyle)
				.append(title, rhs.title)
				.append(videoForward, rhs.videoForward)
				.append(videoBackward, rhs.videoBackward)
				.append(videoTransition, rhs.videoTransition)
				.append(loop, rhs.loop)
				.append(forwardTransition, rhs.forwardTransition)
				.append(reverseTransition, rhs.reverseTransition)
				.isEquals();
	}
}
