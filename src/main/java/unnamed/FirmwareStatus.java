/*
 * Carries a firmware-status reply that Gson fills from the keys "FOTAStatus", "FirmwareVersion"
 * and "ErrorMessage", and exposes them through read-only getters. The string constants give the
 * status values and placeholder versions that callers compare these fields against.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

public class FirmwareStatus {
    /**
     * Unlike the STATUS_ constants, this value is not a firmware state; it names a
     * download-progress entry.
     */
    public final static String DOWNLOAD_PROGRESS = "DownloadProgress";
    public final static String STATUS_CHECKING = "Checking";
    public final static String STATUS_NEW_AVAILABLE = "NewAvailable";
    public final static String STATUS_LATEST = "Latest";
    public final static String STATUS_SUCCESSFUL_UPGRADE = "SuccessfulUpgrade";
    public final static String STATUS_FAILED_UPGRADE = "FailedUpgrade";
    public final static String STATUS_FAILED_DOWNLOAD = "FailedDownload";
    public final static String STATUS_UPGRADING = "Upgrading";

    /**
     * Version strings here are placeholders, not real firmware versions; a lookup with contains
     * needs an exact, case-sensitive match.
     */
    public final static ArrayList<String> INVALID_FIRMWARES = new ArrayList<String>(Arrays.asList("XXX.YYY.ZZZ", "XXX.YYY.ZZZZ", "0.0.0.0"));

    @SerializedName("FOTAStatus")
    @Expose
    private String fotaStatus;

    @SerializedName("FirmwareVersion")
    @Expose
    private String firmwareVersion;

    @SerializedName("ErrorMessage")
    @Expose
    private String ErrorMessage;

    public String getFotaStatus() {
        return fotaStatus;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }
}
