package com.cybemex.hss.mvm.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import unnamed.AppResources7;
import unnamed.FileLogger2;

/**
 *  ErrorReportDialog Launches when app is about to crash
 */
public class ErrorReportDialog extends Activity {

    public static final String TAG = ErrorReportDialog.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources7.layout.layout_feedback);
        Intent intent =  getIntent();
        // Report text set by ErrorReporter.handleException; null when launched without it, which
        // is then logged as "Error:null".
        String error = intent.getStringExtra("ERROR_DATA");
        TextView continueTextView = (TextView) findViewById(AppResources7.id.layout_dialog_tvRightLink);
        continueTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process rather than just this activity, because it is opened from
                // the crash handler after the app has already failed.
                System.exit(0);
            }
        });
        FileLogger2.debug(TAG, "Error:" + error);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(AppResources7.menu.menu_error_report_dialog, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == AppResources7.id.action_settings) {
            // Consumes the settings item without doing anything else.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
