/*
 * BaseResponse4 subtype whose "Page" object parses into a PermissionsPage along with its
 * permission items.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionsWrapper extends BaseResponse4 {
    @SerializedName("Page")
    @Expose
    private PermissionsPage permissionsPage;

    public PermissionsPage getPermissionsPage() {
        return permissionsPage;
    }
}
