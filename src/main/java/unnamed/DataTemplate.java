/*
 * Holds a template string plus the texts sent under DATA_UNAVAILABLE and DATA_SLOW, on top of
 * BasePage4's fields; toString renders the fields by reflection rather than by hand.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTemplate extends BasePage4 {

	@SerializedName("DATA_UNAVAILABLE")
	@Expose
	private String dataUnavailable;

	@SerializedName("DATA_SLOW")
	@Expose
	private String dataSlow;

	@SerializedName("template")
	@Expose
	private String template;

	public String getTemplate() {
		return template;
	}

	public String getDataUnavailable() {
		return dataUnavailable;
	}

	public String getDataSlow() {
		return dataSlow;
	}

	@Override
	public String toString() {

		return ToStringBuilder.reflectionToString(this);

	}

}
