package unnamed;

import com.pelvatix.mips.selfdiagnostic.ui.HotspotActivity;
import com.pelvatix.mips.selfdiagnostic.ui.HotspotActivity$GetTestDetailsTask;

/**
 * Started on a worker thread by the hotspot detail screen: hands the client list build to the
 * screen's task on the UI thread, so the task's callbacks run there.
 */
public class InitRunnable implements Runnable {

    private final HotspotActivity activity;

    public InitRunnable(HotspotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new HotspotActivity$GetTestDetailsTask(activity).execute(activity.testCase);
            }
        });
    }
}
