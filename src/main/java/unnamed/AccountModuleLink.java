/*
 * Gson-mapped link entry that adds a logo image string to the inherited entry fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountModuleLink extends PrepayModuleEntry {

    @SerializedName("logoImage")
    private String logoImage;

    public String getLogoImage() {
        return logoImage;
    }

}
