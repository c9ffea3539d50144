// Stand-in for com.google.android.gms.wearable.MessageEvent (Play services wearable): a message from another node.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();

    String getSourceNodeId();

    int getRequestId();
}
