// Stand-in for com.google.android.gms.vision.Tracker (Play services vision): only the members this app calls.
// Follows one detected item from frame to frame.
package com.google.android.gms.vision;

public class Tracker<T> {
    /** The item was seen for the first time. */
    public void onNewItem(int id, T item) {
    }

    /** The item was seen again. */
    public void onUpdate(Detector.Detections<T> detections, T item) {
    }

    /** The item was not in the last frame. */
    public void onMissing(Detector.Detections<T> detections) {
    }

    /** The item is gone for good. */
    public void onDone() {
    }
}
