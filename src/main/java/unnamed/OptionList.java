/*
 * Module holding a list of PromptOption entries from the "optionList" key; a missing key gives
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionList extends BaseModule2 {
    @SerializedName("optionList")
    private List<PromptOption> optionList;

    public List<PromptOption> getOptionList() {
        return optionList;
    }
}
