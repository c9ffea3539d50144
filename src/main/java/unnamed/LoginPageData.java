package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Login page data.
 * 
 */

public class LoginPageData {

	/**
	 * Here the button map is typed as ButtonMapData, unlike the HashMap used for ButtonMap in
	 * BasePage4.
	 */
	@SerializedName("ButtonMap")
	@Expose
	private ButtonMapData buttonMap;

	@SerializedName("ResponseInfo")
	@Expose
	private ResponseInfo responseInfo;

	

	@SerializedName("pageType")
	@Expose
	private String pageType;

	@SerializedName("defaultTitle")
	@Expose
	private String defaultTitle;

	@SerializedName("animatedTitle")
	@Expose
	private String animatedTitle;

	@SerializedName("presentationStyle")
	@Expose
	private String presentationStyle;

	@SerializedName("title")
	@Expose
	private String title;

	@SerializedName("message")
	@Expose
	private String message;

	@SerializedName("subTitle")
	@Expose
	private String subTitle;

	@SerializedName("subMessage")
	@Expose
	private String subMessage;

	@SerializedName("rememberMsg")
	private String rememberMessage;


	@SerializedName("pwdLbl")
	@Expose
	private String pwdLabel;

	@SerializedName("idLbl")
	@Expose
	private String idLabel;

	/**
	 * A missing preOrderFlow key leaves this false, which is the default for a primitive boolean.
	 */
	@SerializedName("preOrderFlow")
	@Expose
	private boolean preOrderFlow;

	/**
	 * This keeps the raw string from the mdn JSON key without any formatting applied.
	 */
	@SerializedName("mdn")
	@Expose
	private String mdn;


	/**
	 * Get Title.
	 * 
	 * @return the title
	 * 
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Get Message.
	 * 
	 * @return the meassage.
	 * 
	 */

	public String getMessage() {
		return message;
	}

	/**
	 * Get Response info.
	 * 
	 * @return the responseinfo object
	 * 
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * Get Page Type.
	 * 
	 * @return the pagetype
	 * 
	 */
	public String getPageType() {
		return pageType;
	}

	/**
	 * Get ButtonMap.
	 * 
	 * @return the ButtonMap
	 * 
	 */
	public ButtonMapData getButtonMap() {
		return buttonMap;
	}

	/**
	 * Get Default Title.
	 * 
	 * @return the DefaultTitle
	 * 
	 */
	public String getDefaultTitle() {
		return defaultTitle;
	}

	/**
	 * Get Id lable.
	 * 
	 * @return the Idlable
	 * 
	 */
	public String getIdLabel() {
		return idLabel;
	}

	/**
	 * Get Animated Title.
	 * 
	 * @return the ANimated Title
	 * 
	 */
	public String getAnimatedTitle() {
		return animatedTitle;
	}

	/**
	 * Get Password lable.
	 * 
	 * @return the Password lable
	 * 
	 */
	public String getPwdLabel() {
		return pwdLabel;
	}

	/**
	 * Get Presentation Style.
	 * 
	 * @return the PresentationStyle
	 * 
	 */
	public String getPresentationStyle() {
		return presentationStyle;
	}

	/**
	 * simple to string method.
	 * 
	 * @return string representation of this object
	 * 
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public boolean isPreOrderFlow() {
		return preOrderFlow;
	}

	public String getMdn() {
		return mdn;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getSubMessage() {
		return subMessage;
	}

	public String getRememberMessage() {
		return rememberMessage;
	}

	/**
	 * Equals override.
	 * 
	 * @param other
	 *            object compared to
	 * @return true if both are equal
	 * 
	 */

	@Override
	public boolean equals(Object other) {
		// Identity is checked first; null and anything that is not a LoginPageData fail instanceof
		// and return false.
		if (other == this) {
			return true;
		} else if (!(other instanceof LoginPageData)) {
			return false;
		}
		LoginPageData rhs = ((LoginPageData) other);
		// This compares all fifteen fields, so keep hashCode below on the same set whenever a
		// field is added.
		return new EqualsBuilder().append(this.preOrderFlow, rhs.preOrderFlow).append(this.responseInfo, rhs.responseInfo)
				.append(this.pageType, rhs.pageType).append(this.buttonMap, rhs.buttonMap)
				.append(this.defaultTitle, rhs.defaultTitle).append(this.idLabel, rhs.idLabel)
				.append(this.animatedTitle, rhs.animatedTitle).append(this.pwdLabel, rhs.pwdLabel)
				.append(this.presentationStyle, rhs.presentationStyle).append(this.title, rhs.title)
				.append(this.message, rhs.message).append(this.mdn, rhs.mdn)
				.append(this.subTitle, rhs.subTitle).append(this.subMessage, rhs.subMessage)
				.append(this.rememberMessage, rhs.rememberMessage).isEquals();
	}

	/**
	 * hashcode implementation.
	 * 
	 * @return hashed value
	 * 
	 */
	@Override
	public int hashCode() {
		// This uses the same fifteen fields as equals; the primitive preOrderFlow goes to up
		// instead of hu.
		return new HashCodeBuilder().append(responseInfo).append(pageType).append(buttonMap).append(defaultTitle)
				.append(idLabel).append(animatedTitle).append(pwdLabel).append(presentationStyle).append(title)
				.append(message).append(preOrderFlow).append(mdn).append(subTitle).append(subMessage)
				.append(rememberMessage).toHashCode();
	}
}
