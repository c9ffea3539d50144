// Stand-in for com.google.android.exoplayer2.upstream.DefaultAllocator (ExoPlayer 2): only the members this app calls.
package com.google.android.exoplayer2.upstream;

/**
 * Only keeps its settings and, unlike ExoPlayer's, allocates no memory.
 */
public final class DefaultAllocator {
    private final boolean trimOnReset;
    private final int individualAllocationSize;

    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
        if (individualAllocationSize <= 0) {
            throw new IllegalArgumentException("individualAllocationSize");
        }
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
    }

    public int getIndividualAllocationLength() {
        return individualAllocationSize;
    }
}
