package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * PageMap of the get-more-data pages: the bundle option page and the two confirmation pages.
 * Absent keys give null.
 */
public class PageMapGroup {

	@SerializedName("Page")
	private PrepayPage page;

	@SerializedName("PrimaryPage")
	private PrepayPage primaryPage;

	@SerializedName("SecondaryPage")
	private PrepayPage secondaryPage;

	public PrepayPage getPage() {
		return page;
	}

	public PrepayPage getPrimaryPage() {
		return primaryPage;
	}

	public PrepayPage getSecondaryPage() {
		return secondaryPage;
	}
}
