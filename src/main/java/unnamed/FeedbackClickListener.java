package unnamed;

import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.SelfFeedbackActivity;
import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;

/**
 * Tap on the "Tell us what you think" row: shows the feedback dialog.
 */
public class FeedbackClickListener implements View.OnClickListener {

    private final TroubleshootMainActivity.CatAdapterClass adapter;

    public FeedbackClickListener(TroubleshootMainActivity.CatAdapterClass adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        SelfFeedbackActivity.newInstance().show(adapter.activity.getFragmentManager(), "SelfFeedback");
    }
}
