/*
 * Gson page model that adds to Page a pair of buttons, a list of selectable link actions, a
 * progress percent and a message.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

public class ByodDevicePage extends Page{


    @SerializedName("ButtonMap")
    private ButtonPairModel buttonMap;

    @SerializedName("Links")
    private List<SelectableButtonAction> links;

    /**
     * Kept as raw text; nothing here parses it into a number.
     */
    @SerializedName("progressPercent")
    private String progressPercent;

    @SerializedName("message")
    private String message;

    public ButtonPairModel getButtonMap() {
        return buttonMap;
    }

    public List<SelectableButtonAction> getLinks() {
        return links;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public String getMessage() {
        return message;
    }
}
