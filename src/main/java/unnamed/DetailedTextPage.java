/*
 * Page model that adds several text fields and a right-panel button action to BasePage4, each
 * bound by Gson from the key named in its annotation. Every text value, including those whose keys
 * end in "List", is declared a String, so the JSON must carry one string under each key. Gson
 * rejects an array for a String field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class DetailedTextPage extends BasePage4 {

    /**
     * Action for the right-panel button, bound as a nested object; null when the key is absent.
     */
    @Expose
    @SerializedName(value = "rightPanelButtonLink")
    private ButtonActionWithExtraParams rightPanelButtonLink;
    @Expose
    @SerializedName(value = "boldTextList")
    private String boldTextList;

    /**
     * Held as raw text rather than a boolean, so any yes/no meaning is left to whoever reads
     * getShowSupport.
     */
    @Expose
    @SerializedName(value = "showSupport")
    private String showSupport;

    @Expose
    @SerializedName(value = "bodyDetailedText")
    private String bodyDetailedText;

    @Expose
    @SerializedName(value = "bodyDetailedTextList")
    private String bodyDetailedTextList;

    @Expose
    @SerializedName(value = "bulletText")
    private String bulletText;

    public String getBodyDetailedText() {
        return bodyDetailedText;
    }

    public String getBodyDetailedTextList() {
        return bodyDetailedTextList;
    }

    public String getBulletText() {
        return bulletText;
    }

    public String getBoldTextList() {
        return boldTextList;
    }

    public String getShowSupport() {
        return showSupport;
    }

    public ButtonActionWithExtraParams getRightPanelButtonLink() {
        return rightPanelButtonLink;
    }
}
