package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * One link of the international plan summary: its icon, id, title and the action it opens.
 */
public class IntlSummaryLinkItem {

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("linkAction")
    private ButtonAction linkAction;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ButtonAction getLinkAction() {
        return linkAction;
    }
}
