/*
 * Models a guidelines page that Gson deserializes: a title, a heading, a page type and an ordered
 * list of guideline strings. Gson fills the fields by key. equals and hashCode both cover all four
 * fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GuidelinesScreen2 {

	@Expose
	@SerializedName("title")
	private String title;

	/**
	 * The field is declared as ArrayList, so Gson builds an ArrayList here. getGuidelines returns
	 * that same list, not a copy.
	 */
	@Expose
	@SerializedName("guidelines")
	private ArrayList<String> guidelines;
	
	/**
	 * pageType has no getter in this class. Inside the class, equals and hashCode are the only
	 * code that reads it.
	 */
	@Expose
	@SerializedName("pageType")
	private String pageType;


	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	
	

	public ArrayList<String> getGuidelines() {
		return guidelines;
	}

	public String getTitle() {
		return title;
	}

	
	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	@Override
	public String toString() {
		return ToStringHelper.describe(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeChain().append(pageType)
				.append(guidelines).append(title)
				.append(screenHeading)
				.toHashCode();

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;

		if (!(obj instanceof GuidelinesScreen2))
			return false;

		GuidelinesScreen2 other = (GuidelinesScreen2) obj;

		return new EqualsChain()
				.append(this.pageType, other.pageType)
				.append(this.guidelines, other.guidelines)
				.append(this.title, other.title)
				.append(this.screenHeading, other.screenHeading)
				.isEqual();
	}

	

}
