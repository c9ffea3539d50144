/*
 * Opens the system data roaming settings screen.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;

public class OpenDataRoamingSettingsCommand extends ActivityCommand
{
    @Override
    public void execute(final AppCompatActivity appCompatActivity) {
        final Intent intent = new Intent();
        // The system settings screen opens in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This string is the value of Settings.ACTION_DATA_ROAMING_SETTINGS.
        intent.setAction("android.settings.DATA_ROAMING_SETTINGS");
        // There is no resolve check, so a device without that screen throws
        // ActivityNotFoundException.
        appCompatActivity.startActivity(intent);
    }
}
