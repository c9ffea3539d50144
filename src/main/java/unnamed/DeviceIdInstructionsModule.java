/*
 * Gson model for the DeviceIdInstructions module: a ButtonResponse plus its List of
 * DeviceIdInstruction entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceIdInstructionsModule extends ButtonResponse{

    /**
     * Package-private, so classes in this package can also read it without the getter.
     */
    @SerializedName("List")
    List<DeviceIdInstruction> list;

    public List<DeviceIdInstruction> getList() {
        return list;
    }
}
