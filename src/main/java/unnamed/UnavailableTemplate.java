/*
 * Holds a template string and the DATA_UNAVAILABLE text from JSON, like DataTemplate without
 * DATA_SLOW; toString renders the fields by reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnavailableTemplate extends BasePage4 {

	@SerializedName("DATA_UNAVAILABLE")
	@Expose
	private String dataUnavailable;

	@SerializedName("template")
	@Expose
	private String template;

	public String getTemplate() {
		return template;
	}

	public String getDataUnavailable() {
		return dataUnavailable;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
