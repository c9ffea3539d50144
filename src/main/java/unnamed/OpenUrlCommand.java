/*
 * Opens a URL action by the first route that applies: launch the installed app whose package name
 * is the app URL; view a non-empty app URL that is not a web URL if some activity handles it; show
 * the OAuth web view fragment in the home container; start the in-app web view activity; or hand
 * the action to OpenWebUrlCommand. Only the first two routes depend on the app URL; the later ones
 * are chosen by flags on the action.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

public class OpenUrlCommand extends ActivityCommand
{
    private final OpenURLAction openURLAction;
    
    public OpenUrlCommand(final OpenURLAction openURLAction) {
        this.openURLAction = openURLAction;
    }
    
    @Override
    public void execute(final AppCompatActivity appCompatActivity) {
        final String appUrl = this.openURLAction.getAppUrl();
        // The app URL may be the package name of an installed app
        if (this.isInstalledPackage(appCompatActivity, appUrl)
                && appCompatActivity.getPackageManager().getLaunchIntentForPackage(appUrl) != null) {
            // The launch intent is looked up a second time for the start.
            appCompatActivity.startActivity(appCompatActivity.getPackageManager().getLaunchIntentForPackage(appUrl));
        }
        else {
            if (!TextUtils.isEmpty(appUrl) && !URLUtil.isValidUrl(appUrl)) {
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(appUrl));
                // If no activity handles the link, control falls through to the web routes below.
                if (canHandleIntent(appCompatActivity, intent)) {
                    appCompatActivity.startActivity(intent);
                    return;
                }
            }
            if (this.openURLAction.isOpenOauthWebView()) {
                final FragmentTransaction transaction = appCompatActivity.getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                // Added to the back stack under "InAppWebPunchOut" so Back removes the fragment;
                // the activity must contain activity_home_main_container.
                transaction.addToBackStack("InAppWebPunchOut");
                transaction.replace(R.id.activity_home_main_container, WebViewOpenURLInAppWebPunchOutFragment.Companion.createWithAction(this.openURLAction), "InAppWebPunchOut").commit();
            }
            else if (this.openURLAction.getOpenInWebview()) {
                // Implicit intent carrying only the custom action, resolved by an activity that
                // declares it; unlike the other routes it is not checked before starting.
                final Intent intent2 = new Intent();
                intent2.setAction("com.cybemex.hss.mvm.launchInWebView");
                intent2.putExtra("IN_WEB_VIEW_EXTRA", this.openURLAction);
                appCompatActivity.startActivity(intent2);
            }
            else {
                // Runs synchronously with the same action object.
                new OpenWebUrlCommand(this.openURLAction).execute(appCompatActivity);
            }
        }
    }
    
    public static boolean canHandleIntent(final AppCompatActivity appCompatActivity, final Intent intent) {
        // MATCH_DEFAULT_ONLY matches only activities accepting CATEGORY_DEFAULT, as startActivity
        // requires.
        return appCompatActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }
    
    /**
     * Flag 1 is PackageManager.GET_ACTIVITIES; only whether the lookup succeeds matters.
     */
    private boolean isInstalledPackage(final AppCompatActivity appCompatActivity, final String packageName) {
        final PackageManager packageManager = appCompatActivity.getPackageManager();
        boolean b = true;
        try {
            packageManager.getPackageInfo(packageName, 1);
        }
        catch (PackageManager.NameNotFoundException ex) {
            // NameNotFoundException is read as the package not being installed.
            b = false;
        }
        return b;
    }
}
