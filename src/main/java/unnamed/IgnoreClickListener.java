package unnamed;

import android.view.View;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.ui.HomeActivity;
import com.pelvatix.mips.selfdiagnostic.ui.HotspotActivity;
import com.pelvatix.mips.selfdiagnostic.ui.Utils;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

/**
 * Ignore button of the hotspot detail screen: marks the test case ignored, moves its home list
 * row under the reviewed items (or counts it as reviewed when the list is not shown), disables
 * the button and closes the screen.
 */
public class IgnoreClickListener implements View.OnClickListener {

    private final HotspotActivity activity;

    public IgnoreClickListener(HotspotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TestCaseDTO testCase = activity.testCase;
        if (testCase == null || testCase.isIgnore()) {
            return;
        }
        v.setEnabled(false);
        if (HomeActivity.homeActivityCalss != null && HomeActivity.homeActivityCalss.listViewFragment != null
                && HomeActivity.homeActivityCalss.listViewFragment.mAdapter != null) {
            int itemIndex = HomeActivity.homeActivityCalss.listViewFragment.mAdapter.getItemIndex(activity.testId);
            HomeActivity.homeActivityCalss.listViewFragment.ignoreItem(itemIndex);
        } else {
            Utils.itemReviewedCount++;
        }
        testCase.setIgnore(true);
        LogUtil.d("ignorebutton onclick " + testCase.getTitle());
        activity.finish();
    }
}
