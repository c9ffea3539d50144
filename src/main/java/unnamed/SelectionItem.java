package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One alert preference: its id, whether it is on, and its secondary and tertiary channel flags.
 */
public class SelectionItem {

    @SerializedName("id")
    private String id;
    @SerializedName("selected")
    private Boolean selected;
    @SerializedName("showSecondary")
    private Boolean showSecondary;
    @SerializedName("showTertiary")
    private Boolean showTertiary;

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setShowSecondary(Boolean showSecondary) {
        this.showSecondary = showSecondary;
    }

    public void setShowTertiary(Boolean showTertiary) {
        this.showTertiary = showTertiary;
    }
}
