/*
 * BaseResponse4 subtype whose "Page" object is parsed into a ReceiptResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageRef extends BaseResponse4 {
	@SerializedName("Page")
    private ReceiptResponse page;

    public ReceiptResponse getPage() {
        return page;
    }

}
