/*
 * Gson model that wraps only a "Page" object, read as AlertsScreen.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PagePayload
{

	@Expose
	@SerializedName("Page")
	private AlertsScreen page;

	public AlertsScreen getPage()
	{
		return page;
	}
}
