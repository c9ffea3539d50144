package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the manage add-ons page map (the add-on details, its terms and its confirmation
 * pop-ups): a prepay page with the feature items the details page lists. The list is null when
 * absent.
 */
public class AddOnsSeeDetailsPage extends PrepayPage {

    @SerializedName("featureItems")
    private List<FeatureItem> featureItems;

    public List<FeatureItem> getFeatureItems() {
        return featureItems;
    }
}
