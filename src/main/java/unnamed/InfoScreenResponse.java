package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of an info screen: ResponseInfo and PageMap from the base, and the "Page" whose
 * description InfoScreenConverter shows as the info message.
 */
public class InfoScreenResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private DescriptionPage2 page;

    public DescriptionPage2 getPage() {
        return page;
    }
}
