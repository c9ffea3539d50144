/*
 * Gson reads Page as UserIdLabels and PageMap as the container of user id guidelines; each is null
 * when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageWithPageMapResponse
{
	@SerializedName("Page")
	private UserIdLabels page;
	@SerializedName("PageMap")
	private UserIdGuidelinesContainer pageMap;

	public UserIdLabels getPage()
	{
		return page;
	}

	public UserIdGuidelinesContainer getPageMap()
	{
		return pageMap;
	}
}
