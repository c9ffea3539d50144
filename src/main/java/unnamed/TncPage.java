/*
 * Terms-and-conditions page read from JSON: page type, title, heading, message, the terms text
 * itself and a PageButtons set. There are getters only, with no equals or hashCode, so instances
 * compare by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TncPage {

  @SerializedName("pageType")
  private String pageType;

  @SerializedName("title")
  private String title;

  
  @SerializedName("screenHeading")
  private String screenHeading;

 
  @SerializedName("message")
  private String message;

 
  @SerializedName("tncText")
  private String tncText;


  @SerializedName("ButtonMap")
  private PageButtons buttonMap;


  public String getPageType() {
    return pageType;
  }

  public PageButtons getButtonMap() {
    return buttonMap;
  }

  public String getScreenHeading() {
    return screenHeading;
  }

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }

  public String getTncText() {
    return tncText;
  }

  }
