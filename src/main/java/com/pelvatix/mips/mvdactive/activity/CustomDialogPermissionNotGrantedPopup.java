/*
 * Builds a non-cancelable alert whose message lists each refused permission by its short name,
 * with a Settings button that opens the app's details page and a Close button. Both buttons end in
 * close(), which dismisses the alert and then either hands control back to the store flow screen
 * or finishes the host activity.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelvatix.mips.mvdactive.cleaner.MVDActiveStoreFlowDialogActivity;

/**
 * Tells the user which permissions were refused and offers the app's settings page to grant them.
 * Closing the popup closes the store flow screen that showed it.
 */
public class CustomDialogPermissionNotGrantedPopup extends AlertDialog {

    private final Activity activity;
    private final int requestCode;

    public CustomDialogPermissionNotGrantedPopup(Activity activity, String[] permissions, int requestCode) {
        super(activity);
        this.activity = activity;
        this.requestCode = requestCode;
        StringBuilder message = new StringBuilder("The device check needs these permissions to continue:");
        if (permissions != null) {
            for (String permission : permissions) {
                // Only the part after the last dot is shown, e.g. android.permission.CAMERA gives
                // CAMERA; a name with no dot stays whole, since lastIndexOf returns -1 and
                // substring then starts at 0.
                message.append("\n").append(permission.substring(permission.lastIndexOf('.') + 1));
            }
        }
        setTitle("Permission not granted");
        setMessage(message.toString());
        // Back and outside taps cannot dismiss the alert, so the user has to pick one of the two
        // buttons, and both of them run close().
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", CustomDialogPermissionNotGrantedPopup.this.activity.getPackageName(), null));
                // The settings page is started in a new task, and close() runs right after it, so
                // the host screen is closed while settings opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CustomDialogPermissionNotGrantedPopup.this.activity.startActivity(intent);
                close();
            }
        });
        setButton(BUTTON_NEGATIVE, "Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                close();
            }
        });
    }

    private void close() {
        dismiss();
        // A store flow screen is told through onDialogClose instead of being finished here; any
        // other activity is finished directly.
        if (activity instanceof MVDActiveStoreFlowDialogActivity) {
            ((MVDActiveStoreFlowDialogActivity) activity).onDialogClose();
        } else {
            activity.finish();
        }
    }
}
