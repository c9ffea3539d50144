package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * One entry of an add-on feature's dynamic list: its title, description and up to two actions.
 * Absent keys give null.
 */
public class FeatureItem {

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryAction;

    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryAction;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public ButtonActionWithExtraParams getPrimaryAction() {
        return primaryAction;
    }

    public ButtonActionWithExtraParams getSecondaryAction() {
        return secondaryAction;
    }
}
