/*
 * Extends BasePage2 with one FormField4 read from the "telephoneField" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TelephoneFieldPage extends BasePage2 {
    @SerializedName("telephoneField")
    private FormField4 telephoneField;

    public FormField4 getTelephoneField() {
        return telephoneField;
    }
}
