/*
 * Describes one link row from JSON: an id, two icons, a title, two messages, an enabled flag and
 * the action it triggers. Several fields accept alternate keys, so one class can read the
 * differently shaped lists that BookmarkDetails collects.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class LinkItem2
{
    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("icon")
    String icon;

    @Expose
    @SerializedName("imageIcon")
    String imageIcon;
    /**
     * Filled from title, planName or countryName, so a plan or country entry supplies its label
     * here without needing a separate class.
     */
    @Expose
    @SerializedName(value = "title", alternate = {"planName", "countryName"})
    String title;

    @Expose
    @SerializedName(value = "message", alternate = "subtitle")
    String message;

    @Expose
    @SerializedName("message2")
    String message2;

    /**
     * A missing key leaves this false, so isEnabled() returns false unless the JSON sets the flag.
     */
    @Expose
    @SerializedName("enabled")
    boolean enabled;

    /**
     * Reads Action, Link or link. All fields have package-private access, so code in the same
     * package can read them directly.
     */
    @SerializedName(value = "Action", alternate = {"Link", "link"})
    @Expose
    ButtonActionWithExtraParams buttonAction;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public ButtonActionWithExtraParams getButtonAction() {
        return buttonAction;
    }

    public String getMessage2() {
        return message2;
    }

    public String getTitle() {
        return title;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public String getMessage() {
        return message;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
