/*
 * Opens a phone number from a dialer action, either placing the call directly or prefilling the
 * dialer, and only logs when no app can handle the intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;

public class OpenDialerCommand extends ActivityCommand
{
    private final OpenDialerAction dialerAction;
    
    public OpenDialerCommand(final OpenDialerAction dialerAction) {
        this.dialerAction = dialerAction;
    }
    
    @Override
    public void execute(final AppCompatActivity appCompatActivity) {
        Intent intent;
        // ACTION_CALL places the call at once and needs the CALL_PHONE permission; ACTION_DIAL
        // only shows the number.
        if (this.dialerAction.makeCall()) {
            intent = new Intent("android.intent.action.CALL");
        }
        else {
            intent = new Intent("android.intent.action.DIAL");
        }
        if (intent.resolveActivity(appCompatActivity.getPackageManager()) != null) {
            final String callNumber = this.dialerAction.getCallNumber();
            String s2;
            // s and s2 both hold the "tel:" prefix, while s3 holds the number, escaped below when
            // needed.
            final String s = s2 = "tel:";
            String s3 = callNumber;
            // '#' must be escaped in a tel: URI
            if (!TextUtils.isEmpty(callNumber)) {
                s2 = s;
                s3 = callNumber;
                if (callNumber.contains("#")) {
                    s2 = s;
                    // Example: "*228#" becomes "*228%23", giving the URI "tel:*228%23".
                    s3 = callNumber.replaceAll("#", "%23");
                }
            }
            // An empty number yields the bare URI "tel:".
            intent.setData(Uri.parse(s2 + s3));
            appCompatActivity.startActivity(intent);
        }
        else {
            LogHelper.logLongMessage("No activity to handle ACTION_CALL intent present in the device");
        }
    }
}
