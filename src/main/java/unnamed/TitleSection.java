package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class TitleSection.
 */
public class TitleSection extends ButtonResponse {

	/**
	 * Instantiates a new title section.
	 */
	public TitleSection() {

	}

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		// Lowercase "title" key; the buttons come from ButtonResponse.
		return title;
	}

	/** The title. */
	@SerializedName("title")
	private String title;

}
