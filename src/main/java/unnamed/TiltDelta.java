/*
 * Immutable pair of float tilt deltas, deltaTilt and deltaTiltY, fixed at construction and read
 * back through getters.
 */
package unnamed;

public class TiltDelta {
    private final float deltaTilt;
    private final float deltaTiltY;

    public TiltDelta(float deltaTilt, float deltaTiltY) {
        this.deltaTilt = deltaTilt;
        this.deltaTiltY = deltaTiltY;
    }

    public float getDeltaTiltY() {
        return deltaTiltY;
    }

    public float getDeltaTilt() {
        return deltaTilt;
    }
}
