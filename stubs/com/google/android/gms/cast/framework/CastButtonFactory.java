// Stand-in for com.google.android.gms.cast.framework.CastButtonFactory (Play services cast): only the members this app calls.
// Sets up the cast buttons. With no cast devices to find, the buttons stay hidden.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        if (button != null && CastContext.getSharedInstance(context).getCastState() == CastState.NO_DEVICES_AVAILABLE) {
            button.setVisibility(View.GONE);
        }
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        item.setVisible(CastContext.getSharedInstance(context).getCastState() != CastState.NO_DEVICES_AVAILABLE);
        return item;
    }
}
