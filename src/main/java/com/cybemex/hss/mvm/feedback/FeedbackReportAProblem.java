/*
 * Activity for in-app feedback with phone, email and description fields, the phone prefilled from
 * DeviceUtils5.getMDN. Continue runs validate, which either sets the shared message field for
 * showAlertMessage or lets sendRequest post a "logInAppComments" request through NetworkRequestor.
 * ReportResponseListener handles both outcomes of that request. After the cancel dialog, an error
 * response, or the thank-you dialog, the screen closes the whole process when entryPoint matches
 * the splash tag and otherwise just finishes.
 */
package com.cybemex.hss.mvm.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.network.NetworkRequestor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppResources7;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.ValidatorHelper;

/**
 *  FeedbackReportAProblem Activity to send in-app feedback
 */
public class FeedbackReportAProblem extends Activity implements android.view.View.OnClickListener {

    public static final String TAG = FeedbackReportAProblem.class.getSimpleName();

    VZWEditText metPhoneNo;
    VZWEditText metEmail;
    VZWEditText metDescription;

    VZWButton mCancelBtn;
    VZWButton mContinueBtn;

    /**
     * These stay empty when the intent has no extras at all; entryPoint also when its extra is missing.
     */
    private String pageType = "";
    /**
     * Unlike pageType, this never becomes null, because its extra is read with an empty default,
     * so the equalsIgnoreCase checks on it can't fail on null.
     */
    private String entryPoint = "";

    /**
     * Shown by showAlertMessage; validate sets it to the text of the field it rejects.
     */
    String message = "Please enter valid Phone Number" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources7.layout.layout_feedback_report_a_problem);
        Intent intent =  getIntent();
        // The ERROR_DATA extra is only logged here and is not shown on screen.
        String error = intent.getStringExtra("ERROR_DATA");
        FileLogger2.debug(TAG, "Error:" + error);

        metPhoneNo = (VZWEditText) findViewById(AppResources7.id.layout_feedback_rep_prob_phoneno);
        metEmail = (VZWEditText) findViewById(AppResources7.id.layout_feedback_rep_prob_email);
        metDescription = (VZWEditText) findViewById(AppResources7.id.layout_feedback_rep_prob_description);

        mCancelBtn = (VZWButton) findViewById(AppResources7.id.layout_feedback_rep_prob_cancelLink);
        mContinueBtn = (VZWButton) findViewById(AppResources7.id.layout_feedback_rep_prob_continueLink);

        mContinueBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);

        // The phone field is prefilled only when the device mdn is available; otherwise it starts
        // empty.
        String mdn = DeviceUtils5.getMDN(this);
        if(mdn!=null){
            metPhoneNo.setText(mdn);
        }
        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            pageType = "";
            entryPoint = "";
        } else {
            // Read without a default, so pageType is null when extras exist but lack "pagetype",
            // and that null is what sendRequest passes on.
            pageType = extras.getString("pagetype");
            entryPoint = extras.getString("entrypoint", "");
        }
        FileLogger2.debug(TAG, "PAGE TYPE:" + pageType);
        FileLogger2.debug(TAG, "Entry Point:" + entryPoint);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu shows no items.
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
            // The settings item is consumed with no action taken.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by reference, since this activity is the click listener for both.
        if(v == mCancelBtn){
            AlertDialog.Builder cancelDialog = new AlertDialog.Builder(this);
            // Not cancelable, so the user must press Ok, which exits the process when coming from
            // the splash screen and otherwise closes only this screen.
            cancelDialog.setMessage("Thank you! Please try again.").setCancelable(false).
                    setNegativeButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog, int id) {
                                    if (entryPoint.equalsIgnoreCase(MVMRCConstants.TAG_ACTIVITY_SPLASH)) {
                                        System.exit(0);
                                    } else {
                                        finish();
                                    }
                                }
                            });
            AlertDialog alert11 = cancelDialog.create();
            alert11.show();
        }else if(v == mContinueBtn) {
            // A failed check leaves message set by validate, and showAlertMessage displays that
            // text.
            if(validate()){
                sendRequest();
            }else{
                showAlertMessage();
            }
        }
    }

    /**
     * The phone number is required and must pass ValidatorHelper; email is optional, so an empty
     * field passes but any non-empty text must be a valid address. For example, a valid phone with
     * email "abc" sets the email message and returns false.
     */
    private boolean validate() {
        if(ValidatorHelper.getInstance().isValidPhoneNumber(metPhoneNo.getText().toString())){
            String email = metEmail.getText().toString();
            if(email.length() >0 && !ValidatorHelper.getInstance().isValidEmail(email)){
                message ="Please enter valid Email Address.";
                return false;
            }
            return true;
        }else{
            message = "Please enter valid Phone Number";
            return false;
        }
    }

    // custom dialog
    private void showAlertMessage() {
        // Cancelable, and OK simply dismisses it, leaving the form as it was.
        AlertDialog.Builder cancelDialog = new AlertDialog.Builder(this);
        cancelDialog.setMessage(message);
        cancelDialog.setCancelable(true);
        cancelDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = cancelDialog.create();
        alert11.show();
    }


    /**
     * Description and email are sent only when longer than one character, otherwise as empty
     * strings; the phone field goes both to "location" and, if longer than one character, to
     * "mdn", which otherwise falls back to the device mdn.
     */
    private void sendRequest() {
        ReportResponseListener requestor = new ReportResponseListener();
        MVMRequest request = new MVMRequest(this);
        request.putProperty("location", String.valueOf(metPhoneNo.getText()));

        String desc = metDescription.getText().toString();
        if(desc!=null && desc.length() >1 ){
        request.putProperty("commentsDescText",metDescription.getText().toString());
        }else{
            request.putProperty("commentsDescText","");
        }
        String email = metEmail.getText().toString();
        if(email!=null && email.length() >1 ){
        request.putProperty("emailId",metEmail.getText().toString());
        }else{
            request.putProperty("emailId","");
        }
        String phoneNo = metPhoneNo.getText().toString();
        if(phoneNo!=null && phoneNo.length() >1 ) {
            request.putProperty("mdn", metPhoneNo.getText().toString());
        }else{
            request.putProperty("mdn", DeviceUtils5.getMDN(this));
        }
        request.putProperty("pageType", pageType);
        request.putProperty("requestedPageType", "logInAppComments");
        // The same listener object serves as both success and error callback.
        NetworkRequestor.getInstance(this).requestContent("logInAppComments", request.build(), requestor, requestor, false);
    }

    public static boolean isEmailValid(String email) {
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public boolean validCellPhone(String number) {
        // Requires the entire string to match Android's PHONE pattern, not just a part of it.
        return android.util.Patterns.PHONE.matcher(number).matches();
    }

    /**
     * Implements both Volley listener interfaces so one instance can be passed for success and
     * failure.
     */
    class ReportResponseListener implements Response.ErrorListener, Response.Listener {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // A failed request shows no message; it exits the process when entry came from the
            // splash screen, otherwise it finishes this activity.
            if (entryPoint.equalsIgnoreCase(MVMRCConstants.TAG_ACTIVITY_SPLASH)) {
                System.exit(0);
            } else {
                finish();
            }

        }

        @Override
        public void onResponse(Object o) {
            AlertDialog.Builder cancelDialog = new AlertDialog.Builder(FeedbackReportAProblem.this);
            // Non-cancelable, so Ok must be pressed; it applies the same exit-or-finish rule as
            // the error path.
            cancelDialog.setMessage("Thank you for your feedback!").setCancelable(false).
                    setNegativeButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog, int id) {
                                    if (entryPoint.equalsIgnoreCase(MVMRCConstants.TAG_ACTIVITY_SPLASH)) {
                                        System.exit(0);
                                    } else {
                                    finish();
                                }
                                }
                            });
            AlertDialog alert11 = cancelDialog.create();
            alert11.show();
        }
    }
}
