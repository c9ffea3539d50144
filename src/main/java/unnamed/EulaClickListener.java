/*
 * Closes the activity when the accept view is tapped and records a screen-tracking event when the
 * toolbar back view is tapped; other views are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class EulaClickListener implements View.OnClickListener{
    private Activity activity;
    public EulaClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==AppResources2.Ids.acceptTncTV) {

            activity.finish();
        } else if (v.getId() == AppResources2.Ids.ctlayout_toolbar_ivBack) {
            Analytics2.trackScreen(this.activity,"EULAScreen");
        }
    }
}
