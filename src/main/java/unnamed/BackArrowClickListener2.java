package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the hotspot detail screen's title bar: goes back as the back key does.
 */
public class BackArrowClickListener2 implements View.OnClickListener {

    private final Activity activity;

    public BackArrowClickListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
