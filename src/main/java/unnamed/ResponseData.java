/*
 * Response payload: a key string plus the AssistConfig list parsed from jsonDetails. Either stays
 * null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {

@SerializedName("key")
private String key;

@SerializedName("jsonDetails")
private List<AssistConfig> details;

    public String getKey() {
        return key;
    }

    public List<AssistConfig> getDetails() {
        return details;
    }
}
