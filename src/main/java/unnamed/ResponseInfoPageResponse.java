/*
 * Reads ResponseInfo as ButtonActionInfo rather than the core ResponseInfo type, alongside the
 * suspend services Page; both are null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ResponseInfoPageResponse
{
	@SerializedName("ResponseInfo")
	private ButtonActionInfo responseInfo;
	@SerializedName("Page")
	private PrepaySuspendServicesPageResponse page;

	public PrepaySuspendServicesPageResponse getPage()
	{
		return page;
	}

	public ButtonActionInfo getResponseInfo()
	{
		return responseInfo;
	}
}
