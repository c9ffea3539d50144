/*
 * Shows the app's modal dialogs: full-screen title and message screens, plain and session-expired
 * alerts, a disclaimer prompt, and a stay-connected prompt with a countdown. Each entry point
 * returns without showing anything when the activity is null or finishing. Results reach callers
 * through the nested listener interfaces. In the stay-connected flow, the OK button's tag records
 * whether the user confirmed or the timer ran out, and notifyTimeoutResult turns that into
 * onOkClicked or onTimeOut. Expiry also clears WebView cookies through clearWebSession.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDPageMapTnCData;

import java.util.concurrent.TimeUnit;

import unnamed.AppResources10.Font2;
import unnamed.AppResources10.Id;
import unnamed.AppResources10.Layout2;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public final class DialogUtils {

    /**
     * Tag the stay-connected OK button carries while the countdown runs; notifyTimeoutResult
     * treats only this value, in any case, as a confirmation and anything else as a timeout.
     */
    private static String resetTag = "reset";

    /**
     * Fills the shared title_message_dialog layout from ExtraInfo, with the description as body
     * and the content title as subheading; the done button only dismisses, and data must not be
     * null.
     */
    public static void showTitleMessage(final Activity activity, ExtraInfo data) {
            if (activity == null || activity.isFinishing())
                return;
            final Dialog dialog = new Dialog(
                    activity,
                    android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            dialog.setContentView(Layout2.title_message_dialog);
            MFTextView title = (MFTextView) dialog.findViewById(Id.title);
            title.setText(data.getTitle());
            MFTextView message = (MFTextView) dialog.findViewById(Id.tvContent);
            message.setText(data.getDescription());
            MFTextView contentTitle = (MFTextView) dialog.findViewById(Id.tvContentTitle);
            contentTitle.setText(data.getContentTitle());
            dialog.findViewById(Id.btn_done).setOnClickListener(new
                     View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
    }
    /**
     * Same full-screen layout as showTitleMessage, fed from Touch ID terms data: the disclaimer
     * goes to the body and the message to the subheading.
     */
    public static void showTouchIdTitleMessage(final Activity activity, TouchIDPageMapTnCData data) {
        if (activity == null || activity.isFinishing())
                return;
        final Dialog dialog = new Dialog(
                activity,
                android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(Layout2.title_message_dialog);
        MFTextView title = (MFTextView) dialog.findViewById(Id.title);
        title.setText(data.getTitle());
        MFTextView message = (MFTextView) dialog.findViewById(Id.tvContent);
        message.setText(data.getDisclaimer());
        MFTextView contentTitle = (MFTextView) dialog.findViewById(Id.tvContentTitle);
        contentTitle.setText(data.getMessage());
        dialog.findViewById(Id.btn_done).setOnClickListener(new
                                                                    View.OnClickListener() {
                                                                        public void onClick(View view) {
                                                                            dialog.dismiss();
                                                                        }
                                                                    });
        dialog.show();
    }

	/**
	 * Unlike the other full-screen variants, the done button shows buttonTitle and forwards clicks
	 * to listener without dismissing, so the dialog stays up unless the listener closes it; a null
	 * listener makes the button do nothing.
	 */
	public static void showTitleMessageWithButton(final Activity activity, ExtraInfo data, final View.OnClickListener listener, String buttonTitle) {
		if (activity == null || activity.isFinishing())
			return;
		final Dialog dialog = new Dialog(
				activity,
				android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		dialog.setContentView(Layout2.title_message_dialog);
		MFTextView title = (MFTextView) dialog.findViewById(Id.title);
		title.setText(data.getTitle());
        // Only this variant enlarges the title, to 40 scaled pixels.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP,40);
		MFTextView message = (MFTextView) dialog.findViewById(Id.tvContent);
		message.setText(data.getDescription());
		MFTextView contentTitle = (MFTextView) dialog.findViewById(Id.tvContentTitle);
		contentTitle.setText(data.getContentTitle());
		RoundRectButton doneButton = (RoundRectButton) dialog.findViewById(Id.btn_done);
		doneButton.setText(buttonTitle);
		dialog.findViewById(Id.btn_done).setOnClickListener(new
                                                                    View.OnClickListener() {
																		public void onClick(View view) {
                                                                			if(listener != null){
                                                                 				listener.onClick(view);
                                                                			}
                                                                 		}
		                                                                }
                                                                );
		dialog.show();
	}

    /**
     * Cancelable alert whose OK and Cancel handlers are empty, so either button just closes the
     * dialog through AlertDialog's own dismissal.
     */
    public static void showAlert(final Activity activity, String title, String message){
        if (activity == null || activity.isFinishing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(message).setTitle(title);
        builder.setCancelable(true);
        builder.setPositiveButton(AppResources10.Font2.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setNegativeButton(AppResources10.Font2.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.create().show();
    }

    /**
     * The title argument is ignored in favour of a fixed session-expired string; Restart dismisses
     * and then calls onRestartRequested, so sessionExpiredListener must not be null.
     */
    public static void showSessionExpiredAlert(final Activity activity, String title, String message, final SessionExpiredListener
                                                       sessionExpiredListener){
        if (activity == null || activity.isFinishing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(message);
        builder.setTitle(AppResources10.Font2.string_your_session_expired);
        // The user cannot dismiss this alert without choosing Restart.
        builder.setCancelable(false);
        builder.setPositiveButton(AppResources10.Font2.restart, new DialogInterface.OnClickListener()  {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                sessionExpiredListener.onRestartRequested();
            }
        });
        builder.create().show();
    }

    /**
     * time is the countdown length in milliseconds. The listener gets onVisible once the dialog is
     * shown and later onOkClicked or onTimeOut; it must not be null, because onVisible is called
     * on it without a check.
     */
    public static void showStayConnectedDialog(final  Activity activity, String title, String message, final StayConnectedListener stayConnectedListener, int time) {
        if (activity == null || activity.isFinishing())
            return;
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(Layout2.two_buttons_dialog);
        // Back presses and outside touches cannot close it, so only the button or the end of the
        // countdown closes it.
        dialog.setCancelable(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                stayConnectedListener.onVisible();
            }
        });
        TextView titleText = (TextView) dialog.findViewById(Id.title);
        titleText.setText(title);
        TextView contentTitle = (TextView) dialog.findViewById(Id.tvContentTitle);
        contentTitle.setText(message);
        final TextView countDown = (TextView) dialog.findViewById(Id.countDown);
        final Button okButton = (Button)dialog.findViewById(Id.btn_ok);
        // The tag starts as the confirm value; onFinish overwrites it, so a click reads whichever
        // state the timer has left.
        okButton.setTag(resetTag);
        // Ticks once per second for the given duration and calls onFinish when it runs out.
        final CountDownTimer timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                // toSeconds truncates, so 29,800 ms remaining shows " 29" and 4,999 ms shows "
                // 04".
                countDown.setText(String.format(" %02d", TimeUnit.MILLISECONDS.toSeconds(l)));
            }

            @Override
            public void onFinish() {
                // Changing the tag makes a click that arrives after expiry report a timeout rather
                // than a confirmation.
                okButton.setTag("LOGOUT");
                // Cookie-clearing failures are only logged, so the dialog is still closed and the
                // timeout is still reported.
                try {
                    if (CookieManager.getInstance() != null && activity != null && activity.getApplicationContext() != null) {
                        DialogUtils.clearWebSession(activity.getApplicationContext());
                    }
                } catch (Exception e) {
                    MobileFirstApplication.getLogHandler().d("DialogUtils", e.getMessage());
                }
                if(dialog != null && dialog.isShowing()) {
                    // Dismissal is skipped if the activity is already finishing when the countdown
                    // ends.
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                        this.cancel();
                    }
                }
                // An empty state never matches the reset tag, so expiry always reports onTimeOut.
                notifyTimeoutResult(stayConnectedListener, "");
            }
        }.start();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first keeps onFinish from also firing after the user has answered.
                timer.cancel();
                if (dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }

               // Passes the button's current tag: "reset" yields onOkClicked, anything else
               // onTimeOut.
               notifyTimeoutResult(stayConnectedListener, (String)view.getTag());
            }
        });
       dialog.show();

    }




    /**
     * Clear web session if any.
     *
     * @param context
     *            the context.
     */
    public static void clearWebSession(Context context) {
        // On API 22 and above, cookies are removed asynchronously with no completion callback and
        // then flushed to storage; older versions wrap the removal of all cookies and session
        // cookies in CookieSyncManager start, stop and sync calls.
        try {
            CookieManager cm = CookieManager.getInstance();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                cm.removeAllCookies(null);
                cm.flush();
            } else {
                CookieSyncManager cms = CookieSyncManager
                        .createInstance(context);
                cms.startSync();
                cm.removeAllCookie();
                cm.removeSessionCookie();
                cms.stopSync();
                cms.sync();
            }
        } catch (Exception e) {
            // Any failure, including one from CookieManager.getInstance, is logged at debug level
            // and swallowed, so callers never see it.
            MobileFirstApplication.getLogHandler().d("DialogUtils",
                    e.getMessage());
        }
    }

    private static void notifyTimeoutResult(StayConnectedListener listener, String state) {
        if (listener==null)
            return;

        // state must not be null; the comparison ignores case, so "RESET" also counts as a
        // confirmation.
        if (state.equalsIgnoreCase(resetTag)){
            listener.onOkClicked();
        } else {
            listener.onTimeOut();
        }
    }

    /**
     * Non-cancelable dialog showing a fixed disclaimer string; OK dismisses and then calls
     * onDisclaimerViewed, so disclaimerListener must not be null.
     */
    public static void showDisclaimerDialog(final  Activity activity, final DisclaimerListener disclaimerListener) {
        if (activity == null || activity.isFinishing())
            return;
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(Layout2.disclaimer_dialog);
        dialog.setCancelable(false);

        TextView contentTitle = (TextView) dialog.findViewById(Id.tvContentTitle);
        contentTitle.setText(activity.getString(Font2.disclaimer_message));

        final View okButton = dialog.findViewById(Id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                disclaimerListener.onDisclaimerViewed();
            }
        });
        dialog.show();

    }

    /**
     * Callbacks for showStayConnectedDialog: onVisible when the dialog appears, then onOkClicked
     * for a confirmation or onTimeOut when the countdown expires first.
     */
    public interface StayConnectedListener{

        public void onOkClicked();
        public void onTimeOut();
        public void onVisible();

    }

    public interface ResultCallback {
        public void onSuccess();
        public void onError();
    }

    /**
     * Receives the Restart choice from showSessionExpiredAlert after its alert has been dismissed.
     */
    public interface SessionExpiredListener{
        public void onRestartRequested();
    }

    /**
     * Notified by showDisclaimerDialog after its OK button dismisses the dialog.
     */
    public interface DisclaimerListener{

        public void onDisclaimerViewed();

    }
}
