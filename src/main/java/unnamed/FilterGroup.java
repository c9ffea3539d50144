/*
 * One titled group of filter options, read by Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter options
 */
public class FilterGroup {

    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Starts as an empty list, so it stays non-null when the "options" key is absent from the
     * JSON.
     */
    @Expose
    @SerializedName("options")
    private List<FilterOption> options = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<FilterOption> getOptions() {
        return options;
    }
}
