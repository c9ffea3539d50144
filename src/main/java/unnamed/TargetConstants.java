/*
 * Shared constants: the log tag, the JPEG format used for bitmap encoding, a lookup from lowercase
 * lifecycle keys to prefixed names, and two small enums that carry values.
 */
package unnamed;

import android.graphics.Bitmap;

import com.adobe.target.mobile.TargetVECExtension;

import java.util.HashMap;
import java.util.Map;

public class TargetConstants {
    /**
     * Taken from the simple name of TargetVECExtension, so log lines from classes that pass this
     * tag share it.
     */
    public static final String TAG = TargetVECExtension.class.getSimpleName();
    static final Bitmap.CompressFormat jpegFormat = Bitmap.CompressFormat.JPEG;
    /**
     * Populated once by the static block below. injectLifecycleData in TargetUtils looks up each
     * lifecycle context key here; for example "launches" becomes "a.Launches", and keys missing
     * from the map are copied unchanged. Lookups are case-sensitive, so only lowercase keys match.
     */
    static final Map<String, String> eventNameMap = new HashMap<>();

    static {
        eventNameMap.put("installevent", "a.InstallEvent");
        eventNameMap.put("launchevent", "a.LaunchEvent");
        eventNameMap.put("crashevent", "a.CrashEvent");
        eventNameMap.put("upgradeevent", "a.UpgradeEvent");
        eventNameMap.put("dailyenguserevent", "a.DailyEngUserEvent");
        eventNameMap.put("monthlyenguserevent", "a.MonthlyEngUserEvent");
        eventNameMap.put("installdate", "a.InstallDate");
        eventNameMap.put("launches", "a.Launches");
        eventNameMap.put("prevsessionlength", "a.PrevSessionLength");
        eventNameMap.put("dayssincefirstuse", "a.DaysSinceFirstUse");
        eventNameMap.put("dayssincelastuse", "a.DaysSinceLastUse");
        eventNameMap.put("hourofday", "a.HourOfDay");
        eventNameMap.put("dayofweek", "a.DayOfWeek");
        eventNameMap.put("osversion", "a.OSVersion");
        eventNameMap.put("appid", "a.AppID");
        eventNameMap.put("dayssincelastupgrade", "a.DaysSinceLastUpgrade");
        eventNameMap.put("launchessinceupgrade", "a.LaunchesSinceUpgrade");
        eventNameMap.put("advertisingidentifier", "a.adid");
        eventNameMap.put("devicename", "a.DeviceName");
        eventNameMap.put("resolution", "a.Resolution");
        eventNameMap.put("carriername", "a.CarrierName");
        eventNameMap.put("locale", "a.locale");
        eventNameMap.put("runmode", "a.RunMode");
        eventNameMap.put("ignoredsessionlength", "a.ignoredSessionLength");
    }

    /**
     * Named integer constants; getValue returns the number, for example 255 for MAX_COLOR_VALUE.
     */
    enum ScaleFactor {
        THOUSANDS(1000),
        THREE(3),
        FOUR(4),
        SIXTY(60),
        HUNDRED(100),
        MAX_COLOR_VALUE(255);

        private int value;

        ScaleFactor(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * isPrivacyOptedIn in TargetPrefetchManager compares the stored privacy status with OPTEDIN's
     * value "optedin" using case-sensitive equals.
     */
    enum OptStatus {
        OPTEDIN("optedin"), OPTEDOUT("optedout"), OPTUNKNOWN("optunknown");

        private String value;

        OptStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
