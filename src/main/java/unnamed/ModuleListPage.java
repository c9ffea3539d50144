/*
 * Models a page read by Gson that lists DeviceListItem entries, with module names, a message, a
 * ButtonPair5 button set and a progress number. Each getter returns the parsed value itself.
 * equals and hashCode both take in the superclass result and then all five fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

public class ModuleListPage extends Page {

    @SerializedName("message")
    private String message;

    @SerializedName("ButtonMap")
    private ButtonPair5 buttonMap;

    /**
     * A missing key leaves 0, and the value is not checked against any range.
     */
    @SerializedName("progressPercent")
    private int progressPercent;

    /**
     * Filled from "DeviceList" or else "Sections", so both response shapes land in the same list.
     */
    @SerializedName(value = "DeviceList",alternate = "Sections")
    private List<DeviceListItem> deviceList;

    @SerializedName("moduleList")
    private List<String> moduleList;

    /**
     * Returns the list itself, so a caller that edits it changes this page and therefore its hash.
     */
    public List<DeviceListItem> getDeviceList() {
        return deviceList;
    }

    public ButtonPair5 getButtonMap() {
        return buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public List<String> getModuleList() {
        return moduleList;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // An exact runtime class match is required. Then super.equals and all five fields must
        // agree.
        if (obj.getClass() != getClass()) {
            return false;
        }
        ModuleListPage rhs = (ModuleListPage) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(progressPercent, rhs.progressPercent)
                .append(deviceList, rhs.deviceList)
                .append(buttonMap, rhs.buttonMap)
                .append(message, rhs.message)
                .append(moduleList, rhs.moduleList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(progressPercent)
                .append(deviceList)
                .append(buttonMap)
                .append(message)
                .append(moduleList)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
