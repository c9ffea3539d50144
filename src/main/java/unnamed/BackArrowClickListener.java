package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the self-diagnostic screens' title bars (home, troubleshoot): goes back as the
 * back key does.
 */
public class BackArrowClickListener implements View.OnClickListener {

    private final Activity activity;

    public BackArrowClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
