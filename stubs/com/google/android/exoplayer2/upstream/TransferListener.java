// Stand-in for com.google.android.exoplayer2.upstream.TransferListener (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
