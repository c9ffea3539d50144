/*
 * Wraps TicketRefreshRequestParams under the "RequestParams" key for a Gson-serialized request
 * body.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TicketRefreshRequest {
    @SerializedName("RequestParams")
    private final TicketRefreshRequestParams requestParams;

    public TicketRefreshRequest(TicketRefreshRequestParams requestParams) {
        this.requestParams = requestParams;
    }
}
