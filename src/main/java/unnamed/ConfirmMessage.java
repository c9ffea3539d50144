/*
 * Gives a confirmation message value semantics: equals and hashCode both cover pageType, message,
 * title and the "Links" button list, so two instances built from identical JSON compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class ConfirmMessage {
	@SerializedName("pageType")
	private String pageType;

	@SerializedName("message")
	private String message;

	@SerializedName("title")
	private String title;

	@SerializedName("Links")
	private List<ButtonActionWithExtraParams> links;

	public String getPageType() {
		return pageType;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public List<ButtonActionWithExtraParams> getLinks() {
		return links;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain ConfirmMessage, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass())
			return false;

		ConfirmMessage other = (ConfirmMessage) o;
		return new EqualityBuilder().append(pageType, other.pageType).append(message, other.message).append(title, other.title)
				.append(links, other.links).isEqual();

	}

	@Override
	public int hashCode() {
		// Keep these fields and their order matched to equals so that equal objects hash alike.
		return new HashBuilder(17, 37).append(pageType).append(message).append(title).append(links).toHash();
	}

}
