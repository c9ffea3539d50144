package unnamed;

import com.google.gson.annotations.SerializedName;

public class GenericRequest2<I,R> {
    @SerializedName("RequestParams")
    R requestParams;

    public void setRequestParams(R requestParams) {
        this.requestParams = requestParams;
    }
}
