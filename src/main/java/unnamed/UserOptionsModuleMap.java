/*
 * Wraps the module map whose "UserOptions" key holds an OptionList.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserOptionsModuleMap {
    @SerializedName("UserOptions")
    private OptionList userOptions;

    public OptionList getUserOptions() {
        return userOptions;
    }
}
