/*
 * Nests a SamePageRequest under RequestParams. If setRequestParams is never called, default Gson
 * output has no RequestParams key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SamePageRequestWrapper {
    @SerializedName("RequestParams")
    private SamePageRequest requestParams;

    public void setRequestParams(SamePageRequest requestParams) {
        this.requestParams = requestParams;
    }
}
