/*
 * Adds a touch ID flag, kept as a string, to a prepay page; callers read its text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TouchIdInfo extends PrepayPage {

    @SerializedName("touchIdEnabled")
    private String touchIdEnabled;

    public String getTouchIdEnabled() {
        return touchIdEnabled;
    }
}
