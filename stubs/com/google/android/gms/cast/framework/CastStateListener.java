// Stand-in for com.google.android.gms.cast.framework.CastStateListener (Play services cast): only the members this app calls.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    /** newState is one of the CastState values. */
    void onCastStateChanged(int newState);
}
