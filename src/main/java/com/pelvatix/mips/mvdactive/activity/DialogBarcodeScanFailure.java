package com.pelvatix.mips.mvdactive.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Tells the user that the token could not be validated in the store; the user stays on the token
 * page and can try again.
 */
public class DialogBarcodeScanFailure extends AlertDialog {

    public DialogBarcodeScanFailure(Context context) {
        super(context);
        setTitle("Store check failed");
        setMessage("The token could not be validated. Please ask a store representative to scan it again.");
        setCancelable(true);
        setButton(BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
