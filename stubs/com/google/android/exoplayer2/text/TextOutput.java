// Stand-in for com.google.android.exoplayer2.text.TextOutput (ExoPlayer 2): receives the subtitle cues to show.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {
    void onCues(List<Cue> cues);
}
