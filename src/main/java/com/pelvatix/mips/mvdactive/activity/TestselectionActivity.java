/*
 * Sets up the header, description and footer. On Start it shows the progress dialog and sends the
 * getMVDAConfig request through ServerRequest, with this activity as the response callback.
 * onServerResponse removes the dialog, stores the raw answer in MVDActiveResponse, where the later
 * pages read it, and picks the next page; onServerCancel only removes the dialog. The launch mode
 * read in onCreate is carried to whichever page opens.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.hamburgermenu.MVDActiveHamburgerMenuController;
import com.pelvatix.mips.mvdactive.model.MVDActiveOnEntry;
import com.pelvatix.mips.mvdactive.model.MVDActiveRequest;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.model.Response;
import com.pelvatix.mips.mvdactive.net.ServerRequest;
import com.pelvatix.mips.mvdactive.utility.MVDActiveDialog;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import unnamed.AnalyticsService;

/**
 * First page of the device check (opened by the store flow and the self launch): the menu drawer
 * and a Start button. Start asks the server for the device check configuration (getMVDAConfig)
 * and opens the token page when the configuration asks for tokenization, else the memo page when
 * there are memos to show, else the test case groups.
 */
public class TestselectionActivity extends FragmentActivity implements View.OnClickListener, ServerRequest.IServerResponse {

    private static String TAG = "TestselectionActivity";
    /**
     * Set in onCreate and used as the context of the request objects.
     */
    private Context mActivity = null;

    private MVDActiveButton btnFooterClose;
    private MVDActiveButton btnFooterStart;
    private MVDActiveTextView textviewAppName, textview_test_selection_description;

    /**
     * Read once from the starting intent; if the extra is absent it stays null and is forwarded as
     * null.
     */
    private String launchMode;

    FragmentManager mFragManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mvdactive_test_selection);
        mActivity = TestselectionActivity.this;
        mFragManager = getSupportFragmentManager();
        launchMode = getIntent().getStringExtra(TestCaseConstants.LAUNCH_MODE);

        // Wires the menu button, the drawer and its list.
        new MVDActiveHamburgerMenuController(this, this);

        initLayout();

        AnalyticsService.getInstance().logActivity(TAG, null, "MVDACTIVE", false);
    }

    private void initLayout() {
        btnFooterClose = (MVDActiveButton) findViewById(R.id.btnFooterStop);
        btnFooterStart = (MVDActiveButton) findViewById(R.id.btnFooterReport);
        textviewAppName = (MVDActiveTextView) findViewById(R.id.textviewAppName);
        textview_test_selection_description = (MVDActiveTextView) findViewById(R.id.textview_test_selection_description);

        textviewAppName.setGravity(Gravity.CENTER);
        textviewAppName.setText("MVD Mobile");
        textview_test_selection_description.setGravity(Gravity.CENTER);
        textview_test_selection_description.setText("Check the hardware of this device.\nTap Start to begin the device check.");

        btnFooterStart.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_boarder_red));
        btnFooterStart.setTextColor(Color.WHITE);
        btnFooterClose.setTransformationMethod(null);
        btnFooterStart.setTransformationMethod(null);
        btnFooterClose.setText("Close");
        btnFooterStart.setText("Start");

        btnFooterStart.setOnClickListener(this);
        btnFooterClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnFooterReport) {
            sendConfigurationRequest();
        } else if (view.getId() == R.id.btnFooterStop) {
            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity();
        }
    }

    /**
     * Asks for the device check configuration: tokenization, memos and test case groups.
     */
    private void sendConfigurationRequest() {
        // The dialog is shown before the request; each of the response and cancel callbacks
        // removes it.
        showGeoFencingDialog(10, "");
        // The same command constant names both the request body and the ServerRequest's api
        // method, and the request uses the CLNR flow type.
        MVDActiveRequest request = MVDActiveRequest.getNewInstance(MVDActiveRequest.REQUEST_CMD_TOKEN_MVDACONFIG, mActivity, MVDActiveRequest.FLOW_TYPE_CLNR);
        ServerRequest serverRequest = new ServerRequest(this, false, MVDActiveRequest.REQUEST_CMD_TOKEN_MVDACONFIG, mActivity);
        // Letting the user cancel leads to onServerCancel instead of onServerResponse.
        serverRequest.setCancellable(true);
        VZWLog.d("Request ==" + new Gson().toJson(request));
        // The task takes the server URL first, then the request JSON.
        serverRequest.execute(new String[]{TestCaseConstants.serverUrl, new Gson().toJson(request)});
    }

    @Override
    public void onServerResponse(String response, boolean isSuccess, String apiMethodName) {
        VZWLog.d("server response ==" + response);
        // The dialog goes first, so every outcome below, the error toast included, runs without
        // it.
        removeMVMDialog();
        MVDActiveOnEntry onEntry = null;
        if (!TextUtils.isEmpty(response)) {
            // The raw answer is stored before parsing. A parse failure, or an answer without a
            // response object, is treated as an unreachable server and leaves the user here to tap
            // Start again.
            try {
                MVDActiveResponse.INSTANCE.putResponse(MVDActiveResponse.CMD_MVD_GET_TOKEN_MVDACONFIG, response);
                onEntry = MVDActiveResponse.INSTANCE.getResponse(MVDActiveOnEntry.class);
            } catch (Exception e) {
                onEntry = null;
            }
        }
        if (onEntry == null || onEntry.getResponse() == null) {
            Toast.makeText(getApplicationContext(), "Unable to reach the server. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        Response entry = onEntry.getResponse();

        Intent intent;
        // Tokenization needs all four: a config, tokenization equal to "true" ignoring case, token
        // details and a non-empty token id. Otherwise the memo page needs a non-empty memo group
        // and memoscreen "true", and anything else goes to the groups. E.g. tokenization "true"
        // with an empty token id, plus memoscreen "true" and two memos, opens the memo page.
        if (entry.getConfig() != null && "true".equalsIgnoreCase(entry.getConfig().getTokenization())
                && entry.getTokendetails() != null && !TextUtils.isEmpty(entry.getTokendetails().getTokenId())) {
            intent = new Intent(this, MVDActiveTokenActivity.class);
        } else if (entry.getMemogroup() != null && entry.getMemogroup().size() > 0
                && entry.getConfig() != null && "true".equalsIgnoreCase(entry.getConfig().getMemoscreen())) {
            intent = new Intent(this, MVDActiveMemoActivity.class);
        } else {
            intent = new Intent(this, MVDActiveTestcaseGroupActivity.class);
        }
        intent.putExtra(TestCaseConstants.LAUNCH_MODE, launchMode);
        // The pount value is always the test value here, whatever the starting intent held.
        intent.putExtra(TestCaseConstants.POUNT_INTENT_VALUE_KEY, TestCaseConstants.POUNT_INTENT_VALUE_TEST);
        // This page is not finished, so back from the next page returns here.
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onServerCancel() {
        // A cancelled request only removes the dialog; the page stays ready for another Start.
        removeMVMDialog();
    }

    private void showGeoFencingDialog(int icon, String dialogMsg) {
        try {
            FragmentTransaction mTransaction = mFragManager.beginTransaction();
            Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
            if (prev != null) {
                // Any earlier dialog under the same tag is removed in the same transaction, so
                // only one stays shown.
                mTransaction.remove(prev);
            }
            MVDActiveDialog newFragment = MVDActiveDialog.newInstance(icon, dialogMsg, null);
            mTransaction.add(newFragment, "mvdActiveDialog");
            // commitAllowingStateLoss lets the commit go through after the state was saved; any
            // exception is ignored and the request is still sent.
            mTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    public void removeMVMDialog() {
        try {
            FragmentTransaction mTransaction = mFragManager.beginTransaction();
            Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
            if (prev != null) {
                // Commits only when a dialog is found under the tag.
                mTransaction.remove(prev).commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }
}
