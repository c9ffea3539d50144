/*
 * Settings for a checkbox-style text button read from JSON: page type, title and title prefix,
 * image names for the checked and unchecked states, and an application context string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CheckboxSettings {
	@SerializedName("pageType")
  private String pageType;

	@SerializedName("title")
  private String title;

	@SerializedName("titlePrefix")
  private String titlePrefix;

	@SerializedName("imageName_CBUnChecked")
  private String imageNameCBUnChecked;

	@SerializedName("imageName_CBChecked")
  private String imageNameCBChecked;

	/**
	 * The Java name differs from the JSON key "appContext"; only the annotation ties them
	 * together.
	 */
	@SerializedName("appContext")
  private String applicationContext;

  public String getPageType() {
    return pageType;
  }

  public String getApplicationContext() {
    return applicationContext;
  }

  public String getTitle() {
    return title;
  }

  public String getImageNameCBUnChecked() {
    return imageNameCBUnChecked;
  }

  public String getImageNameCBChecked() {
    return imageNameCBChecked;
  }

  public String getTitlePrefix() {
    return titlePrefix;
  }
}
