package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgressPage extends BasePage4 {

	@Expose
	@SerializedName("titleColor")
	private String titleColor;

	/**
	 * Primitive, so it is false when the key is absent.
	 */
	@SerializedName("showFeedbackLink")
	private boolean showFeedbackLink;

	@SerializedName("pendingOrderNumber")
	private String pendingOrderNumber;
	
	@SerializedName("imageURL")
	private String imageURL;
	
	@SerializedName("modules")
	private List<String> modules;

	/**
	 * Kept as the raw string from the JSON. Callers must parse it before doing any arithmetic, and
	 * it is null when absent.
	 */
	@SerializedName("progressPercent")
	private String progressPercent;

	@SerializedName("disclaimerMsg")
	private String disclaimerMsg ;

	/**
	 * @return the titleColor
	 */
	public String getTitleColor() {
		return titleColor;
	}

	/**
	 * @return the showFeedbackLink
	 */
	public boolean isShowFeedbackLink() {
		return showFeedbackLink;
	}

	/**
	 * @return the pendingOrderNumber
	 */
	public String getPendingOrderNumber() {
		return pendingOrderNumber;
	}

	/**
	 * @return the imageURL
	 */
	public String getImageURL() {
		return imageURL;
	}

	/**
	 * @return the modules
	 */
	public List<String> getModules() {
		return modules;
	}

	/**
	 * Gets the disclaimerMsg.
	 * 
	 * @return the disclaimerMsg
	 */
	public String getDisclaimerMsg() {
		return disclaimerMsg;
	}

	/**
	 * Gets the progress percent.
	 * 
	 * @return the progressPercent
	 */
	public String getProgressPercent() {
		return progressPercent;
	}
}
