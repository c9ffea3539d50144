/*
 * Logs the CTSavingMedaiActivity screen view to Analytics2 when the search, menu or back toolbar
 * icon is clicked. The clicked view is matched by identity against the activity's views, and other
 * clicks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class SavingMediaClickListener implements View.OnClickListener {

  private Activity activity;

  public SavingMediaClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    /*
    * Analytics Integration
    * */

    if(v == activity.findViewById(AppResources2.Ids.search_icon) ||
            v == activity.findViewById(AppResources2.Ids.ct_toolbar_hamburger_menuIV) ||
            v == activity.findViewById(AppResources2.Ids.ct_toolbar_backIV)) {

      Analytics2.trackScreen(activity,"CTSavingMedaiActivity");
    }
  }
}
