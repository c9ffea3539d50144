// Stand-in for com.google.android.exoplayer2.DefaultRenderersFactory (ExoPlayer 2): only the members this app calls.
// Rendering is done by the platform media player, so this only carries the context.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
