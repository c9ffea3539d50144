/*
 * Shows a full-screen message popup with a title, subtitle, message, optional footer, image and up
 * to two buttons. display hides the keyboard and starts loadImage. With no image URL,
 * onImageLoaded runs at once with a null bitmap, so the popup appears with or without an image.
 * onImageLoaded inflates and binds the view, wraps it in a PopupWindow, and either shows it over
 * the activity's decor view or stores the notification when inactive. The actionTaken flag is
 * shared by onClick, hideById and the popup's dismiss listener. A generic DISMISS with "Close" is
 * dispatched only when the popup closes by some other route.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cybemex.engage.EngageNotificationAction;

import java.util.Locale;

class FullScreenMessageNotification extends BaseInAppImage implements View.OnClickListener
{
    private final String logTag = "ENG-InAppFullScreenMess";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PopupWindow popupWindow;
    /**
     * Set to true before any dismiss made by this class and read by the dismiss listener. No shown
     * code resets it, so it stays true once set.
     */
    boolean actionTaken;

    public FullScreenMessageNotification(Context context, InAppPayload notif, boolean imageLoaded)
    {
        super(context, notif, imageLoaded);
    }

    @Override
    protected int getLayoutId()
    {
        // The background-image message type uses its own layout; every other type uses the
        // standard full-screen message layout.
        if (getNotification().content3.notificationType == EngageConstants.DisplayType.FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE)
        {
            return AppResources6.layout.full_screen_background_image_message;
        }
        else
        {
            return AppResources6.layout.full_screen_message;
        }
    }

    @Override
    public void onClick(View v)
    {
        // The flag must be set before dismiss, because dismissing fires the dismiss listener,
        // which would otherwise also dispatch a DISMISS action.
        actionTaken = true;
        popupWindow.dismiss();
        handleAction(v.getId());
    }

    /**
     * Maps the clicked view id to its button content: positive_action goes to button1 and
     * negative_action to button2. Any other id does nothing.
     */
    protected final void handleAction(int clickedViewId)
    {
        // Positive Action
        if (clickedViewId == AppResources6.id.positive_action)
        {
            performAction(this.getContext(), getNotification(), getNotification().content3.button1);
        }

        // Negative
        else if (clickedViewId == AppResources6.id.negative_action)
        {
            performAction(this.getContext(), getNotification(), getNotification().content3.button2);
        }
    }

    @Override
    public void display()
    {

        hideKeyboard();
        loadImage();
    }

    protected final void loadImage()
    {
        if (TextUtils.isEmpty(getNotification().content3.imageUrl))
        {
            // A missing URL is passed as a null bitmap with immediate false, so the message still
            // shows and no download failure is tracked.
            onImageLoaded(null, false);
        }
        else
        {
            loadImage(getNotification().content3.imageUrl);
        }
    }

    @Override
    public void hideById(String notifId)
    {
        if (popupWindow != null && popupWindow.isShowing())
        {
            // Setting the flag first stops the dismiss listener from sending a second DISMISS.
            // This path reports the dismissal with the given id instead.
            actionTaken = true;
            popupWindow.dismiss();
            dispatchAction(getContext(), new EngageNotificationAction(getNotification(), ActionType.DISMISS, "Close"), notifId);
        }
    }

    @Override
    protected void onImageLoaded(Bitmap bitmap, boolean immediate)
    {
        // Any call with immediate true is treated as a failed download and tracked. The popup is
        // still built, using whatever bitmap was passed.
        if (immediate)
        {
            trackNotificationEvent(getContext(), "Image_Download_Failure", getNotification());
            String.format(Locale.US, "Failed to download image URL=%s", getNotification().content3.imageUrl);
            Log.w(logTag, "Failed to download image");
        }

        View alert = createView(bitmap);

        // -1 is MATCH_PARENT for width and height, and true makes the popup focusable so it
        // receives key events such as back.
        popupWindow = new PopupWindow(alert, -1, -1, true);
        popupWindow.setAnimationStyle(AppResources6.style.Popup_Animation);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Dismissed externally
                if (!actionTaken)
                {
                    dispatchAction(getContext(), new EngageNotificationAction(getNotification(), ActionType.DISMISS), "Close");
                }
            }
        });

        // The popup is given the last sub-window layout type before it is shown.
        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.LAST_SUB_WINDOW);

        if (isActive())
        {
            // The popup is anchored to the root of the activity's decor view and centred with zero
            // offsets.
            View root = getActivity().getWindow().getDecorView().getRootView();
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);

            incrementDisplayCount();

            scheduleAutoDismiss();
        }
        else
        {
            EngagePreferences.getInstance(Engage.getAppContext()).addInAppNotification(getNotification());
        }
    }

    protected final View createView(Bitmap bitmap)
    {
        // Inflates through the application context's LayoutInflater, not the activity's, with no
        // parent view.
        LayoutInflater layoutInflater = (LayoutInflater) Engage.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return bindView(bitmap, layoutInflater.inflate(getLayoutId(), null, false));
    }

    /**
     * Fills the inflated view from the notification content and returns the same view. Sizing and
     * scaling run before styles are applied, and each button gets a click listener only when its
     * content exists.
     */
    private View bindView(Bitmap bitmap, View view)
    {
        TextView title = view.findViewById(AppResources6.id.title);
        TextView subtitle = view.findViewById(AppResources6.id.subtitle);
        TextView message = view.findViewById(AppResources6.id.message);
        TextView footer = view.findViewById(AppResources6.id.footer);

        // Note textview can be null if not present
        ImageView imageView = view.findViewById(AppResources6.id.image);
        Button positive = view.findViewById(AppResources6.id.positive_action);
        Button negative = view.findViewById(AppResources6.id.negative_action);

        // Passed to applyButton so buttons can be styled differently over a background image.
        boolean isWallpaperOverlay = getNotification().content3.notificationType == EngageConstants.DisplayType.FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE;

        //Bind view components
        title.setText(getNotification().content3.title);
        message.setText(getNotification().content3.text);
        // bindFooter tolerates a null footer, for layouts that have no footer view.
        bindFooter(footer);
        showBitmap(bitmap, imageView);
        sizeButtons(positive, negative);

        // The scaleText calls change widths only on tablets; the footer is scaled only when its
        // layout has one.
        scaleText(title, 0.75f);
        scaleText(subtitle, 0.75f);
        scaleText(message, 0.75f);
        if (footer != null)
        {
            scaleText(footer, 0.65f);
        }

        bindBody(subtitle);

        //Apply styles to view components
        applyStyles(view, title, subtitle, message);

        // Buttons with no content are removed with GONE so they take no space. Present buttons
        // send their clicks to onClick, which routes them through handleAction.
        if (hasPrimaryButton())
        {
            applyButton(getContext(), positive, getNotification().content3.button1, isWallpaperOverlay);
            positive.setOnClickListener(this);
        }
        else
        {
            positive.setVisibility(View.GONE);
        }

        if (hasSecondaryButton())
        {
            applyButton(getContext(), negative, getNotification().content3.button2, isWallpaperOverlay);
            negative.setOnClickListener(this);
        }
        else
        {
            negative.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * On tablets, each button's width is set to 0.65 times getScreenScale. For example, a scale of
     * 1200 gives 780 after truncation to int. On other devices the buttons are left as they are.
     */
    private void sizeButtons(Button... buttons)
    {
        if (EngageUtils.isTablet())
        {
            for (Button button : buttons)
            {
                float width = EngageUtils.getScreenScale(getContext()) * 0.65f;
                button.getLayoutParams().width = (int) width;
                button.invalidate();
            }
        }
    }

    /**
     * On tablets, sets the view's width to the screen scale times tabletRatio. For example, a
     * scale of 1000 with ratio 0.75 gives 750. On other devices it returns without changes.
     */
    private void scaleText(TextView textView, float tabletRatio)
    {
        if (!EngageUtils.isTablet())
        {
            return;
        }

        float width = EngageUtils.getScreenScale(getContext()) * tabletRatio;

        textView.getLayoutParams().width = (int) width;
        textView.invalidate();

    }

    private void bindFooter(TextView footer)
    {
        if (footer == null)
        {
            return;
        }

        String text = getNotification().content3.footer;

        // The footer is shown only for non-empty text, and the footer colour, font and size are
        // applied only when the content has a style.
        if (!TextUtils.isEmpty(text))
        {

            InAppContent.ContentStyle style = getNotification().content3.style;

            footer.setText(text);
            footer.setVisibility(View.VISIBLE);

            if (style != null)
            {
                applyTextStyle(getContext(), footer, style.footerColor, style.font, style.footerSize, true, false);
            }
        }
        else
        {
            footer.setVisibility(View.GONE);
        }
    }

}
