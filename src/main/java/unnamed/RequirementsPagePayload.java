package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Trade-in requirements page of the upgrade details: the page fields of BasePage7 and the
 * requirements text.
 */
public class RequirementsPagePayload extends BasePage7 {

    @SerializedName("requirementsText")
    private String requirementsText;

    public String getRequirementsText() {
        return requirementsText;
    }

    /**
     * The page message comes from the "msg" (or "message") key of BasePage7.
     */
    public String getMessage() {
        return getMsg();
    }
}
