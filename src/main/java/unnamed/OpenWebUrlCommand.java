/*
 * Opens the action's web URL in an external app, doing nothing when the URL is empty or no
 * activity can view it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

public class OpenWebUrlCommand extends ActivityCommand
{
    private final OpenURLAction openURLAction;
    
    public OpenWebUrlCommand(final OpenURLAction openURLAction) {
        this.openURLAction = openURLAction;
    }
    
    @Override
    public void execute(final AppCompatActivity appCompatActivity) {
        if (StringUtils.isNotEmpty(this.openURLAction.getUrl())) {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.openURLAction.getUrl()));
            // Avoids ActivityNotFoundException when no installed app handles the URL.
            if (intent.resolveActivity(appCompatActivity.getPackageManager()) != null) {
                appCompatActivity.startActivity(intent);
            }
        }
    }
}
