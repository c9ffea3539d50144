/*
 * Response body whose "Page" JSON object Gson binds into a CountryLinksResponse, returned by
 * getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiptPageResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private CountryLinksResponse page;

    public CountryLinksResponse getPage() {
        return this.page;
    }
}
