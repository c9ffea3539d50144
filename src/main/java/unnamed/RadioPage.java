/*
 * Adds to BasePage4 a list of RadioItem entries and the shouldDisableButtonBasedOnSelection flag,
 * which is false when absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RadioPage extends BasePage4 {
    /**
     * One field serves three payload shapes, because the list may arrive under RadioArray,
     * DeviceArray or PlanLengthList.
     */
    @SerializedName(value = "RadioArray", alternate = {"DeviceArray","PlanLengthList"})
    @Expose
    List<RadioItem> radioArray;
    @SerializedName("shouldDisableButtonBasedOnSelection")
    @Expose
    boolean shouldDisableButton;


    public boolean isShouldDisableButton() {
        return shouldDisableButton;
    }

    public List<RadioItem> getRadioArray() {
        return radioArray;
    }
}
