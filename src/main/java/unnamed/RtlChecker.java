package unnamed;

/**
 * interface for a Text RTL check
 */
public interface RtlChecker {
    /**
     * Returns whether the given range of text is right-to-left.
     */
    boolean isRtl(CharSequence chars, int start, int count);
}
