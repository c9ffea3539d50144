package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Gson-bound pair of a help intercept page and a map of slides keyed by the JSON member names.
 */
public class PageModuleResponse {

	@SerializedName("Page")
	private HelpInterceptData page;

	@SerializedName("ModuleMap")
	private Map<String, MiniGuideSlide> moduleMap;

	public HelpInterceptData getPage() {
		return page;
	}

	public Map<String, MiniGuideSlide> getModuleMap() {
		return moduleMap;
	}
}
