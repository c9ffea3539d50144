/*
 * Records a tracking event for the transfer summary screen when a toolbar view is tapped, and
 * closes the activity on the got-it button.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class TransferSummaryClickListener implements View.OnClickListener{

    private Activity activity;
    public TransferSummaryClickListener(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (v.getId()==AppResources2.Ids.search_icon||v.getId()==AppResources2.Ids.ct_toolbar_hamburger_menuIV||v.getId()==AppResources2.Ids.ct_toolbar_backIV){
            Analytics2.trackScreen(this.activity,"Transfer Summary Details screen");
        }

        // A view has one id, so at most one of the two branches runs per click.
        if (v.getId()==AppResources2.Ids.ct_got_it_btn){
            this.activity.finish();
        }
    }
}
