/*
 * Shows the notification image in a full-screen PopupWindow. display starts loading only when the
 * content has a non-empty image URL, and onImageLoaded builds the popup once a bitmap arrives.
 * Tapping the image dismisses the popup and performs the first button's action. The close button
 * dismisses it and tracks a "Deleted" event. The popup is shown only while the presenter is
 * active; otherwise the notification is saved to EngagePreferences. The popupWindow field is
 * shared with hideById, which dismisses a showing popup and dispatches a DISMISS action carrying
 * the given id.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cybemex.engage.EngageNotificationAction;

final class FullScreenImageNotification extends BaseInAppImage
{
    /**
     * Stays null until a bitmap has loaded, which is why hideById checks it for null.
     */
    PopupWindow popupWindow;

    public FullScreenImageNotification(Activity activity, InAppPayload notif, boolean imagePreload)
    {
        super(activity, notif, imagePreload);
    }

    @Override
    protected final void onImageLoaded(Bitmap bmp, boolean immediate)
    {
        if (bmp != null)
        {

            // Nothing is inflated for a null bitmap, so a failed load leaves no popup for hideById
            // to close.
            LayoutInflater inflater = this.getLayoutInflater();
            View layout = inflater.inflate(this.getLayoutId(), null, false);
            ImageView imageView = layout.findViewById(AppResources6.id.image);
            ImageButton close = layout.findViewById(AppResources6.id.close);

            // -1 is MATCH_PARENT for both width and height, so the popup fills the screen; true
            // makes it focusable.
            popupWindow = new PopupWindow(layout, -1, -1, true);
            popupWindow.setAnimationStyle(AppResources6.style.Popup_Animation);

            imageView.setImageBitmap(bmp);

            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    popupWindow.dismiss();
                    // The whole image acts as the primary button and reuses the first button's
                    // action.
                    performAction(getContext(), getNotification(), getNotification().content3.button1);
                }
            });
            close.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    popupWindow.dismiss();
                    trackNotificationEvent(getContext(), "Deleted", getNotification());
                }
            });

            if (isActive())
            {
                ViewGroup contentView = getActivity().findViewById(android.R.id.content);

                // The content view's first child serves as the anchor, and the popup is centred
                // with zero offsets.
                popupWindow.showAtLocation(contentView.getChildAt(0), Gravity.CENTER, 0, 0);

                incrementDisplayCount();
                scheduleAutoDismiss();
            }
            else
            {
                EngagePreferences.getInstance(Engage.getAppContext()).addInAppNotification(getNotification());
            }

        }
        else if (immediate)
        {
            // A null bitmap is logged only when immediate is true; otherwise it is ignored
            // silently and nothing is shown.
            Log.e("ENG-BaseInAppImageNotif", "Error loading bitmap");
        }
    }

    @Override
    protected final int getLayoutId()
    {
        return AppResources6.layout.full_screen_image;
    }

    @Override
    public final void display()
    {
        hideKeyboard();
        // With an empty image URL, nothing is loaded and nothing appears.
        if (!TextUtils.isEmpty(getNotification().content3.imageUrl))
        {
            loadImage(getNotification().content3.imageUrl);
        }
    }

    @Override
    public final void hideById(String notifId)
    {
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
            dispatchAction(getContext(), new EngageNotificationAction(getNotification(), ActionType.DISMISS, "Close"), notifId);
        }
    }

}
