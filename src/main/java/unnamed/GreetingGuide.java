/*
 * Carries headings and string lists for a greeting step and a user ID step, on top of BasePage2's
 * fields, all filled by Gson from JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GreetingGuide extends BasePage2 {
	/**
	 * Each list keeps the JSON array order; an absent key leaves the field null rather than empty,
	 * so check it before iterating.
	 */
	@SerializedName(value = "greetingGuidelines")
	@Expose
	private ArrayList<String> greetingGuidelines;

	@SerializedName(value = "greetingHeading")
	@Expose
	private String greetingHeading;

	/**
	 * The JSON keys spell ID in capitals (userIDHeading, userIDGuidelines), unlike the field
	 * names; the key string has to match exactly.
	 */
	@SerializedName(value = "userIDHeading")
	@Expose
	private String userIdHeading;

	@SerializedName(value = "userIDGuidelines")
	@Expose
	private ArrayList<String> userIdGuidelines;

	@SerializedName(value = "guidelines")
	@Expose
	private ArrayList<String> guidelines;

	public ArrayList<String> getGreetingGuidelines() {
		return greetingGuidelines;
	}

	public String getGreetingHeading() {
		return greetingHeading;
	}

	public String getUserIdHeading() {
		return userIdHeading;
	}

	public ArrayList<String> getUserIdGuidelines() {
		return userIdGuidelines;
	}

	public ArrayList<String> getGuidelines() {
		return guidelines;
	}

}
