/*
 * Screen that shows the token from the cached onEntry response as red and black text and as a
 * barcode image, and then sends it for validation. Pressing Done checks that a token exists, shows
 * a dialog fragment and posts a validatePOSToken request through ServerRequest. The request
 * reports back to onServerResponse on this activity. A response that can be stored in the shared
 * response cache under key 8 goes to validateStore. validateStore saves the store details and
 * opens either the memo page or the test case group page; any other outcome shows a scan failure
 * dialog. Close calls finishAffinity.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.implementation.BarcodeGenerator;
import com.pelvatix.mips.mvdactive.model.MVDActiveOnEntry;
import com.pelvatix.mips.mvdactive.model.MVDActivePOSTokenValidate;
import com.pelvatix.mips.mvdactive.model.MVDActiveRequest;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.model.StoreDetail;
import com.pelvatix.mips.mvdactive.net.ServerRequest;
import com.pelvatix.mips.mvdactive.utility.MVDActiveDialog;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import unnamed.AnalyticsService;

/**
 * Acts as its own click listener for both footer buttons and as the callback handed to
 * ServerRequest, so button presses and server results both come back to this instance.
 */
public class MVDActiveTokenActivity  extends FragmentActivity implements View.OnClickListener, ServerRequest.IServerResponse
{


    /**
     * Used as the log tag and as the activity name passed to the analytics logger.
     */
    private static String TAG = "MVDActiveTokenActivity";
    /**
     * Set in onCreate to this activity. Passed as the context to the request builder, to
     * ServerRequest and to most Utility save calls.
     */
    private Context mActivity = null;

    private MVDActiveButton btnFooterClose;
    private MVDActiveButton btnFooterDone;

    private ImageView image_view_barcode, imageViewbackkey;
    private MVDActiveTextView textview_imei_number, textviewAppName, textview_selectall, textview_token_description;


    /**
     * Start as empty strings and are filled only by saveStoreDetails. They are used only to log
     * the details and persist them.
     */
    private String storeId = "", storeName = "";

    /**
     * Holds the support fragment manager from onCreate onward. The dialog helpers use it to add
     * and remove the fragment tagged mvdActiveDialog.
     */
    FragmentManager mFragManager;

    /**
     * The order matters here: the layout must be set before initLayout looks up views, and
     * initLayout must run before displayBarcode and upDateUI write into those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mvdactive_token_page);

        // Keeps the screen on and sets window brightness to 1.0f, the top of the 0 to 1 range, for
        // as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 1.0f;
        getWindow().setAttributes(layout);
        mActivity = MVDActiveTokenActivity.this;

        mFragManager = getSupportFragmentManager();

        initLayout();

        displayBarcode();

        upDateUI();

        AnalyticsService.getInstance().logActivity(TAG, null, "MVDACTIVE", false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Initializes all the layout initializations.
     */
    private void initLayout() {
        // The casts require the layout to hold these ids with these view types. btnFooterStop is
        // labelled Close and btnFooterReport is labelled Done, and onClick tells the two buttons
        // apart by those ids.
        btnFooterClose = (MVDActiveButton) findViewById(R.id.btnFooterStop);
        btnFooterDone = (MVDActiveButton) findViewById(R.id.btnFooterReport);
        image_view_barcode = (ImageView) findViewById(R.id.image_view_barcode);
        imageViewbackkey = (ImageView) findViewById(R.id.imageViewbackkey);
        textview_imei_number = (MVDActiveTextView) findViewById(R.id.textview_imei_number);
        textviewAppName = (MVDActiveTextView) findViewById(R.id.textviewAppName);
        textview_selectall = (MVDActiveTextView) findViewById(R.id.textview_selectall);
        textview_token_description = (MVDActiveTextView) findViewById(R.id.textview_token_description);

        btnFooterClose.setVisibility(View.VISIBLE);
        btnFooterDone.setVisibility(View.VISIBLE);

        btnFooterDone.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_boarder_red));
        btnFooterDone.setTextColor(Color.WHITE);
        textview_selectall.setVisibility(View.GONE);
        imageViewbackkey.setVisibility(View.GONE);

        textviewAppName.setGravity(Gravity.CENTER);
        textviewAppName.setText("MVD Mobile Token");


        // Clearing the transformation method drops any caps transform, so the labels show exactly
        // as "Close" and "Done".
        btnFooterClose.setTransformationMethod(null);
        btnFooterDone.setTransformationMethod(null);

        btnFooterClose.setText("Close");
        btnFooterDone.setText("Done");

        btnFooterDone.setOnClickListener(this);
        btnFooterClose.setOnClickListener(this);

    }

    /**
     * display barcode image frim the TokenId recieved in the onEntry api call, and append the text
     */
    private void displayBarcode() {
        // Reads the token through the getter chain with no null checks, so it expects the onEntry
        // response and its token details to be cached before this screen opens.
        String token = MVDActiveResponse.INSTANCE.getResponse(MVDActiveOnEntry.class).getResponse().getTokendetails().getTokenId();

        // setText places the red bold "TOKEN: " label first, and append then adds the token in
        // black bold after it on the same view.
        Spannable spannable1 = new SpannableString("TOKEN: ");
        spannable1.setSpan(new ForegroundColorSpan(Color.RED), 0, spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_imei_number.setText(spannable1);

        Spannable spannable2 = new SpannableString(token);
        spannable2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_imei_number.append(spannable2);
        // A null bitmap leaves the image view as it was, while any exception from the generator
        // hides the image view.
        try {
            Bitmap bmap =  BarcodeGenerator.getInstance().getBarcodeImageFromTheGivenCode(token);
            if (bmap != null) {
                image_view_barcode.setImageBitmap(bmap);
            }
        } catch(Exception e) { image_view_barcode.setVisibility(View.GONE); }
    }

    /**
     * update UI elements.
     */
    private void upDateUI() {
        // Builds one description from four bold spans joined with append, alternating black and
        // red, so the order of the appends is the order the reader sees. The embedded newlines
        // break the text into three lines.
        Spannable spannable1 = new SpannableString("To Launch MVD\n ");
        spannable1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_token_description.setText(spannable1);

        Spannable spannable2 = new SpannableString("Scan ");
        spannable2.setSpan(new ForegroundColorSpan(Color.RED), 0, spannable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_token_description.append(spannable2);

        Spannable spannable3 = new SpannableString("this barcode on your iPad\n under: ");
        spannable3.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannable3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable3.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_token_description.append(spannable3);

        Spannable spannable4 = new SpannableString("Tools/MVD Launch");
        spannable4.setSpan(new ForegroundColorSpan(Color.RED), 0, spannable4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable4.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_token_description.append(spannable4);
    }

    @Override
    public void onClick(View view)
    {
        // Done only sends the request when the cached onEntry response holds a non-empty token id;
        // otherwise a short toast is shown. Close calls finishAffinity, which finishes this
        // activity and the activities below it in the task that share its affinity.
        if (view.getId() == R.id.btnFooterReport) {
            MVDActiveOnEntry mvdActiveOnEntry =
            MVDActiveResponse.INSTANCE.getResponse(MVDActiveOnEntry.class);
            if (mvdActiveOnEntry != null && mvdActiveOnEntry.getResponse() != null
                    && mvdActiveOnEntry.getResponse().getTokendetails() != null
                    && !TextUtils.isEmpty(mvdActiveOnEntry.getResponse().getTokendetails().getTokenId())) {
                sendStoreCheckRequest();
            } else {
                Toast.makeText(getApplicationContext(), "Token is null", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.btnFooterStop) {
            finishAffinity();
        }
    }

    /**
     * send the barcoe details for validaion. name of the API is validatePOSToken.
     */

    private void sendStoreCheckRequest(){

        // Shows the dialog fragment before the request is sent. onServerResponse removes it with
        // removeMVMDialog when the result arrives.
        showGeoFencingDialog(10,"");

        // Carrier and ostype are cleared to null, and Gson leaves null fields out of the JSON by
        // default, so neither field appears in the request body.
        MVDActiveRequest mvdActiveOnValidateRequest =
                MVDActiveRequest.getNewInstance("validatePOSToken",mActivity,"CLNR");
        mvdActiveOnValidateRequest.getRequest().setCarrier(null);
        mvdActiveOnValidateRequest.getRequest().setOstype(null);

        MVDActiveOnEntry mvdActiveOnEntry =
                MVDActiveResponse.INSTANCE.getResponse(MVDActiveOnEntry.class);
        // Reads the token again without null checks, which relies on onClick having verified the
        // chain before it called this method.
        String tokenId = mvdActiveOnEntry.getResponse().getTokendetails().getTokenId();
        mvdActiveOnValidateRequest.getRequest().setTokenId(tokenId);

        // Passes this activity as the response callback. execute takes a two-element array: the
        // server URL first, then the JSON body.
        ServerRequest nFt = new ServerRequest(this,false, "validatePOSToken", mActivity);
        nFt.setCancellable(true);
        VZWLog.d("Request =="+new Gson().toJson(mvdActiveOnValidateRequest));
        nFt.execute(new String[]{TestCaseConstants.serverUrl, new Gson().toJson(mvdActiveOnValidateRequest)});
    }

    /**
     * The dialog is removed first, so it is gone on both the success path and the failure path. A
     * null response, or one that the cache cannot store, shows the scan failure dialog. On the
     * valid path the response is stored under key 8 once by isServerResponseValid and again here
     * before validateStore reads it back.
     */
    @Override
    public void onServerResponse(String response, boolean isFromCache, String apiMethodName)
    {
        VZWLog.d("server response =="+response);
        removeMVMDialog();
        if (response == null || !isServerResponseValid(response)) {
            new DialogBarcodeScanFailure(MVDActiveTokenActivity.this).show();
        } else {
            MVDActiveResponse.INSTANCE.putResponse(8, response);
            validateStore();
        }
    }

    /**
     * A response counts as valid when putResponse under key 8 completes without throwing. The call
     * stores the response as a side effect of the check.
     */
    private boolean isServerResponseValid(String response) {
        boolean isValidResponse = false;
        try {
            MVDActiveResponse.INSTANCE.putResponse(8, response);
            isValidResponse = true;
        } catch (Exception e) {
            //Do Nothing
        }
        return isValidResponse;
    }

    /**
     * Checks the store details of the token validation response and opens the next page.
     */
    private void validateStore() {
        // The next screen opens only when the typed validation response has a non-empty store id.
        // The memo page is chosen only when the onEntry memogroup list is non-empty and config
        // memoscreen equals "true" in any case. For example, two memo groups with memoscreen
        // "TRUE" open the memo page, while memoscreen "false" or an empty list opens the test case
        // group page.
        VZWLog.d("Request ==validateStore");
        MVDActivePOSTokenValidate mvdActiveTokenValidate =
                MVDActiveResponse.INSTANCE.getResponse(MVDActivePOSTokenValidate.class);

        MVDActiveOnEntry mvdActiveOnEntry =
                MVDActiveResponse.INSTANCE.getResponse(MVDActiveOnEntry.class);
        if (mvdActiveTokenValidate != null) {
            if (mvdActiveTokenValidate.getResponse() != null
                    && mvdActiveTokenValidate.getResponse().getStoreDetails() != null
                    && !TextUtils.isEmpty(mvdActiveTokenValidate.getResponse().getStoreDetails().getStoreId())) {

                // Save Store details.
                saveStoreDetails();

                Intent intent = null;

                if (mvdActiveOnEntry.getResponse().getMemogroup() != null && mvdActiveOnEntry.getResponse().getMemogroup().size()>0 && mvdActiveOnEntry.getResponse().getConfig() != null && "true".equalsIgnoreCase(mvdActiveOnEntry.getResponse().getConfig().getMemoscreen())) {
                    //Togo to the Memo page.
                    intent = new Intent(this, MVDActiveMemoActivity.class);
                } else {
                    intent = new Intent(this, MVDActiveTestcaseGroupActivity.class);
                }

                // The intent uses NEW_TASK with CLEAR_TOP and carries KEYPOUND set to "TEST". It
                // applies a fade transition, and this activity then finishes, so Back does not
                // return to the token page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("KEYPOUND", "TEST");
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                // Reached when the validation response has no store details or an empty store id.
                new DialogBarcodeScanFailure(MVDActiveTokenActivity.this).show();
            }
        } else {
            // Reached when no validation response could be read back from the cache.
            new DialogBarcodeScanFailure(MVDActiveTokenActivity.this).show();
        }
    }

    /**
     * Save the store details.
     */
    private void saveStoreDetails() {
        // Get the data recieved from validate POS api call
        MVDActivePOSTokenValidate mvdActiveCheckStore =
                MVDActiveResponse.INSTANCE.getResponse(MVDActivePOSTokenValidate.class);
        // Response avilaible?
        if (mvdActiveCheckStore != null && mvdActiveCheckStore.getResponse() != null
                &&  mvdActiveCheckStore.getResponse().getStoreDetails()!=null ) {
            // The values are persisted only when the store id is non-empty. The saved set is the
            // current time in milliseconds, the store id, the store name, source CLNR_TOKEN, store
            // check done set to true and store flow set to false. The last two saves use the
            // application context instead of mActivity.
            StoreDetail storeDetail = mvdActiveCheckStore.getResponse().getStoreDetails();
            // Check if the store details are isAvailable.
            if (storeDetail != null) {
                storeId = storeDetail.getStoreId();
                storeName = storeDetail.getStoreName();
                VZWLog.d("saveStoreDetails 2 "+storeId+"//"+storeName);
                // Store Information isAvailable.
                if (!TextUtils.isEmpty(storeId)) {
                    VZWLog.d("saveStoreDetails 3");
                    // Update the store details.
                    Utility.saveSSIDRequestTime(mActivity,System.currentTimeMillis());
                    Utility.saveStoreID(mActivity,storeId);
                    Utility.saveStoreName(mActivity,storeName);
                    Utility.saveSourceAppLaunch(mActivity,"CLNR_TOKEN");
                    Utility.saveStoreCheckDone(getApplicationContext(),true);
                    Utility.saveStoreFlow(getApplicationContext(),false);
                }
            }
        }
        // Logs whatever the fields hold, which is still the initial empty strings when no store
        // details were found.
        VZWLog.d("Store Details  ="+storeId+"//"+storeName);
    }

    /**
     * geofence dialogue
     * @param icon
     * @param dialogMsg
     */
    private void showGeoFencingDialog(int icon, String dialogMsg) {
        // Removes any fragment already tagged mvdActiveDialog and adds the new one in the same
        // transaction, so only one such dialog is attached at a time. commitAllowingStateLoss lets
        // the commit go through after state is saved, and exceptions are swallowed.
        try {
            FragmentTransaction mTransaction = mFragManager.beginTransaction();
            Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
            if (prev != null) {
                mTransaction.remove(prev);
            }
            MVDActiveDialog newFragment = MVDActiveDialog.newInstance(icon, dialogMsg, null);
            mTransaction.add(newFragment, "mvdActiveDialog");
            mTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    /**
     * remove geofence dialogue
     */
    public void removeMVMDialog() {
        // When no fragment carries the tag, nothing is committed. Any exception is ignored, so
        // this method is harmless to call when no dialog is showing.
        try {
            FragmentTransaction mTransaction = mFragManager.beginTransaction();
            Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
            if (prev != null) {
                // commitAllowingStateLoss lets this run after state is saved.
                mTransaction.remove(prev).commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }
    /**
     * A cancelled request triggers nothing on this screen.
     */
    @Override
    public void onServerCancel()
    {
    }
}
