package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;

/**
 * Touches on the self-diagnostic category list: swallowed until the test results are in, so no
 * category opens before it has a status.
 */
public class CatListTouchListener implements View.OnTouchListener {

    private final TroubleshootMainActivity activity;

    public CatListTouchListener(TroubleshootMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return !TroubleshootMainActivity.testCaseRunning;
    }
}
