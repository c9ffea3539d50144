/*
 * Records a "PairingScreen" tracking event when the search, menu or back toolbar view is tapped;
 * every other click is ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class PairingClickListener implements View.OnClickListener{

    private Activity activity;
    public PairingClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==AppResources2.Ids.search_icon||v.getId()==AppResources2.Ids.ct_toolbar_hamburger_menuIV||v.getId()==AppResources2.Ids.ct_toolbar_backIV) {
            Analytics2.trackScreen(this.activity, "PairingScreen");
        }
    }
}
