package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class PageMessage.
 */
public class PageMessage {

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("text1")
	private String text1;

	
	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Gets the page type.
	 *
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}

	/**
	 * @return the text1
	 */
	public String getText1() {
		return text1;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		PageMessage that = (PageMessage) obj;

		// Only pageType and text1 are compared, so messages differing just in title or message are
		// equal. hashCode uses the same two fields.
		return new EqualsBuilder().append(pageType, that.pageType)
				.append(text1, that.text1).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(pageType).append(text1).toHashCode();
	}

}
