/*
 * Holds a capture format and level fixed by the package-private constructor; the two getters
 * return them as given, null included.
 */
package unnamed;

final class CaptureConfig2Impl extends CaptureConfig2 {
    private final CaptureConfig2.Format format;
    private final CaptureConfig2.Level level;

    CaptureConfig2Impl(CaptureConfig2.Format format, CaptureConfig2.Level level) {
        this.format = format;
        this.level = level;
    }

    @Override
    public CaptureConfig2.Format getFormat() {
        return format;
    }

    @Override
    public CaptureConfig2.Level getLevel() {
        return level;
    }
}
