package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Preference selections sent to the server. Either the selection list or the two outage alert
 * flags are filled; Gson leaves out whichever stays null.
 */
public class SelectionContainer {

    @SerializedName("selectionList")
    private SelectionList selectionList;
    @SerializedName("showSeptenary")
    private Boolean showSeptenary;
    @SerializedName("showOctonary")
    private Boolean showOctonary;

    public void setSelectionList(SelectionList selectionList) {
        this.selectionList = selectionList;
    }

    public SelectionList getSelectionList() {
        return selectionList;
    }

    public void setShowSeptenary(Boolean showSeptenary) {
        this.showSeptenary = showSeptenary;
    }

    public void setShowOctonary(Boolean showOctonary) {
        this.showOctonary = showOctonary;
    }
}
