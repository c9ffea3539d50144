package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 *
 * Gson model for a response having a Page tag only
 *
 */
public class PageResponseWrapper

{
	/**
	 * Both tags map by exact capitalised name; a tag absent from the response leaves its field
	 * null.
	 */
	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@Expose
	@SerializedName("Page")
	private ResponsePage page;

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}

	public ResponsePage getPage()
	{
		return page;
	}
	
}
