/*
 * Gson model of one page of module links, together with a more-records flag and a date range.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaginatedModuleList extends BaseModule {

    @SerializedName(value = "ModuleLinks")
    private List<PrepayModuleEntry> moduleLinks;
    /**
     * The flag stays a string as sent, so callers compare its text rather than a boolean.
     */
    @SerializedName(value = "hasMoreRecords")
    private String hasMoreRecords;

    @SerializedName(value = "dateRange")
    private String dateRange;

    public String getHasMoreRecords() {
        return hasMoreRecords;
    }

    public String getDateRange() {
        return dateRange;
    }

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }

}
