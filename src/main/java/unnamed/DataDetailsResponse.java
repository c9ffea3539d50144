/*
 * Gson model of the data details response. Unlike the category responses, its Page is bound to
 * ImageMessageCard, and ModuleMap.DataDetails maps to a ModuleDataDetails object reached through
 * getSection().getModuleDetails().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Data details page: the page card and the data details module.
 */
public class DataDetailsResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ImageMessageCard page;

    @SerializedName("ModuleMap")
    private DataDetailsSection section;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public ImageMessageCard getPage() {
        return page;
    }

    public DataDetailsSection getSection() {
        return section;
    }

    /**
     * Binds only the DataDetails key of ModuleMap, and is null when that key is absent.
     */
    public static class DataDetailsSection {

        @SerializedName("DataDetails")
        private ModuleDataDetails moduleDetails;

        public ModuleDataDetails getModuleDetails() {
            return moduleDetails;
        }
    }
}
