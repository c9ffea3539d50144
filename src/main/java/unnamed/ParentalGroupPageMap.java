/*
 * Holds the "createParentalDeviceGroup" page; its getter is named after that key, not after the
 * field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ParentalGroupPageMap {

    @SerializedName("createParentalDeviceGroup")
    private NicknameEditPage nicknameAlertPage;

    public NicknameEditPage getCreateParentalDeviceGroup() {
        return nicknameAlertPage;
    }

}
