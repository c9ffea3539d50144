/*
 * Gson model of a category's data details response. The top-level object maps ResponseInfo, Page
 * and ModuleMap, and the usage summaries sit two levels down under
 * ModuleMap.DataDetails.usageSummaries, reached through getModules(), getDataDetails() and
 * getUsageSummaries().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

/**
 * Data details of one category: the top page and one usage summary per data bucket.
 */
public class DataCategoryDataDetailsResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ImageMessagePage2 page;

    @SerializedName("ModuleMap")
    private DataDetailsModules modules;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public ImageMessagePage2 getPage() {
        return page;
    }

    public DataDetailsModules getModules() {
        return modules;
    }

    /**
     * Wraps the ModuleMap object. Only its DataDetails key is bound, so Gson skips any other keys
     * in that object.
     */
    public static class DataDetailsModules {

        @SerializedName("DataDetails")
        private DataDetails dataDetails;

        public DataDetails getDataDetails() {
            return dataDetails;
        }
    }

    public static class DataDetails {

        /**
         * Stays null when the JSON has no usageSummaries key, because Gson leaves missing fields
         * unset.
         */
        @SerializedName("usageSummaries")
        private List<DataUsageSummary2> usageSummaries;

        public List<DataUsageSummary2> getUsageSummaries() {
            return usageSummaries;
        }
    }
}
