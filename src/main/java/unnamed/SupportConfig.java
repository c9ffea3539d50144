/*
 * Groups two support UI settings, a bar and a popup, both parsed as SupportPopupConfig. Either one
 * is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SupportConfig {
    @SerializedName("supportBar")
    private SupportPopupConfig supportBar;
    @SerializedName("supportPopup")
    private SupportPopupConfig supportPopup;

    public SupportPopupConfig getSupportBar() {
        return this.supportBar;
    }

    public SupportPopupConfig getSupportPopup() {
        return this.supportPopup;
    }
}
