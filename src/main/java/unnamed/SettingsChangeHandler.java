/*
 * Filters a settings-change intent and appends each accepted change to the private
 * settingschangehistory file as a time##setting##previous##new line. handleIntent returns early,
 * in this order: when the device or SIM check fails; when both the MVM and service-library checks
 * pass; on API levels below 21; when SettingsChangeReceiver does not support the setting; or when
 * the setting is in ignoredSettings. The time comes from the system clock when the intent is
 * handled. The file is trimmed by its first 600 lines once it passes 1200.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cybemex.hss.myverizon.rdd.advancecalling.broadcast.SettingsChangeReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/*
 * 	This handler class is called to save setting changes in a file.
 */

public class SettingsChangeHandler {

    private Context mContext;
    /**
     * These settings are skipped even when SettingsChangeReceiver supports them. List.contains
     * matches exact, case-sensitive names.
     */
    private static final List<String> ignoredSettings = Arrays.asList("vowifi_allowed",
            "volte_allow_provisioning", "ca_bands_supported", "ca_bands_enabled", "ca_bands_requested",
            "wifi_ip_addresses", "doze_enabled", "volume_music_speaker", "volume_notification_speaker",
            "volume_system_speaker", "volume_alarm_speaker", "volume_bluetooth_sco", "software_version",
            "sys_update_available_timestamp", "sys_update_downloaded_timestamp", "last_sys_update_timestamp",
            "security_software_version", "ims_reg_status", "prl_version", "phone_software_status",
            "hardware_version");

    public SettingsChangeHandler(Context context) {
        mContext = context;
    }

    public void handleIntent(Intent intent) {
        Logger7.debug("RDDAnalyticsSettingsChangeService onHandleIntent() enter! " + System.currentTimeMillis());
        if (!DeviceUtils.isSupportedDeviceAndSim(mContext)) {
            Logger7.debug("RDD_Analytics", "Not a examplecorp device or sim. Just return");
            return;
        }

        // Both checks must pass to stop here. The return happens whether or not disabling
        // succeeds; only the log line depends on the result.
        if (DeviceUtils.isMVM(mContext) && DeviceUtils.isMVSServiceLibAvailable(mContext)) {
            Logger7.debug("RDD_Analytics", "ExampleApp Services is Present. So disabling RDD in ExampleApp.");
            if (DeviceUtils.disableMVDComponents(mContext)) {
                Logger7.debug("RDD_Analytics", "Disabling RDD components in MVM is successful.");
            }
            Logger7.debug("RDD_Analytics", "Donot handle.. Just return.");
            return;
        }

        // Process the saving of Settings change, only if SDK Version >= 5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Absent extras arrive as null. A null previous or new value is written as the
                // text null.
                String setting = intent.getStringExtra("setting");
                String prevValue = intent.getStringExtra("previous_value");
                String newValue = intent.getStringExtra("new_value");
                Logger7.debug("RDD_Analytics", "setting : " + setting + "\tprevValue : " + prevValue + "\tnewValue : " + newValue + "\t");

                if (!SettingsChangeReceiver.isSettingSupported(setting)) {
                    Logger7.debug("RDD_Analytics", "Settings not supported");
                    // This return skips the exit log at the end of handleIntent. Caught exceptions
                    // and saved changes still reach it.
                    return;
                } else {
                    if (!ignoredSettings.contains(setting)) {
                        // The timestamp is taken here at handling time, not read from the intent.
                        long currentTime = System.currentTimeMillis();
                        saveSettingsChange(mContext, currentTime, setting, prevValue, newValue);
                    } else {
                        Logger7.debug("RDD_Analytics", "Settings blacklisted.");
                    }
                }
            } catch (Throwable e) {
                Logger7.error("RDD_Analytics", "Exception in RDDAnalyticsSettingsChangeService: " + e.getMessage());
            }
        } else {
            Logger7.debug("RDD_Analytics", "This device is not supported, SDK_INT:  " + android.os.Build.VERSION.SDK_INT);
        }
        Logger7.debug("RDD_Analytics", "RDDAnalyticsSettingsChangeService onHandleIntent() exit! " + System.currentTimeMillis());
    }

    private void saveSettingsChange(Context context, long currentTime, String setting, String prevValue, String newValue) {
        // Save the setting change into file.
        FileOutputStream os = null;
        try {
            os = context.openFileOutput("settingschangehistory", Context.MODE_PRIVATE | Context.MODE_APPEND);
            // Example: 5000##s##a##b followed by a newline.
            String settingsChangeInfo = currentTime + "##" + setting + "##" + prevValue + "##" + newValue + "\n";

            Logger7.debug("RDD_Analytics", "Write data to file: " + settingsChangeInfo);
            os.write(settingsChangeInfo.getBytes());

            // Check count of entries and delete first 600 records
            File file = new File(context.getFilesDir(), "settingschangehistory");
            // The line count includes the line just written. For example, 1201 lines become 601.
            if (FileUtils.countLines(file) > 1200) {
                FileUtils.deleteFirstLines(context, file, 600);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger7.error("RDD_Analytics", "Exception: + saveSettingsChange " + e);
        } finally {
            try {
                if (os != null)
                    os.close();
            } catch (Throwable ignored) {
            }
        }
    }

}
