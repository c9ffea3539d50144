/*
 * Holds one page of a server response that Gson fills from JSON: page type and parent type, title,
 * heading, message and a nested EditCardButtons set, all exposed through read-only getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ActionPage {

	@SerializedName("pageType")
  private String pageType;

  @SerializedName("parentPageType")
  private String parentPageType;

	@SerializedName("title")
  private String title;

  
	@SerializedName("screenHeading")
  private String screenHeading;

  
  @SerializedName("message")
	private String message;

  /**
   * The JSON key is capitalised "ButtonMap", unlike the other keys, and Gson matches names
   * exactly.
   */
  @SerializedName("ButtonMap")
	private EditCardButtons buttonMap;

  public String getParentPageType() {
    return parentPageType;
  }

  public String getPageType() {
    return pageType;
  }

  public EditCardButtons getButtonMap() {
    return buttonMap;
  }

  public String getMessage() {
    return message;
  }

  public String getTitle() {
    return title;
  }

  public String getScreenHeading() {
    return screenHeading;
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  /**
   * parentPageType is left out here and in equals, so it never affects either result; both methods
   * must keep the same field set.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(pageType)
        .append(buttonMap)
        .append(message)
        .append(title)
        .append(screenHeading)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match, so an instance of a subclass never equals an ActionPage.
    if (obj.getClass() != getClass()) {
      return false;
    }
    ActionPage rhs = (ActionPage) obj;
    return new EqualsBuilder()
        .append(pageType, rhs.pageType)
        .append(buttonMap, rhs.buttonMap)
        .append(message, rhs.message)
        .append(title, rhs.title)
        .append(screenHeading, rhs.screenHeading)
        .isEquals();
  }
  
}
