package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cybemex.hss.datameter.receiver.DeviceEventReceiver;

/**
 * Helper class to initialize the data meter elements.
 */
public final class DataMeterInitializer {

    /**
     * Initializes the data meter app functionality.
     *
     * @param context context.
     */
    public static void initialize(Context context) {
        // The receiver and refresh are set up only when a widget is installed; otherwise only the
        // log line runs.
        boolean hasInstalledWidget = DataMeterWidgetUtil.hasInstalledWidget(context);
        if (hasInstalledWidget) {
            // Register for screen on and user present.
            DeviceEventReceiver deviceEventReceiver = new DeviceEventReceiver();
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            // Registered at runtime because ACTION_SCREEN_ON is delivered only to receivers
            // registered from code, not to manifest ones.
            context.registerReceiver(deviceEventReceiver, intentFilter);

            // Initialize refresh scheduler.
            RefreshScheduler.scheduleRefresh(context);

            FileLogger2.info("DM-DataMeter", "DataMeter event receiver registered");
        }

        FileLogger2.info("DM-DataMeter", "DataMeter initialized");
    }
}
