package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of a rewards sort or filter drop-down: its position, its label, the ids it selects and
 * whether it is the one chosen at first.
 */
public class SortOption {

    @Expose
    @SerializedName("optionIndex")
    private int optionIndex;

    @Expose
    @SerializedName("optionLabel")
    private String optionLabel;

    @Expose
    @SerializedName("sortSequence")
    private List<Integer> sortSequence;

    @Expose
    @SerializedName("defaultOption")
    private boolean defaultOption;

    public int getOptionIndex() {
        return optionIndex;
    }

    public String getOptionLabel() {
        return optionLabel;
    }

    public List<Integer> getSortSequence() {
        return sortSequence;
    }

    public boolean isDefaultOption() {
        return defaultOption;
    }
}
