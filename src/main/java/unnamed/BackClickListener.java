package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the self-diagnostic history detail screen's title bar: goes back as the back key
 * does.
 */
public class BackClickListener implements View.OnClickListener {

    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
