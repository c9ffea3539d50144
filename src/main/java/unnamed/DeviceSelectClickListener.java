/*
 * Lets the user pick one of two transfer options, stores the choice in GlobalState, then starts
 * the transfer. The single shared listener comes from getInstance and needs setActivity before
 * clicks arrive, because every branch of onClick reads that activity. Picking an option enables
 * the next button and wires it back to this listener. Clicking next then either asks for default
 * SMS setup or starts TransferLauncher. The activity and dialog are dropped when that activity is
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class DeviceSelectClickListener implements View.OnClickListener {

    private Activity activity;
    /**
     * Held so the OK listener of the SMS setup dialog can dismiss the dialog it belongs to.
     */
    private Dialog confirmDialog;

    private static DeviceSelectClickListener instance = null;
    /**
     * Request code passed to ContactTransferHelper.requestDefaultSms when the user confirms the
     * SMS setup dialog.
     */
    public static int defaultSmsRequestCode = 10;

    /**
     * Creates the shared listener on the first call and returns that same object on every later
     * call.
     */
    public static DeviceSelectClickListener getInstance() {
        if (instance == null) {
            instance = new DeviceSelectClickListener();
        }

        return instance;
    }

    public DeviceSelectClickListener() {

    }

    /**
     * Each call with a non-null activity registers a new lifecycle callback on the application,
     * and that callback watches only this activity.
     */
    public void setActivity(final Activity activity) {
        this.activity = activity;
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle b) { }

                @Override
                public void onActivityStarted(Activity a) { }

                @Override
                public void onActivityResumed(Activity a) { }

                @Override
                public void onActivityPaused(Activity a) { }

                @Override
                public void onActivityStopped(Activity a) { }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle b) { }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // The application reports every activity, so callbacks for any other activity
                    // are ignored.
                    if (a != activity) {
                        return;
                    }
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    // The fields are cleared only if setActivity has not since switched to another
                    // activity, so a newer screen keeps its reference.
                    if (DeviceSelectClickListener.this.activity == a) {
                        DeviceSelectClickListener.this.activity = null;
                        confirmDialog = null;
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {

        /*
        * Analytics Integration
        * */
        if (v.getId() == AppResources2.Ids.search_icon ||
                v.getId() == AppResources2.Ids.ct_toolbar_hamburger_menuIV ||
                v.getId() == AppResources2.Ids.ct_toolbar_backIV) {
            Analytics2.trackScreen(activity,"SelectPhoneCombinationScreen");
        }



        // general buttons
        if (v.getId() == AppResources2.Ids.ct_option_one_iv ||
                v.getId() == AppResources2.Ids.ct_option_one_ll) {
            // Option one fills its radio image, greys option two's, enables the next button and
            // turns file mode off; option two mirrors this with file mode on.
            styleNextButton();
            ((ImageView) activity.findViewById(AppResources2.Ids.ct_option_one_iv)).setImageResource(AppResources2.RadioDrawableIds.radio_checked_new);
            ((ImageView) activity.findViewById(AppResources2.Ids.ct_option_two_iv)).setImageResource(AppResources2.RadioDrawableIds.icon_ct_check_grey);
            activity.findViewById(AppResources2.Ids.ct_device_select_next_button_tv).setEnabled(true);
            GlobalState.getInstance().setUseFileMode(false);
        }

        if (v.getId() == AppResources2.Ids.ct_option_two_iv ||
                v.getId() == AppResources2.Ids.ct_option_two_ll) {
            styleNextButton();
            ((ImageView) activity.findViewById(AppResources2.Ids.ct_option_two_iv)).setImageResource(AppResources2.RadioDrawableIds.radio_checked_new);
            ((ImageView) activity.findViewById(AppResources2.Ids.ct_option_one_iv)).setImageResource(AppResources2.RadioDrawableIds.icon_ct_check_grey);
            activity.findViewById(AppResources2.Ids.ct_device_select_next_button_tv).setEnabled(true);
            GlobalState.getInstance().setUseFileMode(true);
        }

        if (v.getId() == AppResources2.Ids.ct_device_select_next_button_tv) {
            // The hotspot flag is set before either path below, so it is set even when the SMS
            // dialog appears instead of the transfer starting.
            GlobalState.getInstance().setHotspotOn(true);

            // The default SMS check runs only on API 18 and above; older devices go straight to
            // TransferLauncher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (DeviceUtils2.needsDefaultSmsSetup(activity)) {
                    // The first button slot gets false and nulls, so only the OK slot has a label
                    // and listener. OK dismisses the dialog, requests the SMS role with
                    // defaultSmsRequestCode, then opens the SMS settings.
                    this.confirmDialog = DialogBuilder.showDialog(
                            activity,
                            activity.getString(AppResources2.StringIds.dialog_title),
                            activity.getString(AppResources2.StringIds.default_sms_setup_message),
                            true,
                            null,
                            false,
                            null,
                            null,
                            true, activity.getString(AppResources2.StringIds.msg_ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    ContactTransferHelper.requestDefaultSms(activity, defaultSmsRequestCode);
                                    DeviceUtils2.startDefaultSmsSettings(activity);
                                }
                            });

                } else {
                    TransferLauncher.getInstance().start();
                }
            } else {
                TransferLauncher.getInstance().start();
            }

        }

        // Back finishes the activity and turns file mode off again.
        if (v.getId() == AppResources2.Ids.back_button) {
            activity.finish();
            GlobalState.getInstance().setUseFileMode(false);
        }
    }

    /**
     * Gives the next button a black background with white text and routes its clicks to this
     * listener's next branch.
     */
    private void styleNextButton() {
        activity.findViewById(AppResources2.Ids.ct_device_select_next_button_tv).setBackgroundResource(AppResources2.ButtonDrawableIds.ct_button_solid_black_bg);
        ((TextView) activity.findViewById(AppResources2.Ids.ct_device_select_next_button_tv)).setTextColor(activity.getResources().getColor(AppResources2.ColorIds.ct_mf_white_color));
        activity.findViewById(AppResources2.Ids.ct_device_select_next_button_tv).setOnClickListener(this);
    }
}
