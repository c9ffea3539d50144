// Stand-in for com.soltefen.mobile.state.ActivityProvider (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.state;

import android.app.Activity;

public interface ActivityProvider {
    Activity getCurrentActivity();
}
