/*
 * Wraps one LogStatPayload so Gson writes the nested shape {"RequestParams": {"stat": "..."}}; the
 * field is final and set only by the constructor.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the "logStat" request: the stat under "RequestParams".
 */
public class LogStatRequest {

    @Expose
    @SerializedName("RequestParams")
    private final LogStatPayload requestParams;

    public LogStatRequest(LogStatPayload requestParams) {
        this.requestParams = requestParams;
    }

    public LogStatPayload getRequestParams() {
        return requestParams;
    }
}
