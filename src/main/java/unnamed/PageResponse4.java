/*
 * Top-level response read from JSON, grouping the response info block, the page map and the module
 * map under capitalised keys; each part is null if its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse4 {
	@SerializedName("ResponseInfo")
  private ResponseInfo responseInfo;

	@SerializedName("PageMap")
  private PageMap pageMap;

	@SerializedName("ModuleMap")
  private AutoPayFeedHolder moduleMap;

  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }

  public PageMap getPageMap() {
    return pageMap;
  }

  public AutoPayFeedHolder getModuleMap() {
    return moduleMap;
  }
}
