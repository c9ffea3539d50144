/*
 * Request body with one flag. Because enabled is a primitive, default Gson output always includes
 * it, as false until setEnabled(true) is called.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnabledRequest {
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
