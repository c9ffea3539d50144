package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

/**
 * GSON target for a page, a module map and response info. Any key missing from the JSON leaves its
 * field null.
 */
public class PageModuleResponse {

	@SerializedName("Page")
	private AccountPage page;

	@SerializedName("ModuleMap")
	private AccountModuleMap moduleMap;

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AccountPage getPage() {
		return page;
	}

	public AccountModuleMap getModuleMap() {
		return moduleMap;
	}

	/**
	 * Gson-bound pair of a help intercept page and a map of slides keyed by the JSON member names.
	 * Reads the same "Page" and "ModuleMap" keys as the enclosing class, with other types.
	 */
	public static class HelpInterceptSlides {

		@SerializedName("Page")
		private HelpInterceptInfo page;

		@SerializedName("ModuleMap")
		private Map<String, MiniGuideSlide> moduleMap;

		public HelpInterceptInfo getPage() {
			return page;
		}

		public Map<String, MiniGuideSlide> getModuleMap() {
			return moduleMap;
		}
	}
}
