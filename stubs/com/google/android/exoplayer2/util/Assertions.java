// Stand-in for com.google.android.exoplayer2.util.Assertions (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.util;

public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
