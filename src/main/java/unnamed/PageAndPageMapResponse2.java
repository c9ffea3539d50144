/*
 * Pairs a Page parsed as PasswordLabels with a PageMap parsed as PasswordGuidelinesContainer, both
 * read by Gson and null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageAndPageMapResponse2
{
	@SerializedName("Page")
	private PasswordLabels page;
	@SerializedName("PageMap")
	private PasswordGuidelinesContainer pageMap;

	public PasswordLabels getPage()
	{
		return page;
	}

	public PasswordGuidelinesContainer getPageMap()
	{
		return pageMap;
	}
}
