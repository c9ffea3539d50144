package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;

/**
 * Tap on the customer support button of the self-diagnostic home: the support panel closes and
 * the phone's dialer opens so the user can call support.
 */
public class SupportButtonClickListener implements View.OnClickListener {

    private final TroubleshootMainActivity activity;

    public SupportButtonClickListener(TroubleshootMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TroubleshootMainActivity.supportLayout != null) {
            TroubleshootMainActivity.supportLayout.setVisibility(View.GONE);
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL));
    }
}
