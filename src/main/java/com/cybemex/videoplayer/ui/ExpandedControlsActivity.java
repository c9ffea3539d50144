/*
 * Expanded Cast controller screen that adds its own menu, holding a cast route button, to the
 * framework's controller activity.
 */
package com.cybemex.videoplayer.ui;

import android.view.Menu;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import unnamed.CastResources;

public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(CastResources.Menu.expanded_controller, menu);
        // Attaches the cast route button to the menu item inflated just above; returning true lets
        // the menu show.
        CastButtonFactory.setUpMediaRouteButton(this, menu, CastResources.Id.media_route_menu_item);
        return true;
    }
}
