// Stand-in for com.google.android.gms.wearable.Node (Play services wearable): a connected device.
package com.google.android.gms.wearable;

public interface Node {
    String getId();

    String getDisplayName();

    boolean isNearby();
}
