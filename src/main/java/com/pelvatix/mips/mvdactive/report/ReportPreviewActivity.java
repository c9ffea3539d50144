/*
 * Builds the report once in onCreate from a copy of ExecuteTestCaseHandler's results. It counts
 * failures by comparing each result with TEST_CASE_FAIL, ignoring case, and gets the pass count as
 * total minus failures. Any result that is not a failure, including a null one, therefore counts
 * as a pass. Each list row shows a test's name and result, in red for a failure. The page is
 * logged to the analytics service once its views are set up.
 */
package com.pelvatix.mips.mvdactive.report;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.activity.MVDActiveButton;
import com.pelvatix.mips.mvdactive.activity.MVDActiveTextView;
import com.pelvatix.mips.mvdactive.implementation.ExecuteTestCaseHandler;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.TtestDetails;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsService;

/**
 * Report of the last device check run (the results ExecuteTestCaseHandler keeps): how many tests
 * passed and failed, and each test with its result. Close returns to the end of test page.
 */
public class ReportPreviewActivity extends Activity {

    private static String TAG = "ReportPreviewActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mvdactive_report_preview);

        MVDActiveTextView textviewAppName = (MVDActiveTextView) findViewById(R.id.textviewAppName);
        textviewAppName.setGravity(Gravity.CENTER);
        textviewAppName.setText("Device Check Report");

        // Copies the map values in insertion order, so rows follow the order in which the tests
        // finished and later changes to the shared static map leave this list alone.
        final List<TtestDetails> results = new ArrayList<TtestDetails>(ExecuteTestCaseHandler.hashMap.values());
        int failed = 0;
        for (TtestDetails details : results) {
            if (TestCaseConstants.TEST_CASE_FAIL.equalsIgnoreCase(details.getResult())) {
                failed++;
            }
        }
        MVDActiveTextView summary = (MVDActiveTextView) findViewById(R.id.textview_report_summary);
        summary.setGravity(Gravity.CENTER);
        // Example: 12 results with 3 failures gives "9 of 12 tests passed"; an empty map gives "0
        // of 0 tests passed".
        summary.setText((results.size() - failed) + " of " + results.size() + " tests passed");

        ListView listview_report = (ListView) findViewById(R.id.listview_report);
        listview_report.setAdapter(new ArrayAdapter<TtestDetails>(this, R.layout.mvdactive_testcase_group_item, results) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView;
                // ListView passes a recycled row when it has one, so inflation happens only when
                // none is given. Every field is set again below because a recycled row still holds
                // the previous test's text and colour.
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(R.layout.mvdactive_testcase_group_item, parent, false);
                }
                TtestDetails details = getItem(position);
                ((MVDActiveTextView) row.findViewById(R.id.textview_group_name)).setText(details.getName());
                MVDActiveTextView result = (MVDActiveTextView) row.findViewById(R.id.textview_group_status);
                result.setText(details.getResult());
                // The colour is set in both cases, so a recycled row that last showed a failure
                // goes back to black.
                result.setTextColor(TestCaseConstants.TEST_CASE_FAIL.equalsIgnoreCase(details.getResult()) ? Color.RED : Color.BLACK);
                return row;
            }
        });

        MVDActiveButton btnFooterClose = (MVDActiveButton) findViewById(R.id.btnFooterStop);
        // Clearing the transformation method drops any all-caps transformation the button style
        // applies, so the label shows exactly as "Close".
        btnFooterClose.setTransformationMethod(null);
        btnFooterClose.setText("Close");
        btnFooterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this page and leaves the shared results untouched, so reopening
                // the report shows the same run.
                finish();
            }
        });

        AnalyticsService.getInstance().logActivity(TAG, null, "MVDACTIVE", false);
    }
}
