/*
 * Gson reads Page as a PrepayAmountModel and ResponseInfo as the core ResponseInfo type; each
 * getter returns null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse17
{
	@SerializedName("Page")
	private PrepayAmountModel page;
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}

	public PrepayAmountModel getPage()
	{
		return page;
	}
}
