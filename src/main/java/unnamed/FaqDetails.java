/*
 * Holds an FAQ section from JSON: a title, a list of caret links and a list of additional links,
 * where each link is an action that carries extra parameters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class FaqDetails {
    /**
     * None of these fields carry Expose, so a Gson instance that requires it leaves all three
     * null.
     */
    @SerializedName("caretLinks")
    private List<ButtonActionWithExtraParams> caretLinks;
    @SerializedName("additionalLinks")
    private List<ButtonActionWithExtraParams> additionalLinks;
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    public List<ButtonActionWithExtraParams> getCaretLinks() {
        return caretLinks;
    }

    public List<ButtonActionWithExtraParams> getAdditionalLinks() {
        return additionalLinks;
    }


}
