package com.cybemex.geofencing.smart.activity.fragment;

import com.cybemex.geofencing.smart.model.Card;

/**
 * Callbacks for the navigation drawer: the host activity (and the drawer fragment itself) hear
 * which row was picked, with the card behind it (null for the fixed first row).
 */
public interface NavigationDrawerCallbacks {
    void onNavigationDrawerItemSelected(int position, Card card);
}
