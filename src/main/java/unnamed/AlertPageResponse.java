/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into a DestinationPicker.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertPageResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    DestinationPicker page;

    public DestinationPicker getPage() {
        return this.page;
    }
}
