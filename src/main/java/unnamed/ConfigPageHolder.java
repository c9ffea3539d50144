/*
 * Gson model that wraps only the JSON "Page" object, read as IncludedAddOnsPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ConfigPageHolder
{
	@SerializedName("Page")
	private IncludedAddOnsPage page;

	public IncludedAddOnsPage getPage()
	{
		return page;
	}
}
