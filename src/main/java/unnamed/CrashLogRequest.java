package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that nests the crash logs under "RequestParams".
 */
public class CrashLogRequest {

    @SerializedName("RequestParams")
    private CrashLogModel crashLogModel;

    public void setCrashLogModel(CrashLogModel crashLogModel) {
        this.crashLogModel = crashLogModel;
    }
}
