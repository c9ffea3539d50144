/*
 * Page model that adds to the BasePage7 fields the list of filter groups from the JSON key
 * "filters".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represent a filter page entry
 */
public class FilterPage extends BasePage7 {

    @Expose
    @SerializedName("filters")
    private List<FilterGroup> filters;

    public List<FilterGroup> getFilters() {
        return filters;
    }
}
