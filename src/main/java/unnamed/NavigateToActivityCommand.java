/*
 * Starts the target activity for a server response. On Android O and later a "webPIPPunchOut"
 * page, compared without case, gets the response's open-URL action as its extra. Every other case,
 * including that page type on older versions, passes the whole response as the login response
 * extra and, in the setup-wizard flow, forwards the activity result.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.setup.models.webpunchout.WebPunchOutModel;

public class NavigateToActivityCommand extends ActivityCommand
{
    private static final String TAG;
    private final LogHandler log;
    private final Class<?> targetActivity;
    private final BaseResponse response;
    
    public NavigateToActivityCommand(final LogHandler log, final Class<?> targetActivity, final BaseResponse response) {
        this.log = log;
        this.targetActivity = targetActivity;
        this.response = response;
    }
    
    @Override
    public void execute(final AppCompatActivity context) {
        // The tag is both the log tag and a prefix of the message.
        this.log.d(NavigateToActivityCommand.TAG, NavigateToActivityCommand.TAG + "NAVIGATE TO ACTIVITY IN HOME ACTIVITY");
        // The page type must be non-null once the version check passes, and a punch-out response
        // must be a WebPunchOutModel for the cast below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.response.getPageType().equalsIgnoreCase("webPIPPunchOut")) {
            final Intent intent = new Intent(context, this.targetActivity);
            intent.putExtra("IN_WEB_VIEW_EXTRA", ((WebPunchOutModel)this.response).getOpenUrlAction());
            context.startActivity(intent);
        }
        else {
            final Intent intent2 = new Intent(context, this.targetActivity);
            intent2.putExtra("EXTRA_LOGIN_RESPONSE", this.response);
            // context must be a BaseActivity or this cast throws ClassCastException.
            final BaseActivity baseActivity = (BaseActivity)context;
            // A null sharedPreferencesUtil is treated as not being in the wizard flow.
            if (baseActivity.sharedPreferencesUtil != null && baseActivity.sharedPreferencesUtil.isSetupWizardFlow()) {
                // In the setup-wizard flow the started activity's result goes to this
                // activity's caller.
                intent2.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            }
            context.startActivity(intent2);
        }
    }
    
    static {
        TAG = "imc";
    }
}
