package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request params that carry the purchase session's values along with an action.
 */
public class SessionRequestParams {

    @SerializedName("primaryValue")
    private final String primaryValue;

    @SerializedName("secondaryValue")
    private final String secondaryValue;

    @SerializedName("sessionValue")
    private final String sessionValue;

    public SessionRequestParams(String primaryValue, String secondaryValue, String sessionValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.sessionValue = sessionValue;
    }
}
