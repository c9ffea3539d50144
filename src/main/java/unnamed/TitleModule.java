/*
 * Base module fields plus one title string read from the title key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TitleModule extends BaseModule2 {

	@SerializedName("title")
	private String title;

	public String getTitle() {
		return title;
	}
}
