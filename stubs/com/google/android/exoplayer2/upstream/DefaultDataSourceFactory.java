// Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, (TransferListener) null);
    }

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this(context, listener, new DefaultHttpDataSourceFactory(userAgent));
    }

    /**
     * The listener is dropped and no data source is ever created here, unlike ExoPlayer, which
     * passes it to each source.
     */
    public DefaultDataSourceFactory(Context context, TransferListener listener,
            DataSource.Factory baseDataSourceFactory) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.baseDataSourceFactory = baseDataSourceFactory;
        this.userAgent = baseDataSourceFactory instanceof DefaultHttpDataSourceFactory
                ? ((DefaultHttpDataSourceFactory) baseDataSourceFactory).getUserAgent() : null;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
