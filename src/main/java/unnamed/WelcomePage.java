/*
 * Page model adding scroll text, a text colour string, a right-panel button action and a list of
 * WelcomeTemplate entries to BasePage4, bound by Gson from the annotated keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class WelcomePage extends BasePage4 {
    @Expose
    @SerializedName(value = "scrollText")
    private String scrollText;

    @Expose
    @SerializedName(value = "rightPanelButtonLink")
    private ButtonActionWithExtraParams rightPanelButtonLink;

    /**
     * The colour is kept as the raw string sent and is never parsed or checked here.
     */
    @Expose
    @SerializedName(value = "textColor")
    private String textColor;

    public String getScrollText() {
        return scrollText;
    }

    public String getTextColor() {
        return textColor;
    }

    public ButtonActionWithExtraParams getRightPanelButtonLink() {
        return rightPanelButtonLink;
    }

    /**
     * Returns the stored list itself, or null when the key was absent.
     */
    public List<WelcomeTemplate> getWelcomeTemplates() {
        return welcomeTemplates;
    }

    @Expose
    @SerializedName(value = "welcomeTemplates")
    private List<WelcomeTemplate> welcomeTemplates;


}
