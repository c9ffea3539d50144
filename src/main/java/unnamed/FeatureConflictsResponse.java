/*
 * Wraps the removing and adding lists under "featureConflicts", which is null if absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FeatureConflictsResponse {
    @SerializedName(value = "featureConflicts")
    private FeatureChanges2 featureConflicts;

    public FeatureChanges2 getFeatureConflicts() {
        return this.featureConflicts;
    }
}
