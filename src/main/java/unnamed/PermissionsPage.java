/*
 * BasePage4 page that adds a list of permission items; the inherited equals and hashCode ignore
 * that list.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PermissionsPage extends BasePage4 {
    @SerializedName("permissions")
    @Expose
    private List<PermissionItem> permissions;

    public List<PermissionItem> getPermissions() {
        return permissions;
    }
}
