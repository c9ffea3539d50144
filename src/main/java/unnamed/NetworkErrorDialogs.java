/*
 * Builds the no-network and app-update dialogs as DialogViewModels wrapped in dialog fragments.
 * The four create methods only pick an action and a button label, then delegate to
 * buildNoNetworkDialog or buildDismissableNoNetworkDialog. These two builders share every step,
 * except that the second also marks the dialog dismissable. Each no-network dialog puts the given
 * action on its positive button and adds a neutral button that opens the content-transfer module.
 * That neutral button is labelled "Send Logs" when ApnFlags.apnOverride is set.
 */
package unnamed;

import android.app.Activity;

import com.cybemex.mobilefirst.commons.models.ButtonViewModel;
import com.cybemex.mobilefirst.commons.models.DialogViewModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

public class NetworkErrorDialogs {

    public static NoNetworkDialogFragment createPrepayRetryDialog(Activity activity) {
        // Same retry action as createOkRetryDialog, but tagged with the "mfPrepaySS" app context
        // and labelled with the retry string.
        Action action = Action.createRetryAction();
        action.setAppContext("mfPrepaySS");
        return buildNoNetworkDialog(activity, action, activity.getString(AppResources.string.retry));
    }

    public static NoNetworkDialogFragment createOkRetryDialog(Activity activity) {
        return buildNoNetworkDialog(activity, Action.createRetryAction(), activity.getString(AppResources.string.ok_msg));
    }

    public static NoNetworkDialogFragment createRestartDialog(Activity activity) {
        // A restart action on a non-dismissable dialog; createDismissableRestartDialog below
        // differs only by the dismissable flag.
        return buildNoNetworkDialog(activity, Action.createRestartAction(), activity.getString(AppResources.string.retry));
    }

    public static NoNetworkDialogFragment createDismissableRestartDialog(Activity activity) {
        return buildDismissableNoNetworkDialog(activity,
                Action.createRestartAction(),
                activity.getString(AppResources.string.retry));
    }

    /**
     * Title and body come from the no-network string resources. The dialog is cancelable but not
     * marked dismissable.
     */
    public static NoNetworkDialogFragment buildNoNetworkDialog(Activity activity, Action action, String buttonTxt) {
        ButtonViewModel positiveButton = new ButtonViewModel(action, buttonTxt, 2, 0);

        String title = activity.getString(AppResources.string.no_nw_title);
        String body = activity.getString(AppResources.string.no_nw_msg);


        ButtonViewModel neutralButton;
        Action contTransfer = new OpenModuleAction(activity.getString(AppResources.string.transfer), "com.pelvatix.contenttransfer.base.LAUNCH_CONTENT_TRANSFER", "contentTransfer");
        // Both branches target the same module intent and module name. The flag only changes the
        // button's action title and label to the fixed "Send Logs" text.
        if (ApnFlags.apnOverride) {
            Action sendLogs = new OpenModuleAction("Send Logs", "com.pelvatix.contenttransfer.base.LAUNCH_CONTENT_TRANSFER", "contentTransfer");
            neutralButton = new ButtonViewModel(sendLogs, "Send Logs", 1, 0);
        } else {
            neutralButton = new ButtonViewModel(contTransfer, (activity.getString(AppResources.string.transfer)), 1, 0);
        }
        DialogViewModel.Builder builder = new DialogViewModel.Builder(positiveButton, neutralButton, title, body);

        builder.setCancelable(true);
        return NoNetworkDialogFragment.newInstance(builder.buildDialogViewModel());
    }

    public static NoNetworkDialogFragment buildDismissableNoNetworkDialog(Activity activity, Action action, String buttonTxt) {
        ButtonViewModel positiveButton = new ButtonViewModel(action, buttonTxt, 2, 0);
        String title = activity.getString(AppResources.string.no_nw_title);
        String body = activity.getString(AppResources.string.no_nw_msg);


        ButtonViewModel neutralButton;
        Action contTransfer = new OpenModuleAction(activity.getString(AppResources.string.transfer), "com.pelvatix.contenttransfer.base.LAUNCH_CONTENT_TRANSFER", "contentTransfer");
        if (ApnFlags.apnOverride) {
            Action sendLogs = new OpenModuleAction("Send Logs", "com.pelvatix.contenttransfer.base.LAUNCH_CONTENT_TRANSFER", "contentTransfer");
            neutralButton = new ButtonViewModel(sendLogs, "Send Logs", 1, 0);
        } else {
            neutralButton = new ButtonViewModel(contTransfer, (activity.getString(AppResources.string.transfer)), 1, 0);
        }
        DialogViewModel.Builder builder = new DialogViewModel.Builder(positiveButton, neutralButton, title, body);

        builder.setCancelable(true);
        // The only step not taken by buildNoNetworkDialog.
        builder.setDismissable(true);
        return NoNetworkDialogFragment.newInstance(builder.buildDialogViewModel());
    }

    /**
     * Builds a one-button dialog whose button opens the app's store page through an OpenURLAction.
     * dismissibleErrorCode is passed straight to the fragment.
     */
    public static SslUpgradeDialogFragment buildAppUpdateDialog(Activity activity, int dismissibleErrorCode) {
        String pkgValue = activity.getPackageName();
        String packageName = activity.getString(AppResources.string.st_palystore_url);

        String noSsLbtn = activity.getString(AppResources.string.no_sslpin_update_btn_text);

        // The running package name picks the store URL. Two specific packages get the tablet or
        // ged URL strings, and any other package keeps the default.
        if (pkgValue.equalsIgnoreCase("com.cybemex.hss.myverizontabletlte")) {
            packageName = activity.getString(AppResources.string.st_palystore_tablet_url);
        } else if (pkgValue.equalsIgnoreCase("com.cybemex.hss.myverizonged")) {
            packageName = activity.getString(AppResources.string.st_palystore_ged_url);
        }


        // The URL action carries the no-pinning update button text, while the visible button uses
        // the alert_update_button string.
        Action action = new OpenURLAction("downloadApp_android", noSsLbtn, "mobileFirstSS", "openURL", packageName);
        ButtonViewModel positiveButton = new ButtonViewModel(action, activity.getString(AppResources.string.alert_update_button), 2, 0);
        String body = activity.getString(AppResources.string.no_sslpin_update_msg);
        String title = activity.getString(AppResources.string.no_sslpin_update_title);
        // A null neutral button leaves the update button as the only one.
        DialogViewModel.Builder builder = new DialogViewModel.Builder(positiveButton, null, title, body);

        builder.setCancelable(true);
        return SslUpgradeDialogFragment.newInstance(builder.buildDialogViewModel(), dismissibleErrorCode);
    }


}
