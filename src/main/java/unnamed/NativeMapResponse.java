/*
 * Gson-mapped holder whose single field reads the JSON key "NativeMap" into an ActionMap, exposed
 * read-only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

public class NativeMapResponse {
    @SerializedName("NativeMap")
    private ActionMap nativeMap;

    public ActionMap getNativeMap() {
        return nativeMap;
    }
}
