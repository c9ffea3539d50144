package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageSlot extends BaseResponse4 {
	@SerializedName("Page")
	PageStatus page;

	public PageStatus getPage() {
		return page;
	}

}
