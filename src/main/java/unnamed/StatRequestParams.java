package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying only the stats-enabled flag. A primitive boolean, so false is sent when
 * it is not set.
 */
public class StatRequestParams {

    @SerializedName("statsEnabled")
    private boolean statsEnabled;

    public void setStatsEnabled(boolean statsEnabled) {
        this.statsEnabled = statsEnabled;
    }

}
