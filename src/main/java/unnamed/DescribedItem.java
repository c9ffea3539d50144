/*
 * Adds one Gson-mapped "desc" string to whatever BasePage2 holds. Equality and string form are not
 * defined here.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DescribedItem extends BasePage2 {

    @Expose
    @SerializedName("desc")
    String description;

    public String getDescription() {
        return description;
    }

}
