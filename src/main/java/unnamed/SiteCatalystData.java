/*
 * Holds a hash string and a free-form map read from the nested "SiteCatalystData" key. Gson fills
 * Object values generically, so JSON numbers arrive as Double and nested objects arrive as maps.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SiteCatalystData {
    @SerializedName("siteCatalystHash")
    private String siteCatalystHash;

    @SerializedName("SiteCatalystData")
    Map<String, Object> map;

    public Map<String, Object> getMap() {
        return this.map;
    }

    public String getSiteCatalystHash() {
        return this.siteCatalystHash;
    }
}
