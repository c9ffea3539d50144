// Stand-in for com.google.ar.sceneform.rendering.AnimationData (Sceneform): only the members this app calls.
package com.google.ar.sceneform.rendering;

public class AnimationData {
    private final String name;
    private final long durationMs;

    AnimationData(String name, long durationMs) {
        this.name = name;
        this.durationMs = durationMs;
    }

    public String getName() {
        return name;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
