/*
 * Gson holder for the object under "hopeLineDetails", parsed into a HopelineDetailsPage. The
 * getter returns it unchanged, or null if the key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.inStore.net.tos.tradein.HopelineDetailsPage;

public class HopelineDetailsWrapper {
    public HopelineDetailsPage getHopelineDetailsPage() {
        return hopelineDetailsPage;
    }

    @Expose
    @SerializedName("hopeLineDetails")
    private HopelineDetailsPage hopelineDetailsPage;
}
