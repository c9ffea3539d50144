package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * One add-on feature of the add-ons page: a module link with its feature key, its labels and its
 * dynamic lists keyed by name. Absent keys give null.
 */
public class PrepayAddOnsFeatureListResponse extends PrepayModuleEntry {

    @SerializedName("featureKey")
    private String featureKey;

    @SerializedName("featureLabels")
    private Map<String, String> featureLabels;

    @SerializedName("dynamicListObjects")
    private Map<String, List<FeatureItem>> dynamicListObjects;

    public String getFeatureKey() {
        return featureKey;
    }

    public Map<String, String> getFeatureLabels() {
        return featureLabels;
    }

    public Map<String, List<FeatureItem>> getDynamicListObjects() {
        return dynamicListObjects;
    }
}
