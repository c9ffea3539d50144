package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a single-choice list page: ResponseInfo and PageMap from the base, and the "Page"
 * with the cloud items that SingleChoiceListConverter reads as the payload.
 */
public class SingleChoiceListResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private CloudListPage payload;

    public CloudListPage getPayload() {
        return payload;
    }
}
