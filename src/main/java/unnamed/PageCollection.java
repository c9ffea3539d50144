package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page map of the data hub tab response. It carries the intercept page shown over the tab; a
 * missing key reads back as null.
 */
public class PageCollection {

	@SerializedName("interceptPage")
	private InterceptPage interceptPage;

	public InterceptPage getInterceptPage() {
		return interceptPage;
	}
}
