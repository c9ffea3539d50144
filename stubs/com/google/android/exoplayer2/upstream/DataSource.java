// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer 2): only the members this app calls.
// Media is read by the platform media player, so a factory here only describes where data comes from.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
