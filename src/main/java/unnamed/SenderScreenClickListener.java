/*
 * Handles clicks on the sender screen for analytics. Clicking the search, menu or back toolbar
 * icon, compared by identity with the views found in the activity, logs CTSenderActivityScreen
 * through Analytics2.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class SenderScreenClickListener implements View.OnClickListener {

    private Activity activity;

    public SenderScreenClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        /*
        * Analytics Integration
        * */
        if (view == activity.findViewById(AppResources2.Ids.search_icon) ||
                view == activity.findViewById(AppResources2.Ids.ct_toolbar_hamburger_menuIV) ||
                view == activity.findViewById(AppResources2.Ids.ct_toolbar_backIV)) {
            Analytics2.trackScreen(activity,"CTSenderActivityScreen");
        }


        activity.findViewById(AppResources2.Ids.ct_cancel_txt);
    }
}
