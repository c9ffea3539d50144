// Stand-in for com.google.android.exoplayer2.Format (ExoPlayer 2): the few fields the track
// selection stand-ins show. id holds the platform track index.
package com.google.android.exoplayer2;

public final class Format {
    public final String id;
    public final String label;
    public final String language;

    public Format(String id, String label, String language) {
        this.id = id;
        this.label = label;
        this.language = language;
    }
}
