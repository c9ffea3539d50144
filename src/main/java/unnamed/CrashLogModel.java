package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The crash log request parameters: the crash reports sent together.
 */
public class CrashLogModel {

    @SerializedName("crashLogs")
    private List<ErrorReport2> crashLogs;

    public List<ErrorReport2> getCrashLogs() {
        return crashLogs;
    }

    public void setCrashLogs(List<ErrorReport2> crashLogs) {
        this.crashLogs = crashLogs;
    }
}
