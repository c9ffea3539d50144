/*
 * Builds and shows a modal AlertDialog from the notification's title, text and up to two buttons;
 * each button runs performAction with its own button content. When the presenter is active, the
 * dialog is created and shown, the display count is incremented and auto-dismiss is scheduled.
 * Otherwise the notification is stored in EngagePreferences instead. The alertDialog field links
 * display to hideById, which closes the dialog and reports a DISMISS action.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.cybemex.engage.EngageNotificationAction;

final class AlertDialogNotification extends BaseInAppNotificationPresenter
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog alertDialog;

    public AlertDialogNotification(Activity activity, InAppPayload notif, boolean alive)
    {
        super(activity, notif, alive);
    }

    @Override
    protected final int getLayoutId()
    {
        // display builds the dialog with AlertDialog.Builder and never inflates a layout, so there
        // is no layout id to return.
        return 0;
    }

    @Override
    public final void display()
    {

        // The keyboard is hidden before the dialog appears so it does not cover the dialog.
        hideKeyboard();

        final InAppContent content = getNotification().content3;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), AppResources6.style.AlertDialogStyle);

        dialogBuilder.setTitle(content.title);
        dialogBuilder.setMessage(content.text);
        // Back presses and outside touches cannot close the dialog, so it closes only through its
        // buttons or an explicit dismiss such as the one in hideById.
        dialogBuilder.setCancelable(false);

        // Each button is added only when its content is non-null; with neither present the dialog
        // has no buttons.
        if (content.button1 != null)
        {
            dialogBuilder.setPositiveButton(content.button1.label, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    performAction(getContext(), getNotification(), content.button1);
                }
            });
        }
        if (content.button2 != null)
        {
            dialogBuilder.setNegativeButton(content.button2.label, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    performAction(getContext(), getNotification(), content.button2);
                }
            });

        }
        if (isActive())
        {
            alertDialog = dialogBuilder.create();
            alertDialog.show();

            incrementDisplayCount();
            scheduleAutoDismiss();
        }
        else
        {
            EngagePreferences.getInstance(Engage.getAppContext()).addInAppNotification(getNotification());
        }
    }

    @Override
    public final void hideById(String notifId)
    {
        // The DISMISS action is dispatched only if a dialog exists and is showing, so calling this
        // before display or twice dispatches nothing extra.
        if (alertDialog != null && alertDialog.isShowing())
        {
            alertDialog.dismiss();
            dispatchAction(getContext(), new EngageNotificationAction(getNotification(), ActionType.DISMISS, "Close"), notifId);
        }
    }
}
