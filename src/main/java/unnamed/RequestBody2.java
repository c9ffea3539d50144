/*
 * Request body model that nests a ServiceRequest2 under the JSON key svcReq.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestBody2 {

    @SerializedName("svcReq")
    private ServiceRequest2 request;

    public void setRequest(ServiceRequest2 request) {
        this.request = request;
    }
}
