/*
 * Page model that adds a string-to-string map, read from "webTokensMap", to the fields of
 * BasePage4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class WebTokensPage extends BasePage4
{
    @Expose
    @SerializedName(value = "webTokensMap")
    private Map<String, String> webTokensMap;

    public Map<String, String> getWebTokensMap()
    {
        return webTokensMap;
    }
}
