/*
 * Wraps a SendTicketRequest under the "RequestParams" key for a Gson-serialized body.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestParamsWrapper2 {
    @SerializedName("RequestParams")
    private final SendTicketRequest requestParams;

    public RequestParamsWrapper2(SendTicketRequest requestParams) {
        this.requestParams = requestParams;
    }
}
