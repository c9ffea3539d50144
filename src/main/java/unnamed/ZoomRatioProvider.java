/*
 * Exposes the current zoom ratio, its minimum and maximum, and step.
 */
package unnamed;

public interface ZoomRatioProvider
{
    float getZoomRatio();
    float getMaxZoomRatio();
    float getMinZoomRatio();
    float getZoomStep();
}
