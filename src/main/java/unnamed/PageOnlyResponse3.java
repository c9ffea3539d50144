/*
 * Gson reads only the Page key, as PageInfo4, and ignores the rest.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageOnlyResponse3
{
	@SerializedName("Page")
	private PageInfo4 page;

	public PageInfo4 getPage()
	{
		return page;
	}
}
