package unnamed;

/**
 * Base for zoom state providers. Subclasses supply all four values.
 */
public abstract class ZoomInfoBase implements ZoomRatioProvider {

    @Override
    public abstract float getZoomRatio();

    @Override
    public abstract float getMaxZoomRatio();

    @Override
    public abstract float getMinZoomRatio();

    @Override
    public abstract float getZoomStep();

    /**
     * Creates a copy of a {@link ZoomRatioProvider} object.
     * @param zoomInfo the object to copy
     * @return the copy of the object
     */
    public static ZoomRatioProvider copyZoomInfo(ZoomRatioProvider zoomInfo) {
        // Takes a snapshot: each getter is read once and the float values are passed on, so later
        // changes to zoomInfo do not show in the copy.
        return new ImmutableZoomInfo(
                zoomInfo.getZoomRatio(),
                zoomInfo.getMaxZoomRatio(),
                zoomInfo.getMinZoomRatio(),
                zoomInfo.getZoomStep());
    }
}
