/*
 * Shows the content-selection screen and then starts a P2pServerLauncher for the same activity, so
 * the launcher is created after the layout is in place. Only toolbar setup happens here: tablets
 * hide the search, menu and back icons, and those icons send clicks to a
 * GettingReadyNavClickListener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class SelectContentScreen {

    public SelectContentScreen(Activity activity) {
        initView(activity);
        new P2pServerLauncher(activity);
    }

    private void initView(Activity activity) {
        activity.setContentView(AppResources.LayoutIds.ct_select_content_layout);

        GettingReadyNavClickListener listener = new GettingReadyNavClickListener(activity);
        if (DeviceUtils.isTablet()) {
            activity.findViewById(AppResources.Ids.search_icon).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setVisibility(View.INVISIBLE);
        }

        ((TextView) activity.findViewById(AppResources.Ids.ct_toolbar_app_headerTV)).setText(AppResources.StringIds.toolbar_heading_transfer);

        activity.findViewById(AppResources.Ids.search_icon).setOnClickListener(listener);
        activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setOnClickListener(listener);
        activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setOnClickListener(listener);
    }
}
