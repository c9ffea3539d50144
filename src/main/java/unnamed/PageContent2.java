/*
 * Holds the "Page" object of PageResponse5, which is a map from button key to ButtonInfo, or null
 * when "ButtonMap" is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PageContent2 {
    @SerializedName("ButtonMap")
    private Map<String, ButtonInfo> buttonMap;

    public Map<String, ButtonInfo> getButtonMap() {
        return buttonMap;
    }
}
