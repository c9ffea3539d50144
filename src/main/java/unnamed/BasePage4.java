/*
 * Generic page model that Gson fills from a page JSON object: named button actions, response info,
 * titles and messages, presentation and page type, analytics strings and a list of welcome-screen
 * pages. Setters let callers replace any field after parsing. Equality and hashing cover the
 * page's text and navigation fields but leave out responseInfo, welcomeScreenPages,
 * bottomDescription and analyticsData. Subclasses such as PermissionsPage and TermsToggleContent
 * inherit these fields and this equality without extending it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasePage4 {

	/**
	 * Either "ButtonMap" or "buttonMap" is accepted as the JSON key; when serializing, Gson writes
	 * "ButtonMap".
	 */
	@SerializedName(value = "ButtonMap", alternate = {"buttonMap"})
	@Expose
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

	@SerializedName("ResponseInfo")
	@Expose
	private ResponseInfo responseInfo;
	
	
	@SerializedName("parentPageType")
	@Expose
	private String parentPageType;
	
	@SerializedName("title")
	@Expose
	private String title;
	
	
	@SerializedName("message")
	@Expose
	private String message;
	
	@SerializedName("message2")
	@Expose
	private String message2;

	
	@SerializedName("presentationStyle")
	@Expose
	private String presentationStyle;
	
	@SerializedName("pageType")
	@Expose
	private String pageType;
	
	@SerializedName("screenHeading")
	@Expose
	private String screenHeading;
	
	@SerializedName("pageStatNames")
	private List<String> pageStatNames;
	
	/**
	 * The JSON key is "pages", while the field and its accessors speak of welcome screen pages.
	 */
	@SerializedName("pages")
	@Expose
	private List< VideoPresentation> welcomeScreenPages;
	
	@SerializedName("bottomDescription")
	@Expose
	private String bottomDescription;

	@Expose
	@SerializedName("analyticsData")
    private Map<String, String> analyticsData;
    public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public void setResponseInfo(ResponseInfo responseInfo) {
		this.responseInfo = responseInfo;
	}
	public String getMessage2() {
		return message2;
	}

	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}
	
	

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public void setPresentationStyle(String presentationStyle) {
		this.presentationStyle = presentationStyle;
	}

	
	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	/**
	 * Returns the stored map itself, so callers that mutate it change this page.
	 */
	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(HashMap<String, ButtonActionWithExtraParams> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}


	public List<String> getPageStatNames() {
		return pageStatNames;
	}

	public void setPageStatNames(List<String> pageStatNames) {
		this.pageStatNames = pageStatNames;
	}


	public String getParentPageType() {
		return parentPageType;
	}

	public void setParentPageType(String parentPageType) {
		this.parentPageType = parentPageType;
	}


	public String getBottomDescription() {
		return bottomDescription;
	}

	public void setBottomDescription(String bottomDescription) {
		this.bottomDescription = bottomDescription;
	}


	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals compares, so equal pages get equal hashes.
		return new HashCodeBuilder().append(pageType).append(buttonMap)
				.append(parentPageType).append(title).append(message)
				.append(message2).append(presentationStyle)
				.append(screenHeading).append(pageStatNames)
				.toHashCode();
	}


	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		// An exact class match rather than instanceof, so a subclass instance never equals a plain
		// BasePage4 and the relation stays symmetric.
		if (other.getClass() != this.getClass()) {
	
			return false;
		}
		// The identity shortcut runs after the null and class checks; the result is the same, but
		// the shortcut is reached later.
		if (other == this) {
	
			return true;
		}
	
		BasePage4 rhs = (BasePage4) other;
		// Subclass fields are not compared, so two PermissionsPage objects with different
		// permission lists are equal when these base fields match.
		return new EqualsBuilder().append(pageType, rhs.pageType)
				.append(buttonMap, rhs.buttonMap).append(parentPageType, rhs.parentPageType)
				.append(title, rhs.title).append(message, rhs.message)
				.append(message2, rhs.message2)
				.append(presentationStyle, rhs.presentationStyle)
				.append(screenHeading, rhs.screenHeading).append(pageStatNames, rhs.pageStatNames)
				.isEquals();
	}


	public List<VideoPresentation> getWelcomeScreenPages() {
		return welcomeScreenPages;
	}

	public void setWelcomeScreenPages(List<VideoPresentation> welcomeScreenPages) {
		this.welcomeScreenPages = welcomeScreenPages;
	}
	
	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}

}
