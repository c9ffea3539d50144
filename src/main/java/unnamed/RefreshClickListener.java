package unnamed;

import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;
import com.pelvatix.mips.selfdiagnostic.ui.Utils$InitTestcaseExecution;

/**
 * Tap on the refresh button of the self-diagnostic home: runs the tests again, shows the list
 * progress while they run, and updates the category statuses when they are done.
 */
public class RefreshClickListener implements View.OnClickListener {

    private final TroubleshootMainActivity activity;

    public RefreshClickListener(TroubleshootMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.clickedDuringTestRunning) {
            return;
        }
        new Utils$InitTestcaseExecution(activity.getAppContext()).execute(true);
        activity.updateCatStatus();
        activity.startWaitOnClickEvent(0);
    }
}
