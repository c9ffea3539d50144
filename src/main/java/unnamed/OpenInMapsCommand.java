/*
 * Opens a location in a maps app through a web maps query URL, and only logs when no app can
 * handle it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.OpenInMapAction;

public class OpenInMapsCommand extends ActivityCommand
{
    private final OpenInMapAction mapsAction;
    
    public OpenInMapsCommand(final OpenInMapAction mapsAction) {
        this.mapsAction = mapsAction;
    }
    
    @Override
    public void execute(final AppCompatActivity context) {
        // The location is appended as the q parameter without encoding; any app that handles this
        // http URL, a browser included, can resolve it.
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?q=" + this.mapsAction.getMapLocation()));
        // Checking first avoids ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        else {
            LogHelper.logLongMessage("No activity to handle OPEN IN MAPS intent present in the device");
        }
    }
}
