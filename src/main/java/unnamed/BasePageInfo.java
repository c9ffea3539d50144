package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a titled page: the common page fields of BasePage (page type, screen heading,
 * presentation style, ...) plus the page title; the title is null when its key is missing.
 */
public class BasePageInfo extends BasePage {
	@Expose
	@SerializedName("title")
	private String title;

	public String getTitle() {
		return title;
	}
}
