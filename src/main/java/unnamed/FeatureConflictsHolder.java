/*
 * Wraps one FeatureChanges read from "featureConflicts", and it is null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureConflictsHolder {

    @Expose
    @SerializedName("featureConflicts")
    FeatureChanges featureConflicts;

    public FeatureChanges getFeatureConflicts() {
        return featureConflicts;
    }

}
