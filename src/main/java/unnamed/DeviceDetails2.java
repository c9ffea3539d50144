/*
 * Holds the PrepayModuleEntry list Gson reads from the details key, null if that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceDetails2 extends BaseModule {
    @SerializedName("details")
    List<PrepayModuleEntry> details;

    public List<PrepayModuleEntry> getDetails() {
        return details;
    }
}
