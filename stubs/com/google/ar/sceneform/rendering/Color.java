// Stand-in for com.google.ar.sceneform.rendering.Color (Sceneform): an RGBA color with float channels.
package com.google.ar.sceneform.rendering;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a;

    public Color() {
        this(1f, 1f, 1f, 1f);
    }

    public Color(float r, float g, float b) {
        this(r, g, b, 1f);
    }

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** From an android.graphics.Color int. */
    public Color(int argb) {
        this(android.graphics.Color.red(argb) / 255f, android.graphics.Color.green(argb) / 255f,
                android.graphics.Color.blue(argb) / 255f, android.graphics.Color.alpha(argb) / 255f);
    }
}
