/*
 * Gson model of the history-details response: ResponseInfo, a Page bound as UsageLinesSection, the
 * usage sections under ModuleMap.DataHistoryDetails.sections, and a travel pass summary from a
 * separate PageMap object. The two maps are bound independently, so either can be null while the
 * other is set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

/**
 * Data history details: the page, the usage sections under ModuleMap and the travel pass summary
 * under PageMap.
 */
public class DataHistoryDetailsResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private UsageLinesSection page;

    @SerializedName("ModuleMap")
    private DetailsSection detailsSection;

    @SerializedName("PageMap")
    private TravelSection travelSection;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public UsageLinesSection getPage() {
        return page;
    }

    public DetailsSection getDetailsSection() {
        return detailsSection;
    }

    public TravelSection getTravelSection() {
        return travelSection;
    }

    /**
     * Holds only the DataHistoryDetails key of ModuleMap.
     */
    public static class DetailsSection {

        @SerializedName("DataHistoryDetails")
        private DataHistoryDetailsSection section;

        public DataHistoryDetailsSection getSection() {
            return section;
        }
    }

    public static class DataHistoryDetailsSection {

        @SerializedName("sections")
        private List<UsageSection2> sections;

        public List<UsageSection2> getSections() {
            return sections;
        }
    }

    /**
     * Read from PageMap rather than ModuleMap, and only its travelPassSummary key is bound.
     */
    public static class TravelSection {

        @SerializedName("travelPassSummary")
        private TravelPassSummary travelPassSummary;

        public TravelPassSummary getTravelPassSummary() {
            return travelPassSummary;
        }
    }
}
