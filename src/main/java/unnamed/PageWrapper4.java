/*
 * Gson reads the Page key as AccountPinLabels, which is null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageWrapper4
{
	@SerializedName("Page")
	private AccountPinLabels page;

	public AccountPinLabels getPage()
	{
		return page;
	}
}
