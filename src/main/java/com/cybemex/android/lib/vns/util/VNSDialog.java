/*
 * An activity that shows a custom popup dialog filled from the "title" and "msg" extras. Only the
 * ok button in the layout closes it: the click dismisses the dialog and finishes the activity.
 */
package com.cybemex.android.lib.vns.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import unnamed.AppR;
import unnamed.FileLogger2;

public class VNSDialog extends Activity implements View.OnClickListener {

    private static String TAG = "VNS-VNSDialog";

    TextView alertTitle, alertMsg;
    Button bOk;
    Dialog vdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileLogger2.debug(TAG, "onCreate of VNSDialog");
        String title = getIntent().getStringExtra("title");
        String msg = getIntent().getStringExtra("msg");

        vdialog = new Dialog(this);
        vdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        vdialog.setContentView(AppR.layout.popup);
        // Blocking both back-cancel and outside touches leaves the ok button as the only way out.
        vdialog.setCancelable(false);
        vdialog.setCanceledOnTouchOutside(false);

        alertTitle = vdialog.findViewById(AppR.id.titleTextView);
        alertTitle.setText(title);
        alertMsg = vdialog.findViewById(AppR.id.messageTextView);
        alertMsg.setText(msg);
        bOk = vdialog.findViewById(AppR.id.ok);
        bOk.setOnClickListener(this);
        vdialog.show();
    }

    @Override
    public void onClick(View v) {
        // The null check makes any click after the first dismissal do nothing, so finish() runs
        // only once.
        if (v.getId() == AppR.id.ok && vdialog != null) {
            FileLogger2.debug(TAG, "ok is clicked");
            vdialog.dismiss();
            vdialog = null;
            finish();
        }
    }
}
