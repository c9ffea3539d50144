/*
 * Top-level response holding a typed header from "ResponseInfo", an order help page, a module map,
 * and a page map whose values stay raw JsonObject trees for callers to parse by key.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class FullPageResponse5 {
	@SerializedName("ResponseInfo")
	@Expose
	private ButtonActionInfo responseHeader;
	
	@SerializedName("Page")
	@Expose
	private OrderHelpPage page;
	
	/**
	 * Package-private, so same-package code can set it directly.
	 */
	@SerializedName("ModuleMap")
	@Expose
	OrderBreakdown moduleMap;
	
	@SerializedName("PageMap")
	@Expose
	private HashMap<String,JsonObject> pageMap;
	

	public ButtonActionInfo getResponseHeader() {
		return responseHeader;
	}

	public HashMap<String, JsonObject> getPageMap() {
		return pageMap;
	}

	public OrderHelpPage getPage() {
		return page;
	}

	public OrderBreakdown getModuleMap() {
		return moduleMap;
	}

}
