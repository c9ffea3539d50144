/*
 * Lists the device lines being removed and those being added, from "Removing" and "Adding", and
 * either list is null when missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureChanges2 {
    @SerializedName(value = "Removing")
    private List<DeviceLineItem> removing;
    @SerializedName(value = "Adding")
    private List<DeviceLineItem> adding;

    public List<DeviceLineItem> getRemoving() {
        return this.removing;
    }

    public List<DeviceLineItem> getAdding() {
        return this.adding;
    }
}
