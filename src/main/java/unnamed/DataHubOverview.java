package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

/**
 * Model for DataHubOverview Page
 * 
 */
public class DataHubOverview {

	/**
	 * Stays null, not empty, when the response omits "sections".
	 */
	@SerializedName("sections")
	private List<DataSection> sections;

	/**
	 * The key is capitalised "ResponseInfo". JSON keys are case-sensitive.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	/**
	 * Returns the ResponseInfo.
	 * 
	 * @return ResponseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * Returns the list of {@link DataSection} objects.
	 * 
	 * @return List<DataSection>
	 */
	public List<DataSection> getSections() {
		return sections;
	}

}
