/*
 * Holds the text of a call-forwarding details page that Gson reads from JSON. Gson fills each
 * private field from the key named in its @SerializedName, and the getters only return those
 * values. Any key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallForwardDetails {
	
	@Expose
	@SerializedName("pageType")
	private String pageType;
	
	/**
	 * The JSON key is spelled policMsg. The field name does not matter to Gson; only the
	 * annotation ties the two together.
	 */
	@Expose
	@SerializedName("policMsg")
	private String message;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;

	public String getPresentationStyle(){
		return presentationStyle;
	}

	/**
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}
	

}
