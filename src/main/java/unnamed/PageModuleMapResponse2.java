/*
 * Gson reads Page as PrepayPage, ModuleMap as the security questions wrapper and PageMap as the
 * security guidelines wrapper; each is null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageModuleMapResponse2
{
	@SerializedName("Page")
	private PrepayPage page;
	@SerializedName("ModuleMap")
	private SecurityQuestionsWrapper moduleMap;
	@SerializedName("PageMap")
	private SecurityGuidelinesWrapper pageMap;

	public PrepayPage getPage()
	{
		return page;
	}

	public SecurityQuestionsWrapper getModuleMap()
	{
		return moduleMap;
	}

	public SecurityGuidelinesWrapper getPageMap()
	{
		return pageMap;
	}
}
