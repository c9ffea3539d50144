package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Pages the create-password page links to: the password guide line.
 */
public class CreatePswPageMap {
    @SerializedName("guideLinePR")
    private GuideLine guideLine;

    public GuideLine getGuideLine() {
        return guideLine;
    }
}
