/*
 * Analytics payload that Gson maps to the keys pageType and extraInfo, with a string map for extra
 * details.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class AnalyticsEvent3 {

    @Expose
    @SerializedName("pageType")
    public String pageType;

    @Expose
    @SerializedName("extraInfo")
    public HashMap<String, String> extraInfo;

    public void putExtraInfo(String key, String value) {
        // The map is created on the first put, so extraInfo stays null until a key is added.
        if (extraInfo == null) extraInfo = new HashMap<>();
        extraInfo.put(key, value);
    }

}
