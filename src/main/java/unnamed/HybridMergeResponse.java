package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the hybrid merge plan response: its Page tag.
 */
public class HybridMergeResponse {

    @SerializedName("Page")
    private PlanDetailsSection page;

    public PlanDetailsSection getPage() {
        return page;
    }
}
