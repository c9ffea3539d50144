package unnamed;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;

/**
 * Checks every second whether the test results are in. Once they are, the category rows are
 * bound again so their status icons show; until then it schedules itself once more.
 */
public class TestCompleteStatusRunnable implements Runnable {

    private final TroubleshootMainActivity activity;

    public TestCompleteStatusRunnable(TroubleshootMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (TroubleshootMainActivity.testCaseRunning) {
            activity.catAdapterClass.notifyDataSetChanged();
        } else {
            activity.testCompleatIconStatusHandler.postDelayed(this, 1000);
        }
    }
}
