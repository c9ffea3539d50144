package unnamed;

import android.content.Context;

/**
 * Refreshes the device's diagnostics before an RDD registration sends them: the carrier quality
 * data logs are brought up to date when the device has that log service (a device without it is
 * left as it is).
 */
public class DiagnosticsUpdater {

    public static void update(Context context) {
        QualityDataLogHelper.updateQualityLogs(context);
    }
}
