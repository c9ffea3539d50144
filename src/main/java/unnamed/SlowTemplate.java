/*
 * Holds a template string and the DATA_SLOW text from JSON, like DataTemplate without
 * DATA_UNAVAILABLE; toString renders the fields by reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlowTemplate extends BasePage4 {

	@SerializedName("DATA_SLOW")
	@Expose
	private String dataSlow;

	@SerializedName("template")
	@Expose
	private String template;

	public String getTemplate() {
		return template;
	}

	public String getDataSlow() {
		return dataSlow;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
