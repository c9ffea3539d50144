// Stand-in for com.google.ar.sceneform.FrameTime (Sceneform): only the members this app calls.
package com.google.ar.sceneform;

public class FrameTime {
    private final long startNanos;
    private final long deltaNanos;

    FrameTime(long startNanos, long deltaNanos) {
        this.startNanos = startNanos;
        this.deltaNanos = deltaNanos;
    }

    /** Seconds since the previous frame. */
    public float getDeltaSeconds() {
        return deltaNanos / 1_000_000_000f;
    }

    /** Seconds since the scene started updating. */
    public float getStartSeconds() {
        return startNanos / 1_000_000_000f;
    }
}
