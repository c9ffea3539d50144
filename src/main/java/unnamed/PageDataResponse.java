/*
 * Maps only the "Page" object; unlike the other page responses here, it extends no envelope.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageDataResponse {

    @SerializedName("Page")
    private PageContent3 page;

    public PageContent3 getPage() {
        return page;
    }
}
