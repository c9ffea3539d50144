package unnamed;

public final class CloseOnceWrapper extends ImageWrapper2 {

    private boolean mClosed = false;

    /**
     * Wraps an existing {@link Image2}; {@link #close()} is passed on only once.
     *
     * @param image The reference image.
     */
    public CloseOnceWrapper(Image2 image) {
        super(image);
    }

    /**
     * The flag is checked and set under the lock, so repeated or concurrent calls close the
     * wrapped image only once.
     */
    @Override
    public synchronized void close() {
        if (!mClosed) {
            mClosed = true;
            super.close();
        }
    }
}
