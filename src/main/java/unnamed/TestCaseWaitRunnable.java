package unnamed;

import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;

/**
 * Waits, a second at a time, for the test results after a launch or a refresh. Once they are in,
 * the progress views go away, the category list shows with its statuses, a new refresh is allowed,
 * and the results are uploaded (after the phone permission check).
 */
public class TestCaseWaitRunnable implements Runnable {

    private final TroubleshootMainActivity activity;

    public TestCaseWaitRunnable(TroubleshootMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!TroubleshootMainActivity.testCaseRunning) {
            activity.testCaseWaitHandler.postDelayed(this, 1000);
            return;
        }
        if (activity.top_progressView != null) {
            activity.top_progressView.stopAnimation();
        }
        if (activity.top_progress != null) {
            activity.top_progress.setVisibility(View.GONE);
        }
        if (activity.progressView != null) {
            activity.progressView.stopAnimation();
            activity.progressView.setVisibility(View.GONE);
        }
        if (activity.catTitleListLayout != null) {
            activity.catTitleListLayout.setVisibility(View.VISIBLE);
        }
        activity.clickedDuringTestRunning = false;
        activity.catAdapterClass.notifyDataSetChanged();
        activity.checkForRunTimePermissions();
    }
}
