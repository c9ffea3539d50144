// Stand-in for com.google.android.exoplayer2.text.Cue (ExoPlayer 2): one piece of subtitle text.
package com.google.android.exoplayer2.text;

public class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
