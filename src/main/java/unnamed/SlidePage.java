/*
 * Page extended with a ButtonSet2, a list of slide strings and a progress percentage kept as text;
 * PageModuleResponse7 reads it from "Page".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

public class SlidePage extends Page {

    @SerializedName("ButtonMap")
    private ButtonSet2 buttonMap;

    @SerializedName("slideList")
    private List<String> slideList;

    /**
     * Kept as a string; PageUtils.parseProgressPercentage rounds such text to an int, giving 0 if
     * it is empty or invalid.
     */
    @SerializedName("progressPercent")
    private String progressPercent;

    public List<String> getSlideList() {
        return slideList;
    }

    public ButtonSet2 getButtonMap() {
        return buttonMap;
    }

    public String getProgressPercent() {
        return progressPercent;
    }
}
