/*
 * Plain Gson model of a data usage page answer: Gson fills the private fields from the keys named
 * in @SerializedName, and the getters only hand them back, so any key missing from the JSON leaves
 * its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Data usage page. A single line comes under ModuleMap; several lines, and the setup
 * confirmation, come under PageMap.
 */
public class DataUsageResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private UsagePage2 page;

    @SerializedName("ModuleMap")
    private UsageContent usageContent;

    @SerializedName("PageMap")
    private PageContent pageContent;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public UsagePage2 getPage() {
        return page;
    }

    public UsageContent getUsageContent() {
        return usageContent;
    }

    public PageContent getPageContent() {
        return pageContent;
    }

    public static class UsageContent {

        /**
         * The key is capitalized here but lower-case under PageMap; Gson matches names exactly, so
         * the two must not be swapped.
         */
        @SerializedName("UsageDetails")
        private UsageDetails2 details;

        public UsageDetails2 getDetails() {
            return details;
        }
    }

    public static class PageContent {

        @SerializedName("usageDetails")
        private UsageDetails2 details;

        @SerializedName("setupConfirmation")
        private ImageTabPage setupConfirmation;

        public UsageDetails2 getDetails() {
            return details;
        }

        public ImageTabPage getSetupConfirmation() {
            return setupConfirmation;
        }
    }
}
