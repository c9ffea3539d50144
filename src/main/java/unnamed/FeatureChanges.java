/*
 * Groups FeatureChange entries into the "Adding" and "Removing" lists. Each list is null when its
 * key is absent, and the getters return the live lists.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeatureChanges {

    @Expose
    @SerializedName("Adding")
    ArrayList<FeatureChange> adding;

    @Expose
    @SerializedName("Removing")
    ArrayList<FeatureChange> removing;

    public ArrayList<FeatureChange> getAdding() {
        return adding;
    }

    public ArrayList<FeatureChange> getRemoving() {
        return removing;
    }
}
