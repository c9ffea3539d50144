/*
 * Gson model pairing "ResponseInfo" with a "Page" read as FormValidationLabels, exposing both only
 * through getters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ReferencePageResponse
{
	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@Expose
	@SerializedName("Page")
	private FormValidationLabels page;

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}

	public FormValidationLabels getPage()
	{
		return page;
	}
}
