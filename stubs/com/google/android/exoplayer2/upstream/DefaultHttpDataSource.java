// Stand-in for com.google.android.exoplayer2.upstream.DefaultHttpDataSource (ExoPlayer 2): only the constants this app uses.
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSource implements HttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8 * 1000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8 * 1000;
}
