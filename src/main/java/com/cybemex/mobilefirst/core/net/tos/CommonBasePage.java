/*
 * Holds the fields shared by page responses as Gson binds them from JSON: page type, title and
 * messages, a map of named button actions, welcome pages, analytics data and response info. The
 * getters and setters store and return the objects given, with no copies. equals and hashCode
 * cover the identity and text fields, pageStatNames and the button map. They leave out
 * welcomeScreenPages, analyticsData and responseInfo, so two pages that differ only in those
 * compare equal.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CommonBasePage {

	@Expose
    @SerializedName("pageType")
	private String pageType;

	/**
	 * Written under the key ButtonMap. On read, either ButtonMap or buttonMap fills it, and the
	 * key read last wins when both appear. Map keys are the JSON object's own keys.
	 */
	@Expose
	@SerializedName(alternate = "buttonMap", value = "ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("message2")
    private String message2;

    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("pageStatNames")
    private List<String> pageStatNames;
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;
    /**
     * Bound to the key pages, not to welcomeScreenPages.
     */
    @Expose
    @SerializedName("pages")
    private List<WelcomeScreen> welcomeScreenPages;
    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;
    /**
     * Bound to the key ResponseInfo with a capital R. A lowercase responseInfo key would not fill
     * it.
     */
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo () {
        return this.responseInfo;
    }

    public void setResponseInfo (ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getMessage2() {
        return message2;
    }

    public void setMessage2(String msg2) {
        this.message2 = msg2;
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
	 * Returns the stored map itself. Adding or removing entries changes this page's equality and
	 * hash.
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

	/**
	 * Uses HashCodeBuilder's own default seeds and the same nine fields as equals, so pages that
	 * compare equal get equal hashes.
	 */
	@Override
	public int hashCode() {
        return new HashCodeBuilder().
                append(pageType).
                append(buttonMap).
                append(parentPageType).
                append(title).
                append(message).
                append(message2).
                append(presentationStyle).
                append(screenHeading).
                append(pageStatNames).toHashCode();
	}

	/**
	 * The class check runs before the identity check. The same reference always passes the class
	 * check, so it still reaches the identity check and gets true. Null returns false before
	 * getClass is called, which avoids a NullPointerException.
	 */
	@Override
	public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj.getClass() != this.getClass()) {
            return false;
        } else if (obj == this) {
            return true;
        } else {
            final CommonBasePage testObj = (CommonBasePage) obj;
            return new EqualsBuilder().
                    append(this.pageType, testObj.pageType).
                    append(this.buttonMap, testObj.buttonMap).
                    append(this.parentPageType, testObj.parentPageType).
                    append(this.title, testObj.title).
                    append(this.message, testObj.message).
                    append(this.message2, testObj.message2).
                    append(this.presentationStyle, testObj.presentationStyle).
                    append(this.screenHeading, testObj.screenHeading).
                    append(this.pageStatNames, testObj.pageStatNames).isEquals();
        }
	}

    public List<WelcomeScreen> getWelcomeScreenPages() {
        return welcomeScreenPages;
    }

    public void setWelcomeScreenPages(List<WelcomeScreen> welcomeScreenPages) {
        this.welcomeScreenPages = welcomeScreenPages;
    }

    /**
     * @return the analyticsData
     */
    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    /**
     * @param analyticsData the analyticsData to set
     */
    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

}
