/*
 * Shows the executable groups and drives one run of the automatic test cases. runTestCases refuses
 * a second run, shows a progress dialog and starts a worker thread, whose outcome comes back on
 * the UI thread. onTestCasesDone then clears the run state, marks every listed group done, parses
 * the result JSON into ExecuteTestCaseHandler through saveResults and picks the next page.
 * isRunning and the Run button are only changed on the UI thread, and the fragment tag
 * mvdActiveDialog ties showGeoFencingDialog to removeMVMDialog.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.implementation.ExecuteTestCaseHandler;
import com.pelvatix.mips.mvdactive.model.MVDActiveClnrDamageFlow;
import com.pelvatix.mips.mvdactive.model.MVDActiveOnEntry;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.model.MVDActiveTestcasegroup;
import com.pelvatix.mips.mvdactive.utility.MVDActiveConfiguration;
import com.pelvatix.mips.mvdactive.utility.MVDActiveDialog;
import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsService;

/**
 * Lists the test case groups of the device check configuration (test case group of the
 * getMVDAConfig answer). Run runs the automatic test cases off the UI thread, keeps their results
 * for the result and report pages (ExecuteTestCaseHandler), marks the groups as executed and opens
 * the damage questionnaire when a test failed and the store flow sent one, else the end of test
 * page.
 */
public class MVDActiveTestcaseGroupActivity extends FragmentActivity implements View.OnClickListener {

    private static String TAG = "MVDActiveTestcaseGroupActivity";

    private MVDActiveButton btnFooterClose;
    private MVDActiveButton btnFooterRun;
    private ImageView imageViewbackkey;
    private MVDActiveTextView textviewAppName;
    private ListView listview_testcase_group;

    /**
     * Filled once in onCreate and given to GroupAdapter as its backing list, so marking a group
     * executed and calling notifyDataSetChanged redraws its row.
     */
    private final List<MVDActiveTestcasegroup> groups = new ArrayList<MVDActiveTestcasegroup>();
    private GroupAdapter groupAdapter;
    /**
     * Set before the worker starts and cleared on the UI thread when it ends, so taps on Run
     * during a run do nothing.
     */
    private boolean isRunning = false;

    /**
     * Adds and removes the progress dialog fragment under the tag mvdActiveDialog.
     */
    FragmentManager mFragManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mvdactive_testcase_group_page);
        mFragManager = getSupportFragmentManager();

        btnFooterClose = (MVDActiveButton) findViewById(R.id.btnFooterStop);
        btnFooterRun = (MVDActiveButton) findViewById(R.id.btnFooterReport);
        imageViewbackkey = (ImageView) findViewById(R.id.imageViewbackkey);
        textviewAppName = (MVDActiveTextView) findViewById(R.id.textviewAppName);
        listview_testcase_group = (ListView) findViewById(R.id.listview_testcase_group);

        imageViewbackkey.setVisibility(View.GONE);
        textviewAppName.setGravity(Gravity.CENTER);
        textviewAppName.setText("Device Check");

        btnFooterRun.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_boarder_red));
        btnFooterRun.setTextColor(Color.WHITE);
        btnFooterClose.setTransformationMethod(null);
        btnFooterRun.setTransformationMethod(null);
        btnFooterClose.setText("Close");
        btnFooterRun.setText("Run");
        btnFooterClose.setOnClickListener(this);
        btnFooterRun.setOnClickListener(this);

        MVDActiveOnEntry onEntry = MVDActiveResponse.INSTANCE.getResponse(MVDActiveOnEntry.class);
        if (onEntry != null && onEntry.getResponse() != null && onEntry.getResponse().getTestcasegroup() != null) {
            for (MVDActiveTestcasegroup group : onEntry.getResponse().getTestcasegroup()) {
                // A group the configuration marks as not to be executed is not listed.
                if (group != null && !"false".equalsIgnoreCase(group.getExecutegroup())) {
                    groups.add(group);
                }
            }
        }
        groupAdapter = new GroupAdapter();
        listview_testcase_group.setAdapter(groupAdapter);

        AnalyticsService.getInstance().logActivity(TAG, null, "MVDACTIVE", false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnFooterReport) {
            runTestCases();
        } else if (view.getId() == R.id.btnFooterStop) {
            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity();
        }
    }

    /**
     * Runs the automatic test cases on a worker thread, then shows the end of test page.
     */
    private void runTestCases() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        // The button is disabled too, so it shows that no second run can start; both end paths
        // enable it again.
        btnFooterRun.setEnabled(false);
        // The progress dialog is shown before the worker starts; both the failure path and
        // onTestCasesDone remove it.
        showGeoFencingDialog(10, "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                boolean failed = false;
                try {
                    // Any exception is caught here on the worker thread and only logged, and it
                    // marks the run as failed instead of reaching the UI.
                    result = Utility.runOnlyAutomaticTestCases(getApplicationContext());
                } catch (Exception e) {
                    VZWLog.e("runTestCases Exception:" + e.getMessage());
                    failed = true;
                }
                final String testResult = result;
                final boolean testFailed = failed;
                // Views may only be touched on the UI thread, so the outcome is posted back
                // through the two final copies.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After an exception the page enables Run again and stays where it is, so
                        // the user can retry; nothing is saved and no page opens.
                        if (testFailed) {
                            isRunning = false;
                            btnFooterRun.setEnabled(true);
                            removeMVMDialog();
                            return;
                        }
                        onTestCasesDone(testResult);
                    }
                });
            }
        }).start();
    }

    private void onTestCasesDone(String result) {
        VZWLog.d("automatic test case result ==" + result);
        isRunning = false;
        btnFooterRun.setEnabled(true);
        removeMVMDialog();
        // If the activity is finishing when the tests end, the state is reset and the dialog
        // removed, but nothing is saved and no page starts.
        if (isFinishing()) {
            return;
        }
        for (MVDActiveTestcasegroup group : groups) {
            // Every listed group is marked executed, whether or not the run returned a result for
            // it.
            group.setIsexecuted(true);
        }
        groupAdapter.notifyDataSetChanged();
        boolean anyFailure = saveResults(result);
        // The questionnaire opens only when all three hold: some result has s equal to FAIL
        // ignoring case, the configuration flag is on, and the store flow sent a non-empty
        // questionnaire. A failure with no questionnaire goes to the end of test page; this page
        // stays on the back stack either way.
        if (anyFailure && MVDActiveConfiguration.isDisplayDamageScreenIfAnyFailure && hasDamageQuestionnaire()) {
            startActivity(new Intent(this, DamageCapabilityQuestionareActivity.class));
        } else {
            startActivity(new Intent(this, EndOfTestCaseActivity.class));
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Keeps each result of the run ({"data":[{"tstid","name","s"}]}) in ExecuteTestCaseHandler.
     * Returns whether a test failed.
     */
    private boolean saveResults(String result) {
        boolean anyFailure = false;
        // Cleared even for a null result, so a run with no output leaves no results from an
        // earlier run.
        ExecuteTestCaseHandler.hashMap.clear();
        if (result == null) {
            return false;
        }
        try {
            // optJSONArray gives null when data is missing, and the loop condition treats that as
            // zero items.
            JSONArray data = new JSONObject(result).optJSONArray("data");
            ExecuteTestCaseHandler handler = new ExecuteTestCaseHandler();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                TtestDetails details = new TtestDetails();
                // Integer.parseInt throws on a non-numeric tstid; the catch then ends the loop,
                // keeping the results saved before it and the failure flag as found so far.
                details.setId(Integer.parseInt(item.getString("tstid")));
                details.setName(item.optString("name"));
                // A missing s reads as an empty string, which counts as not failed.
                details.setResult(item.optString("s"));
                handler.onSave(details);
                if ("FAIL".equalsIgnoreCase(details.getResult())) {
                    anyFailure = true;
                }
            }
        } catch (Exception e) {
            VZWLog.e("saveResults Exception:" + e.getMessage());
        }
        return anyFailure;
    }

    private boolean hasDamageQuestionnaire() {
        MVDActiveClnrDamageFlow damageFlow = MVDActiveResponse.INSTANCE.getResponse(MVDActiveClnrDamageFlow.class);
        // An empty questionnaire list counts the same as no questionnaire.
        return damageFlow != null && damageFlow.getResponse() != null
                && damageFlow.getResponse().getDamageQuestionnaires() != null
                && !damageFlow.getResponse().getDamageQuestionnaires().isEmpty();
    }

    private void showGeoFencingDialog(int icon, String dialogMsg) {
        try {
            FragmentTransaction mTransaction = mFragManager.beginTransaction();
            // Any earlier dialog under the same tag is removed in the same transaction, so only
            // one stays shown.
            Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
            if (prev != null) {
                mTransaction.remove(prev);
            }
            MVDActiveDialog newFragment = MVDActiveDialog.newInstance(icon, dialogMsg, null);
            mTransaction.add(newFragment, "mvdActiveDialog");
            // commitAllowingStateLoss lets the commit go through even after the activity state was
            // saved; any exception is ignored and the run goes on without a dialog.
            mTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    public void removeMVMDialog() {
        try {
            FragmentTransaction mTransaction = mFragManager.beginTransaction();
            Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
            if (prev != null) {
                // Commits only when a dialog is found; with none there is nothing to remove.
                mTransaction.remove(prev).commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * One row a group: its name and whether it has run.
     */
    private class GroupAdapter extends ArrayAdapter<MVDActiveTestcasegroup> {

        GroupAdapter() {
            super(MVDActiveTestcaseGroupActivity.this, R.layout.mvdactive_testcase_group_item, groups);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given; both fields are set on every bind.
            View row = convertView;
            if (row == null) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.mvdactive_testcase_group_item, parent, false);
            }
            MVDActiveTestcasegroup group = getItem(position);
            ((MVDActiveTextView) row.findViewById(R.id.textview_group_name)).setText(group.getGroupname());
            MVDActiveTextView status = (MVDActiveTextView) row.findViewById(R.id.textview_group_status);
            // The status stays blank until a run has marked the group executed.
            status.setText(group.isexecuted() ? "Done" : "");
            return row;
        }
    }
}
