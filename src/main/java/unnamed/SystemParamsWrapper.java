/*
 * Unwraps the JSON object under "SystemParams" into a SystemParamInfo, returned by getSystemParams
 * and null when that key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.common.SystemParamInfo;

public class SystemParamsWrapper{
    @Expose
    @SerializedName("SystemParams")
    private SystemParamInfo systemParams;

    public SystemParamsWrapper(){
        super();
    }

    public SystemParamInfo getSystemParams(){
        return systemParams;
    }
}
