/*
 * Gson model of one mini guide slide, keyed by slide name in the module map. buildSlide copies its
 * fields into a slide builder, often under other names: background URL to subtitle, image format
 * to footer, video URL to header. Only the "AutoPayLearnMorePR" entry's ModuleLinks are read, as
 * rows for the learn more list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrepaySlideData extends BaseModule {

	@SerializedName("title")
	private String title;
	@SerializedName("message")
	private String message;
	@SerializedName("fullScreenTemplate")
	private String fullScreenTemplate;
	@SerializedName("imageFormat")
	private String imageFormat;
	@SerializedName("imageURL")
	private String imageURL;
	/**
	 * The JSON key is "color"; colorHexCode below is a separate key that is also applied as the
	 * check color.
	 */
	@SerializedName("color")
	private String checkColor;
	/**
	 * Primitive booleans, so a missing key reads as false.
	 */
	@SerializedName("hasCheckMark")
	private boolean hasCheckMark;
	@SerializedName("hasHandSwipeView")
	private boolean hasHandSwipeView;
	@SerializedName("ModuleLinks")
	private List<PrepayModuleEntry> moduleLinks;
	@SerializedName("backgroundImageFormat")
	private String backgroundImageFormat;
	@SerializedName("backgroundImageURL")
	private String backgroundImageURL;
	@SerializedName("colorHexCode")
	private String colorHexCode;
	@SerializedName("videoURL")
	private String videoURL;
	@SerializedName("tagIconURL")
	private String tagIconURL;

	public String getTagIconURL() {
		return tagIconURL;
	}

	public String getImageFormat() {
		return imageFormat;
	}

	public String getVideoURL() { return videoURL; }

	public String getBackgroundImageFormat() {
		return backgroundImageFormat;
	}

	public String getBackgroundImageURL() {
		return backgroundImageURL;
	}

	public String getColorHexCode(){ return colorHexCode; }

	public String getMessage() { return message; }

	public String getTitle() { return title; }

	public String getImageURL() { return imageURL; }


	public boolean hasCheckMark() {
		return hasCheckMark;
	}

	public String getCheckColor() {
		return checkColor;
	}

	public boolean hasHandSwipeView() {
		return hasHandSwipeView;
	}

	public String getFullScreenTemplate() {
		return fullScreenTemplate;
	}

	public List<PrepayModuleEntry> getModuleLinks() { return moduleLinks; }
}
