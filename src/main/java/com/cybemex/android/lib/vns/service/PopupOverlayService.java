/*
 * Shows a push message as a system overlay window near the top of the screen, built from a layout
 * with a logo, close icon, title, description and up to two buttons. Content arrives either
 * through a start intent carrying EXTRA_CONTENT and EXTRA_TRANSACTION_ID, or through
 * showOverlayWithContent on the static instance. Either way it is wrapped in a PushMessage held in
 * dialogData. Any click on a button or the close icon stops the service. When dialogData and the
 * chosen VNSButton are both present, it first broadcasts a notification intent built from them to
 * this app and removes the overlay.
 */
package com.cybemex.android.lib.vns.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.lib.vns.bean.VNSButton;
import com.cybemex.android.lib.vns.receiver.GcmBroadcastReceiver;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AppR;
import unnamed.FileLogger2;
import unnamed.PushMessage;

public class PopupOverlayService extends Service implements View.OnClickListener {

    private String TAG = "VNS-PopupOverlayService";

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View overlayView = null;
    private RoundRectButton primaryButton, secondaryButton;
    private VNSButton positiveButton;
    private VNSButton negativeButton;
    private PushMessage dialogData = null;
    /**
     * Set in onCreate and cleared in onDestroy, so it refers to this service only while it is
     * running.
     */
    public static PopupOverlayService instance;
    private ImageView imageViewClose;
    /**
     * Top offset in dp, converted by dpToPx; for example, 192 dp at density 2.0 gives 384 px.
     */
    private int DIALOG_HEIGHT_FROM_TOP_WINDOW = 192;


    @Override
    public void onCreate() {
        super.onCreate();
        removeView();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FileLogger2.debug(TAG, "onStartCommand called");

        if (intent != null) {

            // Both extras are needed to replace the message. Without them dialogData keeps its
            // earlier value, which may be null, and the overlay below is still shown.
            if (intent.hasExtra("EXTRA_CONTENT") && intent.hasExtra("EXTRA_TRANSACTION_ID")) {
                String content = intent.getStringExtra("EXTRA_CONTENT");
                String transactionId = intent.getStringExtra("EXTRA_TRANSACTION_ID");
                createDialogData(content, transactionId);
                String clientId = intent.getStringExtra("clientId");
                // createDialogData leaves dialogData unchanged when content or the id is empty, so
                // this clientId can land on an older message.
                if (dialogData != null)
                    dialogData.clientId = clientId;
            }
            showOverlayDialog();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void showOverlayDialog() {

        FileLogger2.debug(TAG, "showOverlayDialog called");

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // An overlay already attached is removed before a new one is inflated, so this service
        // keeps a single attached view.
        if (overlayView != null)
            windowManager.removeView(overlayView);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        overlayView = inflater.inflate(AppR.layout.popup_overlay_layout_custom, null);

        // From Android O, app overlays must use TYPE_APPLICATION_OVERLAY, and the window wraps its
        // content. Below O the window spans the full width. Not-focusable and not-touch-modal let
        // touches outside the popup reach the apps beneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    0,
                    dpToPx(DIALOG_HEIGHT_FROM_TOP_WINDOW),
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
        else
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    0,
                    dpToPx(DIALOG_HEIGHT_FROM_TOP_WINDOW),
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);

        FileLogger2.debug(TAG, "showOverlayDialog setup UI " + overlayView);
        if (overlayView != null) {
            ImageView imageViewLogo = overlayView.findViewById(AppR.id.imageViewVerizonLogo);
            imageViewClose = overlayView.findViewById(AppR.id.closeimageView);
            imageViewLogo.setBackgroundResource(AppR.drawable.white_logo);
            imageViewClose.setBackgroundResource(AppR.drawable.closewh);
            imageViewClose.setOnClickListener(this);

            MFTextView textViewTitleInfo = overlayView.findViewById(AppR.id.textViewTitleInfo);
            MFTextView textViewDescriptionInfo = overlayView.findViewById(AppR.id.textViewDescriptionInfo);

            primaryButton = overlayView.findViewById(AppR.id.mfbuttonPrimary);

            secondaryButton = overlayView.findViewById(AppR.id.mfbuttonSecondary);

            // With no dialogData the layout's own texts stay and the buttons get no click
            // listener, but the close icon still responds.
            if (dialogData != null) {
                String title = dialogData.getTitle();
                String message = dialogData.getText();
                FileLogger2.debug(TAG, String.format(Locale.US, "Title=%s, Text=%s", title, message));

                // An empty title falls back to the vns_title string resource; an empty message
                // clears the description.
                if (!TextUtils.isEmpty(title))
                    textViewTitleInfo.setText(title);
                else
                    textViewTitleInfo.setText(getResources().getString(AppR.StringIds.vns_title));

                if (!TextUtils.isEmpty(message))
                    textViewDescriptionInfo.setText(message);
                else
                    textViewDescriptionInfo.setText("");

                boolean negativeAdded = false;
                ArrayList<VNSButton> buttons = dialogData.getButtons();
                if (buttons != null && buttons.size() > 0) {
                    // Types match case-insensitively; a later button of the same type overwrites
                    // the label and stored button, and any other type is ignored.
                    for (int i = 0; i < buttons.size(); i++) {
                        VNSButton button = buttons.get(i);
                        if (button != null && button.getButtonType() != null) {
                            if (button.getButtonType().equalsIgnoreCase("Positive")) {
                                positiveButton = button;
                                primaryButton.setText(button.getLabel());

                                primaryButton.setOnClickListener(this);
                            }
                            if (button.getButtonType().equalsIgnoreCase("Negative")) {
                                negativeButton = button;
                                secondaryButton.setText(button.getLabel());
                                negativeAdded = true;

                                secondaryButton.setOnClickListener(this);
                            }
                        }
                    }

                    // Without a Negative button the secondary button is GONE, so it takes no
                    // space.
                    if (!negativeAdded)
                        secondaryButton.setVisibility(View.GONE);
                } else {
                    // With no buttons both are INVISIBLE, keeping their space in the layout,
                    // unlike GONE above.
                    primaryButton.setVisibility(View.INVISIBLE);
                    secondaryButton.setVisibility(View.INVISIBLE);
                }
            }
        }

        // TOP gravity makes the y offset count down from the top edge of the screen.
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.windowAnimations = android.R.style.Animation_Dialog;

        if (overlayView != null)
            windowManager.addView(overlayView, layoutParams);
    }


    /**
     * Uses the system display density and drops the fraction; for example, 192 dp at density 2.625
     * gives 504 px, and at 1.5 gives 288 px.
     */
    private int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    @Override
    public IBinder onBind(Intent intent) {

        FileLogger2.debug(TAG, "onBind");
        // Returning null means a bind yields no interface; the service is driven only by start
        // intents and instance calls.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FileLogger2.debug(TAG, "onDestroy");
        // instance is cleared before the view is removed, so callers stop reaching this service as
        // it is torn down.
        instance = null;
        removeView();
    }

    /**
     * Removes the overlay only while it is attached and shown, and only then clears overlayView
     * and dialogData. Failures are logged, not thrown.
     */
    private void removeView() {

        try {
            FileLogger2.debug(TAG, "removeView");
            if (overlayView != null && overlayView.isShown()) {
                windowManager.removeView(overlayView);

                overlayView = null;
                dialogData = null;
            }
        } catch (Exception e) {
            FileLogger2.debug(TAG, "Exception while removeView", e);
        }
    }

    /**
     * Replaces whatever is displayed with a new message. If message or transactionId is empty,
     * dialogData is not replaced, so a previous message, or none, is shown.
     */
    public void showOverlayWithContent(String message, String transactionId, String clientId) {

        removeView();
        createDialogData(message, transactionId);
        if (dialogData != null)
            dialogData.clientId = clientId;
        showOverlayDialog();
    }

    /**
     * Both values must be non-empty; otherwise dialogData is left as it was.
     */
    private void createDialogData(String message, String transactionId) {
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(transactionId))
            dialogData = new PushMessage(message, transactionId);
    }

    @Override
    public void onClick(View view) {
        // primaryButton, secondaryButton and imageViewClose are set in showOverlayDialog, which
        // runs before any of them can be clicked.
        if (view.getId() == primaryButton.getId())
            sendButtonAction(positiveButton);
        else if (view.getId() == secondaryButton.getId())
            sendButtonAction(negativeButton);
        else if(view.getId() == imageViewClose.getId()) {
            // The close icon builds a Negative "dismiss" button labelled "Close", so closing
            // follows the same broadcast path as a real negative button.
            VNSButton vnsButton = new VNSButton();
            vnsButton.setAction("dismiss");
            vnsButton.setButtonType("Negative");
            vnsButton.setDismissOnAction("YES");
            vnsButton.setLabel("Close");
            sendButtonAction(vnsButton);
        }

        // Every click stops the service, and onDestroy then removes any view still attached.
        this.stopSelf();
    }

    /**
     * Does nothing when the button or dialogData is null. Otherwise the extras from
     * buildNotificationIntent are copied into a new intent, the button is applied, and it is
     * broadcast before the overlay is removed.
     */
    private void sendButtonAction(VNSButton button) {
        if (button != null && dialogData != null) {
            Intent notificationIntent = new Intent();
            Intent intent = GcmBroadcastReceiver.buildNotificationIntent(1, dialogData.text, "", "", dialogData.templateId, dialogData.transactionID, button.getDismissOnAction(), button.getLabel(), null, dialogData.clientId, false, dialogData.sentTime, dialogData.trackingData, button.getButtonType(), dialogData.badge, true, null, null, null, dialogData.campaign, true);
            // setPackage limits delivery of the broadcast to this app's own receivers.
            notificationIntent.setPackage(getPackageName());
            notificationIntent.setAction("com.cybemex.vns.action.notification");
            notificationIntent.putExtras(intent);
            GcmBroadcastReceiver.applyButtonToIntent(button, notificationIntent, dialogData.transactionID);
            sendBroadcast(notificationIntent);
            removeView();
        }
    }
}
