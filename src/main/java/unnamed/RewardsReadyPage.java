/*
 * Extends the shared rewards page model with the fields of the ready-to-use module. It adds two
 * travel pass banners, a label and a no-rewards text, and three label-plus-list pairs for sorting,
 * category and time filtering, all parsed as SortOption lists. Every field carries @Expose as well
 * as its key, so a Gson instance limited to exposed fields still reads them. Keys absent from the
 * payload leave null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ready-to-use rewards module (also the shape of the used/expired rewards page): the rewards
 * page plus its travel pass banners and its sort and filter drop-downs.
 */
public class RewardsReadyPage extends RewardsPage2 {

    /**
     * The old and new tracker keys are parsed into the same banner type, and either one may be
     * null on its own.
     */
    @Expose
    @SerializedName("travelPassTracker")
    private TravelPassBanner travelPassTracker;

    @Expose
    @SerializedName("newTravelPassTracker")
    private TravelPassBanner newTravelPassTracker;

    @Expose
    @SerializedName("sortLabel")
    private String sortLabel;

    @Expose
    @SerializedName("noRewardsText")
    private String noRewardsText;

    /**
     * This list is separate from the category drop-down list even though both share the element
     * type.
     */
    @Expose
    @SerializedName("sortOptions")
    private List<SortOption> sortOptions;

    @Expose
    @SerializedName("sortCategoryDropDownLabel")
    private String sortCategoryDropDownLabel;

    @Expose
    @SerializedName("sortCategoryDropDownList")
    private List<SortOption> sortCategoryDropDownList;

    @Expose
    @SerializedName("filterByTimeDropDownLabel")
    private String filterByTimeDropDownLabel;

    @Expose
    @SerializedName("filterByTimeDropDownList")
    private List<SortOption> filterByTimeDropDownList;

    public TravelPassBanner getTravelPassTracker() {
        return travelPassTracker;
    }

    public TravelPassBanner getNewTravelPassTracker() {
        return newTravelPassTracker;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public String getNoRewardsText() {
        return noRewardsText;
    }

    public List<SortOption> getSortOptions() {
        return sortOptions;
    }

    public String getSortCategoryDropDownLabel() {
        return sortCategoryDropDownLabel;
    }

    public List<SortOption> getSortCategoryDropDownList() {
        return sortCategoryDropDownList;
    }

    public String getFilterByTimeDropDownLabel() {
        return filterByTimeDropDownLabel;
    }

    public List<SortOption> getFilterByTimeDropDownList() {
        return filterByTimeDropDownList;
    }
}
