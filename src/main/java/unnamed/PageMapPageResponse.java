package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * PageMap and Page are both read from the top level; absent keys give null.
 */
public class PageMapPageResponse
{
	@SerializedName("PageMap")
	private PageMap4 pageMap;
	@SerializedName("Page")
	private AccountPage2 page;

	public AccountPage2 getPage()
	{
		return page;
	}

	public PageMap4 getPageMap()
	{
		return pageMap;
	}
}
