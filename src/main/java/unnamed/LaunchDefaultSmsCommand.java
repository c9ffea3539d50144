/*
 * Opens the device's default SMS app after authentication succeeds, then finishes the current
 * activity and removes its task on every path. When the default SMS app is one specific messaging
 * package and the page has a footnote, the footnote is opened as a URI inside that package.
 * Otherwise the package's launcher intent is used. Failures along the way are sent to the crash
 * reporter rather than thrown.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.authSuccess.AuthSuccessModel;
import com.cybemex.mobilefirst.setup.models.authSuccess.AuthSuccessPageModel;

public class LaunchDefaultSmsCommand extends ActivityCommand
{
    private AuthSuccessModel authResponse;
    
    public LaunchDefaultSmsCommand(final BaseResponse baseResponse) {
        // Throws ClassCastException unless the response is an AuthSuccessModel.
        this.authResponse = (AuthSuccessModel)baseResponse;
    }
    
    @Override
    public void execute(final AppCompatActivity appCompatActivity) {
        // Null when no default SMS app is set.
        final String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(MobileFirstApplication.getAppContext());
        if (defaultSmsPackage != null) {
            // The page must be an AuthSuccessPageModel or this cast throws.
            final AuthSuccessPageModel authSuccessPageModel = (AuthSuccessPageModel)this.authResponse.getPage();
            Intent launchIntentForPackage;
            if (authSuccessPageModel.getFootnote() != null && "com.pelvatix.messaging.vzmsgs".equals(defaultSmsPackage)) {
                launchIntentForPackage = new Intent("android.intent.action.VIEW");
                launchIntentForPackage.setData(Uri.parse(authSuccessPageModel.getFootnote()));
                launchIntentForPackage.setPackage("com.pelvatix.messaging.vzmsgs");
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            else {
                // NEW_TASK lets the app start in its own task; CLEAR_TOP removes activities above
                // an existing instance of its launch activity.
                launchIntentForPackage = MobileFirstApplication.getAppContext().getPackageManager().getLaunchIntentForPackage(defaultSmsPackage);
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                else {
                    // A null launch intent is reported here and then skipped by the null check
                    // before startActivity.
                    ErrorReporter.getInstance().sendCrashReport(new Throwable("Default SMS Intent is null"));
                }
            }
            try {
                // The resolve check avoids starting an intent nothing can handle; any exception
                // still raised by the start is reported, not thrown.
                if (launchIntentForPackage != null && launchIntentForPackage.resolveActivity(appCompatActivity.getPackageManager()) != null) {
                    appCompatActivity.startActivity(launchIntentForPackage);
                }
            }
            catch (final Exception ex) {
                ErrorReporter.getInstance().sendCrashReport(ex);
            }
        }
        else {
            ErrorReporter.getInstance().sendCrashReport(new Throwable("Default SMS Package is null"));
        }
        // Runs on every path, including when no SMS app is set or the start failed.
        appCompatActivity.finishAndRemoveTask();
    }
}
