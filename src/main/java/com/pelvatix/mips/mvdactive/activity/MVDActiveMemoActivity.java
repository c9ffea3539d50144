/*
 * Collects the memos from the cached configuration answer and feeds them to a list adapter. The
 * adapter binds each row and shows the action button only for memos that require an action and
 * name an action type. Continue forwards the launch mode and pount value it received to the test
 * case group page and finishes this page. Close calls finishAffinity, which finishes this activity
 * and the ones below it in the task that share its affinity.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.model.MVDActiveMemogroup;
import com.pelvatix.mips.mvdactive.model.MVDActiveOnEntry;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsService;
import unnamed.MemoClickListener;

/**
 * Shows the memos of the device check configuration (memo group of the getMVDAConfig answer)
 * before the tests: each memo with its title and text, and an action button (MemoClickListener)
 * when the memo asks for an action. Continue opens the test case groups.
 */
public class MVDActiveMemoActivity extends Activity implements View.OnClickListener {

    private static String TAG = "MVDActiveMemoActivity";

    private MVDActiveButton btnFooterClose;
    private MVDActiveButton btnFooterContinue;
    private ImageView imageViewbackkey;
    private MVDActiveTextView textviewAppName;
    private ListView listview_memo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mvdactive_memo_page);

        btnFooterClose = (MVDActiveButton) findViewById(R.id.btnFooterStop);
        btnFooterContinue = (MVDActiveButton) findViewById(R.id.btnFooterReport);
        imageViewbackkey = (ImageView) findViewById(R.id.imageViewbackkey);
        textviewAppName = (MVDActiveTextView) findViewById(R.id.textviewAppName);
        listview_memo = (ListView) findViewById(R.id.listview_memo);

        imageViewbackkey.setVisibility(View.GONE);
        textviewAppName.setGravity(Gravity.CENTER);
        textviewAppName.setText("Before you begin");

        btnFooterContinue.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_boarder_red));
        btnFooterContinue.setTextColor(Color.WHITE);
        // A null transformation method shows the labels exactly as written, instead of any
        // all-caps transformation the button style may apply.
        btnFooterClose.setTransformationMethod(null);
        btnFooterContinue.setTransformationMethod(null);
        btnFooterClose.setText("Close");
        btnFooterContinue.setText("Continue");
        btnFooterClose.setOnClickListener(this);
        btnFooterContinue.setOnClickListener(this);

        listview_memo.setAdapter(new MemoAdapter(getMemos()));

        AnalyticsService.getInstance().logActivity(TAG, null, "MVDACTIVE", false);
    }

    /**
     * The memos of the stored configuration that are to be shown.
     */
    private List<MVDActiveMemogroup> getMemos() {
        List<MVDActiveMemogroup> memos = new ArrayList<MVDActiveMemogroup>();
        // Returns an empty list when the configuration, its response or its memo group is missing,
        // so the list just shows no rows.
        MVDActiveOnEntry onEntry = MVDActiveResponse.INSTANCE.getResponse(MVDActiveOnEntry.class);
        if (onEntry != null && onEntry.getResponse() != null && onEntry.getResponse().getMemogroup() != null) {
            for (MVDActiveMemogroup memo : onEntry.getResponse().getMemogroup()) {
                // Any showmemo other than "false" (ignoring case), null included, keeps the memo;
                // comparing on the constant means a null value does not throw.
                if (memo != null && !"false".equalsIgnoreCase(memo.getShowmemo())) {
                    memos.add(memo);
                }
            }
        }
        return memos;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnFooterReport) {
            Intent intent = new Intent(this, MVDActiveTestcaseGroupActivity.class);
            // Both extras are passed on exactly as received; a missing one is forwarded as null.
            intent.putExtra(TestCaseConstants.LAUNCH_MODE, getIntent().getStringExtra(TestCaseConstants.LAUNCH_MODE));
            intent.putExtra(TestCaseConstants.POUNT_INTENT_VALUE_KEY, getIntent().getStringExtra(TestCaseConstants.POUNT_INTENT_VALUE_KEY));
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // Finishing takes the memo page off the back stack, so back from the groups does not
            // return here.
            finish();
        } else if (view.getId() == R.id.btnFooterStop) {
            finishAffinity();
        }
    }

    /**
     * One row a memo: title, description and, when an action is required, the action button.
     */
    private class MemoAdapter extends ArrayAdapter<MVDActiveMemogroup> {

        MemoAdapter(List<MVDActiveMemogroup> memos) {
            super(MVDActiveMemoActivity.this, R.layout.mvdactive_memo_item, memos);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The list may hand back a recycled row, so every state set below (visibility,
            // listener) has to be set in both branches; that is why the else branch hides the
            // button and clears its listener.
            View row = convertView;
            if (row == null) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.mvdactive_memo_item, parent, false);
            }
            MVDActiveMemogroup memo = getItem(position);
            MVDActiveTextView title = (MVDActiveTextView) row.findViewById(R.id.textview_memo_title);
            MVDActiveTextView description = (MVDActiveTextView) row.findViewById(R.id.textview_memo_description);
            MVDActiveButton action = (MVDActiveButton) row.findViewById(R.id.button_memo_action);

            title.setText(memo.getMemotitle());
            description.setText(memo.getMemo_desc());
            // Both checks must pass: isactionRequired must be "true" ignoring case and
            // memoactiontype must be non-empty, e.g. "TRUE" with an empty type still hides the
            // button.
            if ("true".equalsIgnoreCase(memo.getIsactionRequired()) && !TextUtils.isEmpty(memo.getMemoactiontype())) {
                action.setVisibility(View.VISIBLE);
                action.setTransformationMethod(null);
                // An empty action string falls back to the label Open.
                action.setText(TextUtils.isEmpty(memo.getMemoactionstring()) ? "Open" : memo.getMemoactionstring());
                // A new listener is made on each bind and carries this position's memo, so a
                // recycled row never acts on an earlier memo.
                action.setOnClickListener(new MemoClickListener(memo, MVDActiveMemoActivity.this));
            } else {
                action.setVisibility(View.GONE);
                action.setOnClickListener(null);
            }
            return row;
        }
    }
}
