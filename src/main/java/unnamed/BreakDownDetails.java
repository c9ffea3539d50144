package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A usage breakdown section (voice, data, messages): its rows, the two summary rows shown above
 * them, the label of its action and the button map inherited from BaseModule.
 */
public class BreakDownDetails extends BaseModule {

    @SerializedName("actionLabel")
    private String actionLabel;

    @SerializedName("items")
    private List<PrepayDetailBreakDownItem> items;

    @SerializedName("first")
    private PrepayDetailBreakDownItem first;

    @SerializedName("second")
    private PrepayDetailBreakDownItem second;

    public String getActionLabel() {
        return actionLabel;
    }

    public List<PrepayDetailBreakDownItem> getItems() {
        return items;
    }

    public PrepayDetailBreakDownItem getFirst() {
        return first;
    }

    public PrepayDetailBreakDownItem getSecond() {
        return second;
    }
}
