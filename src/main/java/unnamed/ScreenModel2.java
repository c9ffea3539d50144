package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * This is an object that is used to model the response of a web service. The
 * gson library will convert the JSON to an object.
 */
public class ScreenModel2 {

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("pageType")
	private String pageType;

	@Expose
	@SerializedName(value = "ButtonMap", alternate = "buttonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;

	@Expose
	@SerializedName("message")
	private String message;

	/**
	 * Not exposed and primitive, so it is false whenever the key is absent or exposure filtering
	 * skips it.
	 */
	@SerializedName("showFeedbackLink")
	private boolean showFeedbackLink;

	@SerializedName("pendingOrderNumber")
	private String pendingOrderNumber;

	/**
	 * analyticsData appears in neither hashCode nor equals, so it never affects equality.
	 */
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;

	@SerializedName("headerLogo")
	private String headerLogo;

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	/**
	 * Gets the screen heading.
	 * 
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * Gets the title.
	 * 
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Gets the message.
	 * 
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Whether the feedback link is shown.
	 * 
	 * @return the showFeedbackLink
	 */
	public boolean isShowFeedbackLink() {
		return showFeedbackLink;
	}

	public String getHeaderLogo() {
		return headerLogo;
	}

	/**
	 * Gets the button map. This is a hash map of buttons. The key is a string
	 * and the value is a ButtonActionWithExtraParams.
	 * 
	 * @return the buttonMap
	 */
	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	/**
	 * Gets the page type.
	 * 
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getPendingOrderNumber() {
		return pendingOrderNumber;
	}

	public List<String> getModules() {
		return modules;
	}

	/**
	 * Has no annotation, so under Gson's default naming its key is modules. Like the other
	 * unexposed fields, it is skipped when only exposed fields are read.
	 */
	private List<String> modules;

	@Override
	public int hashCode() {
		// Must list the same ten fields as equals. When adding a field, update both.
		return new HashCodeBuilder().append(screenHeading).append(title)
				.append(message).append(showFeedbackLink).append(buttonMap)
				.append(pageType).append(presentationStyle)
				.append(pendingOrderNumber).append(modules)
				.append(headerLogo).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Null is rejected first so that getClass cannot throw.
		if (obj == null) {
			return false;
		}
		// Requires the exact class, so subclass instances never compare equal.
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		final ScreenModel2 rhs = (ScreenModel2) obj;
		return new EqualsBuilder().append(screenHeading, rhs.screenHeading)
				.append(title, rhs.title)
				.append(message, rhs.message)
				.append(showFeedbackLink, rhs.showFeedbackLink)
				.append(buttonMap, rhs.buttonMap).append(pageType, rhs.pageType)
				.append(presentationStyle, rhs.presentationStyle)
				.append(pendingOrderNumber, rhs.pendingOrderNumber)
				.append(modules, rhs.modules).append(headerLogo, rhs.headerLogo)
				.isEquals();

	}

}
