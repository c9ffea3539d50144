/*
 * Gson model for a response with "ResponseInfo", a "Page" read as LinksSection, and a "PageMap"
 * whose "managerRoleDetail" entry is read as DescriptionPage2 through an inner holder.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * This class holds the manager role response.
 */
public class ManagerRoleResponse
{
	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@Expose
	@SerializedName("Page")
	private LinksSection page;

	public class ManagerRoleHolder
	{
		@SerializedName("managerRoleDetail")
		private DescriptionPage2 managerRoleDetail;
        public DescriptionPage2 getManagerRoleDetail()
        {
			return managerRoleDetail;
		}
	}

	@SerializedName("PageMap")
	private ManagerRoleHolder pageMap;

	public ManagerRoleHolder getPageMap()
	{
		return pageMap;
	}

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}

	public LinksSection getPage()
	{
		return page;
	}

}
