package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Modules of the track rewards page: the credit overview and the credit details, under the keys the page's module order names.
 */
public class CreditPageData {

    @SerializedName("creditOverview")
    private CreditOverview creditOverview;

    @SerializedName("creditDetails")
    private CreditDetails creditDetails;

    public CreditOverview getCreditOverview() {
        return creditOverview;
    }

    public CreditDetails getCreditDetails() {
        return creditDetails;
    }
}
