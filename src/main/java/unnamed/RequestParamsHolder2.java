/*
 * Builds a request body that nests the mdn under a "RequestParams" object. The inner instance is
 * created eagerly, so getRequestParams().setMdn works right away.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestParamsHolder2 {
    @SerializedName("RequestParams")
    private RequestParams requestParams = new RequestParams();

    public RequestParams getRequestParams() {
        return requestParams;
    }

    public class RequestParams {

        @SerializedName("mdn")
        private String mdn;

        public void setMdn(String deviceId) {
            this.mdn = deviceId;
        }
    }
}
