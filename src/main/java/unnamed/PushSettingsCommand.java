package unnamed;

import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;

/**
 * Opens the system screen with this app's notification settings.
 */
public class PushSettingsCommand extends ActivityCommand
{
    @Override
    public void execute(final AppCompatActivity appCompatActivity) {
        final Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The settings screen opens in its own task, like the other settings commands.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, appCompatActivity.getPackageName());
        appCompatActivity.startActivity(intent);
    }
}
