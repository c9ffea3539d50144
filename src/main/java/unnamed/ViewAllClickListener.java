package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.HomeActivity;
import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;

/**
 * Tap on "view all" of the self-diagnostic home: opens the screen with every test, grouped by
 * category.
 */
public class ViewAllClickListener implements View.OnClickListener {

    private final TroubleshootMainActivity activity;

    public ViewAllClickListener(TroubleshootMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TroubleshootMainActivity.testCaseRunning) {
            return;
        }
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }
}
