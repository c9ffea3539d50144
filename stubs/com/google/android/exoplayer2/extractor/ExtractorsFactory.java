// Stand-in for com.google.android.exoplayer2.extractor.ExtractorsFactory (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
