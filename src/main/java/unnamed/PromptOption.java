package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a prompt's option list: its title, description, value and whether it starts
 * selected. Absent strings give null and an absent flag false.
 */
public class PromptOption {

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("value")
    private String value;

    @SerializedName("selected")
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }
}
