/*
 * One generic envelope that can place any params object of type R under the RequestParams key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GenericRequest2<R> {
    @SerializedName("RequestParams")
    R requestParams;

    public void setRequestParams(R requestParams) {
        this.requestParams = requestParams;
    }
}
