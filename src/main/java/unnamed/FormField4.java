/*
 * Gson model of one form input: id, type, title, value, error text, a regex and a required flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FormField4 {

	@SerializedName("id")
	private String id;

	@SerializedName("type")
	private String type;

	@SerializedName("title")
	private String title;

	@SerializedName("value")
	private String value;

	@SerializedName("error")
	private String error;

	/**
	 * The pattern arrives as a plain string; this class never compiles or applies it.
	 */
	@SerializedName("regex")
	private String regex;

	/**
	 * A primitive boolean, so a missing required key leaves it false rather than null.
	 */
	@SerializedName("required")
	private boolean required;

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}

	public String getError() {
		return error;
	}

	public String getRegex() {
		return regex;
	}

	public boolean isRequired() {
		return required;
	}

	/**
	 * The only setter in the class; it lets code change the required flag after parsing.
	 */
	public void setRequired(boolean required) {
		this.required = required;
	}

}
