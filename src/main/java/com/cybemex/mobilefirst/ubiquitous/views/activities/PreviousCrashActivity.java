/*
 * Shows the reason from a JSON crash report passed in the "crashLogs" intent extra and lets the
 * user email it. onCreate binds the views, reads the extra and, if it is present, hands it to
 * loadCrashInfo. That method parses the report, renders its reason and wires both buttons. The
 * attach button only sets a flag, which notifyWithEmail reads at send time, so the exception file
 * is added only if attach was tapped before send. notifyWithEmail parses the JSON again, builds an
 * email intent and opens a chooser for it.
 */
package com.cybemex.mobilefirst.ubiquitous.views.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParseException;
import com.cybemex.android.component.ui.MFEditText;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;

import unnamed.AppResources10;
import unnamed.ErrorReport2;
import unnamed.JsonHelper;

/**
 * The Activity loads recent crash info
 */
public class PreviousCrashActivity extends AppCompatActivity {
    /**
     * Raw report JSON from the intent; it stays null when the extra is missing, and then no click
     * listeners are attached to either button.
     */
    String crashLog = null;

    /**
     * Set only by the attach button and read when send is tapped, so the order of taps decides
     * whether the file is included.
     */
    boolean shouldAttachFile = false;
    MFEditText emailAddr;
    MFWebView reasonText;
    RoundRectButton sendEmail;
    RoundRectButton attachFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources10.layout.activity_previous_crash);
        emailAddr  = (MFEditText)findViewById(AppResources10.id.emailAddr);
        reasonText =(MFWebView)findViewById(AppResources10.id.reasonText);
        sendEmail = (RoundRectButton)findViewById(AppResources10.id.btn_right);
        attachFile =(RoundRectButton)findViewById(AppResources10.id.btn_left);
        sendEmail.setButtonState(2);
        Intent currentIntent = getIntent();
        if(currentIntent != null) {
            crashLog = currentIntent.getStringExtra("crashLogs");
            if(crashLog != null){
                loadCrashInfo(crashLog);
            }
        }
    }

    /**
     * Loads the crash info from the extra attached in the Intent
     * @param crashLogJson
     */
    public void loadCrashInfo(final String crashLogJson) {
        try {
            // If the JSON is malformed, the JsonParseException skips the rest of the block, so the
            // reason text and both listeners stay unset and only the toast shows.
            ErrorReport2 errReport = JsonHelper.deserializeObject(ErrorReport2.class, crashLogJson);
            reasonText.linkText(errReport.getReason(), null);

            // The send button reads the address from the field when tapped.
            sendEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyWithEmail(emailAddr.getText().toString(), crashLogJson);
                }
            });
            attachFile.setText("Attach file");
            attachFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shouldAttachFile = true;
                    attachFile.setButtonState(3);
                }
            });
        } catch(JsonParseException ex){
            Toast.makeText(PreviousCrashActivity.this, "Unable to read file", Toast.LENGTH_SHORT).show();
        }
    }

    private void notifyWithEmail(final String email, final String crashLogJson){

        // Parses the same JSON again instead of reusing the report from loadCrashInfo; this
        // listener exists only if that earlier parse succeeded.
        ErrorReport2 errReport = JsonHelper.deserializeObject(ErrorReport2.class, crashLogJson);
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Recent Crash in MF");
        emailIntent.putExtra(Intent.EXTRA_TEXT, errReport.getReason());
        // This replaces the earlier "text/plain" type, because an Intent keeps only the last type
        // set.
        emailIntent.setType("message/rfc822");
        if(shouldAttachFile) {
            // When the flag is set but no exception file URI comes back, the email is still
            // offered without an attachment.
            Uri exceptionUri = CommonUtils.getUrlOfExceptionFile();
            if(exceptionUri != null) {
                emailIntent.putExtra(Intent.EXTRA_STREAM, exceptionUri);
            }
        }
        try {
            // The chooser lets the user pick the client; if no activity can take the intent, the
            // catch shows a toast instead of letting the exception escape.
            startActivity(Intent.createChooser(emailIntent, "Send email using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
