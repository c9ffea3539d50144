/*
 * Wraps one PlanChangeLines read from MixAndMatchLineList or RecommenderLinesList; if both keys
 * appear, the later one wins.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommenderLines {

    public PlanChangeLines getLines() {
        return lines;
    }
    @SerializedName(alternate = {"RecommenderLinesList"}, value = "MixAndMatchLineList") @Expose
    private PlanChangeLines lines;

}
