/*
 * Response body whose "Page" JSON object Gson binds into a BottomMessageSection, returned by
 * getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomMessageSectionResponse extends BaseResponse4 {

    @Expose
    @SerializedName(value = "Page")
    private BottomMessageSection page;

    public BottomMessageSection getPage() {
        return page;
    }
}
