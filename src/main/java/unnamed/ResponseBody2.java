/*
 * Response body model: Gson fills the ResponseData from svcResp, read through getResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBody2 {

@SerializedName("svcResp")
@Expose
    private  ResponseData response;

    public ResponseData getResponse() {
        return response;
    }
}
