/*
 * Gson model of the data-by-category response. It holds ResponseInfo, the Page and a ModuleMap
 * whose DataCategory object carries the list of per-category usage summaries, reached through
 * getSection(), getData() and getCategories().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

/**
 * Data usage by category: the top page and one usage summary per category.
 */
public class DataCategoryDataResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ImageMessagePage2 page;

    @SerializedName("ModuleMap")
    private DataCategoryDataSection section;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public ImageMessagePage2 getPage() {
        return page;
    }

    public DataCategoryDataSection getSection() {
        return section;
    }

    /**
     * Only the DataCategory key of ModuleMap is bound, so other keys in that object are not read.
     */
    public static class DataCategoryDataSection {

        @SerializedName("DataCategory")
        private DataCategoryData data;

        public DataCategoryData getData() {
            return data;
        }
    }

    public static class DataCategoryData {

        /**
         * Uses the same element type as the bucket summaries in the details response, and is null
         * when the key is missing from the JSON.
         */
        @SerializedName("categories")
        private List<DataUsageSummary2> categories;

        public List<DataUsageSummary2> getCategories() {
            return categories;
        }
    }
}
