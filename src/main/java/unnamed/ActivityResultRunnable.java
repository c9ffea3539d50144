package unnamed;

import com.pelvatix.mips.selfdiagnostic.ui.CategorizedDetailViewActivity;
import com.pelvatix.mips.selfdiagnostic.ui.HomeActivity;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

/**
 * Run shortly after a self-diagnostic screen gets back the result of a screen it opened (a fix
 * screen): its test list is bound again, so the rows show the statuses as they are now.
 */
public class ActivityResultRunnable implements Runnable {

    private final CategorizedDetailViewActivity detailActivity;
    private final HomeActivity homeActivity;
    private final int requestCode;

    public ActivityResultRunnable(CategorizedDetailViewActivity activity, int requestCode) {
        this.detailActivity = activity;
        this.homeActivity = null;
        this.requestCode = requestCode;
    }

    public ActivityResultRunnable(HomeActivity activity, int requestCode) {
        this.detailActivity = null;
        this.homeActivity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        LogUtil.d("ActivityResultRunnable", "requestCode " + requestCode);
        if (detailActivity != null && detailActivity.categorizedDetailViewAdapter != null) {
            detailActivity.categorizedDetailViewAdapter.notifyDataSetChanged();
        }
        if (homeActivity != null && homeActivity.listViewFragment != null && homeActivity.listViewFragment.mAdapter != null) {
            homeActivity.listViewFragment.mAdapter.notifyDataSetChanged();
        }
    }
}
