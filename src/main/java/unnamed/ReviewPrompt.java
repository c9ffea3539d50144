package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the text and settings for an app review prompt: a store URL, a reminder count, a page
 * type, a wait time, a title, a message and four button labels. It has getters only, and it
 * defines no equals or hashCode, so instances compare by identity.
 */
public class ReviewPrompt {

	@Expose
	@SerializedName("appURL")
    private String appURL;
	
	/**
	 * This is a primitive, so it stays 0 when the key is absent. timeToWaitForReview behaves the
	 * same way.
	 */
	@Expose
	@SerializedName("remindReviewCount")
	private int remindReviewCount;
	
	@Expose
	@SerializedName("pageType")
	private String pageType;
	
	/**
	 * The value is read as a plain int. Nothing here sets its unit or checks its range.
	 */
	@Expose
	@SerializedName("timeToWaitForReview")
	private int timeToWaitForReview;
	
	@Expose
	@SerializedName("reviewMessage")
	private String reviewMessage;
	
	@Expose
	@SerializedName("reviewTitle")
	private String reviewTitle;
	
	@Expose
	@SerializedName("noThanksBtn")
	private String noThanksBtn;
	
	@Expose
	@SerializedName("remindMeLaterBtn")
	private String remindMeLaterBtn;
	
	@Expose
	@SerializedName("remindReviewLater")
	private String remindReviewLater;
	
	@Expose
	@SerializedName("reviewAppBtn")
	private String reviewAppBtn;
	
	/**
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}
	
	/**
	 * @return the timeToWaitForReview
	 */
	public int getTimeToWaitForReview() {
		return timeToWaitForReview;
	}
	
	/**
	 * @return the appURL
	 */
	public String getAppURL() {
		return appURL;
	}
	
	/**
	 * @return the reviewMessage
	 */
	public String getReviewMessage() {
		return reviewMessage;
	}
	
	/**
	 * @return the remindReviewCount
	 */
	public int getRemindReviewCount() {
		return remindReviewCount;
	}
	
	/**
	 * @return the noThanksBtn
	 */
	public String getNoThanksBtn() {
		return noThanksBtn;
	}
	
	/**
	 * @return the remindMeLaterBtn
	 */
	public String getRemindMeLaterBtn() {
		return remindMeLaterBtn;
	}
	
	/**
	 * @return the remindReviewLater
	 */
	public String getRemindReviewLater() {
		return remindReviewLater;
	}
	
	/**
	 * @return the reviewAppBtn
	 */
	public String getReviewAppBtn() {
		return reviewAppBtn;
	}
	
	/**
	 * @return the reviewTitle
	 */
	public String getReviewTitle() {
		return reviewTitle;
	}
	
}
