/*
 * Binds the top-level appointment response, pairing the page texts under the case-sensitive key
 * "Page" with the calendar, reminder and instruction modules under "ModuleMap".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentResponse {
    @Expose
    @SerializedName("Page")
    private AppointmentPage page;

    @Expose
    @SerializedName("ModuleMap")
    private ModuleMap7 moduleMap;

    public AppointmentPage getPage() {
        return page;
    }

    public ModuleMap7 getModuleMap() {
        return moduleMap;
    }

}
