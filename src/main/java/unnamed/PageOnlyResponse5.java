/*
 * Adds a Page section typed as ComparisonCard to the fields BaseResponse3 maps.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageOnlyResponse5 extends BaseResponse3 {

    @Expose
    @SerializedName("Page")
    private ComparisonCard page;

    public ComparisonCard getPage() {
        return page;
    }

}
