/*
 * Holds one page of call usage read from JSON by Gson: page text plus a list of per-line usage
 * entries. Each field is filled from the JSON key in its annotation and is afterwards only read.
 * Equality and hashing cover all six fields, so two pages with the same content act as the same
 * value in sets and maps.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallWorldPage {

	@SerializedName("message")
	private String message;
	
	@SerializedName("title")
	private String title;

	@SerializedName("disclaimerTxt")
	private String disclaimerTxt;
	
	@SerializedName("screenHeading")
	private String screenHeading;
	
	@SerializedName("pageType")
	private String pageType;
	
	/**
	 * The JSON key is capitalized, unlike the other keys. Lists compare by position, so element
	 * order counts in equality, and each element is compared by CallWorldUsage.equals.
	 */
	@SerializedName("CallWorld")
	private List<CallWorldUsage> callWorld;
	
	public String getDisclaimerTxt() {
		return disclaimerTxt;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPageType() {
		return pageType;
	}

	public List<CallWorldUsage> getCallWorld() {
		return callWorld;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
	        if (obj == this) { return true; }
	        if (obj.getClass() != getClass()) {
	            return false;
	        }

	        CallWorldPage test = (CallWorldPage) obj;
		return new EqualsBuilder()
				.append(disclaimerTxt,test.disclaimerTxt)
				.append(message, test.message)
				.append(title,test.title)
				.append(screenHeading, test.screenHeading)
				.append(pageType,test.pageType)
				.append(callWorld,test.callWorld)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.append(disclaimerTxt)
				.append(message)
				.append(title)
				.append(screenHeading)
				.append(pageType)
				.append(callWorld).toHashCode();
	}
	
}
