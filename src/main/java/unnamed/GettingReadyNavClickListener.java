/*
 * Listens for clicks on the getting-ready screen and only logs a screen view. A click on the
 * search, menu or back toolbar icon, matched by identity against the activity's views, sends
 * GettingReadyReceiveDataScreen to Analytics2.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class GettingReadyNavClickListener implements View.OnClickListener {

    private Activity activity;

    public GettingReadyNavClickListener(Activity activity) {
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
            Analytics2.trackScreen(activity,"GettingReadyReceiveDataScreen");
        }
    }
}
