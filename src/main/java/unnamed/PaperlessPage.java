/*
 * Model of a paperless settings page read from JSON: page and parent page types, the current
 * paperless state, messages, title, heading and a PageButtons set. Getters expose the fields
 * read-only. equals and hashCode use seven of the eight fields, leaving out parentPageType.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaperlessPage {
	@SerializedName("pageType")
  private String pageType;

  @SerializedName("parentPageType")
  private String parentPageType;

	/**
	 * Primitive boolean: a missing JSON key leaves it false, so absence and an explicit false look
	 * the same.
	 */
	@SerializedName("paperlessIndicator")
  private boolean paperlessIndicator;
  
  @SerializedName("message")
  private String message;

  @SerializedName("paperlessMessage")
  private String paperlessMessage;

	@SerializedName("title")
  private String title;

	@SerializedName("screenHeading")
  private String screenHeading;


  @SerializedName("ButtonMap")
	private PageButtons buttonMap;

  public String getParentPageType() {
    return parentPageType;
  }

  public boolean isPaperlessIndicator() {
    return paperlessIndicator;
  }


  public String getPageType() {
    return pageType;
  }

  public PageButtons getButtonMap() {
    return buttonMap;
  }

  public String getMessage() {
    return message;
  }
  
  public String getPaperlessMessage() {
    return paperlessMessage;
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
   * parentPageType is not appended here or in equals, so changing only parentPageType never
   * changes either result.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(pageType)
        .append(buttonMap)
        .append(message)
        .append(paperlessMessage)
        .append(title)
        .append(paperlessIndicator)
        .append(screenHeading)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match; a subclass instance never compares equal.
    if (obj.getClass() != getClass()) {
      return false;
    }
    PaperlessPage rhs = (PaperlessPage) obj;
    return new EqualsBuilder()
        .append(pageType, rhs.pageType)
        .append(buttonMap, rhs.buttonMap)
        .append(message, rhs.message)
        .append(paperlessMessage, rhs.paperlessMessage)
        .append(title, rhs.title)
        .append(paperlessIndicator, rhs.paperlessIndicator)
        .append(screenHeading, rhs.screenHeading)
        .isEquals();
  }
  
}
