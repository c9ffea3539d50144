/*
 * Reads a JSON key/value pair into title and subtitle, so {"key":"Data","value":"5 GB"} gives
 * getTitle() "Data" and getSubtitle() "5 GB".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValue
{
    @Expose
    @SerializedName("key")
    private String title;

    @Expose
    @SerializedName("value")
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
