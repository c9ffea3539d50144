/*
 * Gson-mapped page content with a type, button pair, image name, title, message, heading and
 * presentation style. Value equality and hashing cover all seven fields, so two pages parsed from
 * equal JSON compare equal and hash alike; toString lists the fields by reflection. PageResponse23
 * nests this class and relies on these methods for its own equality.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageContent7 {

	/**
	 * Expose matters only when Gson is built to skip unannotated fields; every field here carries
	 * it.
	 */
	@Expose
	@SerializedName("pageType")
	private String pageType;

	@Expose
	@SerializedName("ButtonMap")
	private ButtonPair buttonMap;

	@Expose
	@SerializedName("imageName")
	private String imageName;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;

	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;

	/**
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}

	/**
	 * @return the img
	 */
	public String getImg() {
		// Returns the imageName field under a different getter name.
		return imageName;
	}
	
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * @return the buttonMap
	 */
	public ButtonPair getButtonMap() {
		return buttonMap;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	/**
	 * Appends the same seven fields, in the same order, as equals; keep the two lists in step so
	 * that equal objects hash equally.
	 */
	@Override
	public int hashCode() {
		return new HashCodeChain().append(pageType).append(buttonMap)
				.append(imageName).append(title).append(message)
				.append(screenHeading).append(presentationStyle).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Also rejects null, since instanceof is false for null.
		if ((obj instanceof PageContent7) == false) {
			return false;
		}
		PageContent7 rhs = ((PageContent7) obj);
		return new EqualsChain().append(pageType, rhs.pageType)
				.append(buttonMap, rhs.buttonMap).append(imageName, rhs.imageName)
				.append(title, rhs.title).append(message, rhs.message)
				.append(screenHeading, rhs.screenHeading).append(presentationStyle, rhs.presentationStyle).isEquals();
	}

}
