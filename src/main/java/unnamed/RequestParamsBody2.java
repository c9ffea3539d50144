/*
 * Gson body that sends a string map under "RequestParams"; TicketReleaseHoldRequest fills it with
 * an action's extra params.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RequestParamsBody2 {
    @SerializedName("RequestParams")
    private Map<String,String> requestParams;

    public RequestParamsBody2(Map<String,String> map) {
        requestParams = map;
    }
}
