package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Body of a map request (MapRequestPresenter): each map entry becomes a key inside the
 * "RequestParams" object. The two-argument form also sends its flag; the one-argument form leaves
 * the flag out of the JSON.
 */
public class MapRequestParams {
    @SerializedName("RequestParams")
    private Map<String, String> requestParams;

    @SerializedName("flag")
    private Boolean flag;

    public MapRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
    }

    public MapRequestParams(Map<String, String> requestParams, boolean flag) {
        this.requestParams = requestParams;
        this.flag = flag;
    }
}
