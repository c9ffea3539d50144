// Stand-in for com.google.android.exoplayer2.LoadControl (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2;

public interface LoadControl {
}
