/*
 * Gson model that reads only the "Page" object, as a RewardPage2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageWrapper3 {

    @SerializedName("Page")
    private RewardPage2  page;

    public RewardPage2 getPage() {
        return page;
    }

}
