package com.cybemex.geofencing.smart.model.cardstack;

/**
 * Gson target of the bundled swipe card file ("swipecard.json") of the explore zones. Nothing in
 * the app reads its content yet, so it declares no fields; Gson skips what it does not declare.
 */
public class ExploreZones {
}
