/*
 * Gson model for a permission check result: two integer permission states, a validation flag and a
 * raw JSON string. Unset fields keep Java defaults: 0, false and null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PermissionResult {

    @SerializedName("permission_accessibility")
    private int permissionAccessibility;

    @SerializedName("permission_system_overlay")
    private int permissionSystemOverlay;

    /**
     * The JSON key "validation" maps to this field named valid.
     */
    @SerializedName("validation")
    private boolean valid;

    @SerializedName("jsonData")
    private String jsonData;

    public int getPermissionAccessibility() {
        return permissionAccessibility;
    }

    public void setPermissionAccessibility(int permissionAccessibility) {
        this.permissionAccessibility = permissionAccessibility;
    }

    public int getPermissionSystemOverlay() {
        return permissionSystemOverlay;
    }

    public void setPermissionSystemOverlay(int permissionSystemOverlay) {
        this.permissionSystemOverlay = permissionSystemOverlay;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
