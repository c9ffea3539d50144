/*
 * Gson model pairing the "ResponseInfo" object with a "Page" read as DescriptionPage2; it exposes
 * both through getters and adds no equality of its own.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class DescriptionResponse
{
	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@Expose
	@SerializedName("Page")
	private DescriptionPage2 page;

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}

	public DescriptionPage2 getPage()
	{
		return page;
	}

}
