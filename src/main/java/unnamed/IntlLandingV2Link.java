/*
 * Gson fills each field from the JSON key named in its @SerializedName annotation, and the getters
 * return the values unchanged with no defaults. A key missing from the JSON therefore leaves its
 * getter returning null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * One international plan offered for a device on the international landing page: its texts, the
 * button that picks it and an optional link.
 */
public class IntlLandingV2Link {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * Both buttonAction and link are ButtonAction values, so either one can be passed to code that
     * takes a ButtonAction.
     */
    @Expose
    @SerializedName("buttonAction")
    private ButtonAction buttonAction;

    @Expose
    @SerializedName("link")
    private ButtonAction link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public ButtonAction getButtonAction() {
        return buttonAction;
    }

    public ButtonAction getLink() {
        return link;
    }
}
