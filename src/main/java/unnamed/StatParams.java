/*
 * Standalone payload holding only statName, for StatWrapper; it has no error fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StatParams {

    @SerializedName("statName")
    private String statName;

    public void setStatName(String statName) {
        this.statName = statName;
    }

}
