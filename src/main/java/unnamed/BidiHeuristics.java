package unnamed;

import java.util.Locale;

/**
 * Classifies text as RTL or LTR for layout and text direction.
 */
public final class BidiHeuristics {
    /**
     * Default bidi heuristic, always returns LTR.
     */
    public static final RtlChecker ltrAlways =
            new FixedDirectionHeuristic(null, false);
    /**
     * Default bidi heuristic, always returns RTL.
     */
    public static final RtlChecker rtlAlways =
            new FixedDirectionHeuristic(null, true);
    /**
     * RtlChecker that classifies based on first strong character or defaults LTR.
     */
    public static final RtlChecker ltrFirstStrong =
            new FixedDirectionHeuristic(FirstStrongScanner.instance, false);
    /**
     * RtlChecker that classifies based on first strong character or defaults RTL.
     */
    public static final RtlChecker rtlFirstStrong =
            new FixedDirectionHeuristic(FirstStrongScanner.instance, true);
    /**
     * RtlChecker that classifies based on any strong character or defaults LTR.
     */
    public static final RtlChecker rtlAnyStrong =
            new FixedDirectionHeuristic(AnyStrongScanner.rtlInstance, false);
    /**
     * RtlChecker that classifies to default locale.
     */
    public static final RtlChecker localeDefault =
            LocaleDirectionHeuristic.instance;

    // Internal results for direction scanning.
    private static final int INTERNAL_RTL_RESULT = 0;
    /**
     * These three codes must stay distinct, because resolve and both scanners switch on them.
     * resolve treats any code other than RTL or LTR as the default result.
     */
    private static final int INTERNAL_LTR_RESULT = 1;
    private static final int INTERNAL_DEFAULT_RESULT = 2;

    /**
     * Interface for computing text direction from Char Sequences
     */
    interface DirectionScanner {
        /**
         * Implementations classify the chars from start to start + len - 1 and return one of the
         * internal result codes. When called through isRtl, the range has already been
         * bounds-checked.
         */
        int classify(CharSequence text, int start, int len);
    }

    /**
     * A direction heuristic that uses a scanner to identify Strong direction and answers
     * LTR or RTL based on whether the scanner finds RTL or LTR, or answers with a default
     * when the scanner cannot identify a particular direction.
     */
    static abstract class BaseDirectionHeuristic implements RtlChecker {
        private final DirectionScanner scanner;

        BaseDirectionHeuristic(DirectionScanner scanner) {
            this.scanner = scanner;
        }

        @Override
        public boolean isRtl(CharSequence cs, int start, int count) {
            int csLen = cs == null ? 0 : cs.length();
            // The bound is written as csLen - count < start, not start + count > csLen, so large
            // values cannot overflow. For a length of 5, start 3 with count 2 passes and count 3
            // throws. A null sequence counts as length 0 but still throws.
            boolean illArgs = (cs == null || start < 0 || count < 0 || (csLen - count) < start);
            if (illArgs) {
                throw new IllegalArgumentException();
            }
            // Validation runs before this shortcut, so the fixed and locale heuristics reject bad
            // ranges even though they never read the text. An empty range with a scanner also ends
            // at the default.
            if (scanner == null) {
                return isDefaultRtl();
            }
            return resolve(cs, start, count);
        }

        private boolean resolve(CharSequence cs, int start, int count) {
            switch (scanner.classify(cs, start, count)) {
                case INTERNAL_RTL_RESULT:
                    return true;
                case INTERNAL_LTR_RESULT:
                    return false;
                default: // Default result.
                    return isDefaultRtl();
            }
        }

        /**
         * @return true if the default text direction is RTL. When a direction heuristic has to
         *     make an arbitrary choice this is the result it should return.
         */
        protected abstract boolean isDefaultRtl();
    }

    /**
     * A defaulted heuristic. It either uses the given scanner's direction, or a specified default.
     */
    static class FixedDirectionHeuristic extends BaseDirectionHeuristic {
        private final boolean rtl;

        /**
         * fallbackRtl is the answer whenever there is no scanner or the scanner finds no strong
         * char.
         */
        FixedDirectionHeuristic(DirectionScanner scanner, boolean fallbackRtl) {
            super(scanner);
            rtl = fallbackRtl;
        }

        @Override
        protected boolean isDefaultRtl() {
            return rtl;
        }
    }

    /**
     * Maps a character directionality to a scan result, counting only the basic
     * strong directions of the Unicode Bidirectional Algorithm.
     */
    static int toScanResult(int directionality) {
        // Embedding and override marks fall to the default here, unlike in toFirstStrongResult, so
        // the any-strong scanner ignores them.
        switch(directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return INTERNAL_LTR_RESULT;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return INTERNAL_RTL_RESULT;
            default:
                return INTERNAL_DEFAULT_RESULT;
        }
    }

    /**
     * Mapping from direction to result for the FirstStrongScanner; embeddings and
     * overrides count as strong too.
     */
    static int toFirstStrongResult(int directionality) {
        switch(directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return INTERNAL_LTR_RESULT;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return  INTERNAL_RTL_RESULT;
            default:
                return INTERNAL_DEFAULT_RESULT;
        }
    }

    /**
     * Scanning method to find the first strong directional character.
     */
    static class FirstStrongScanner implements DirectionScanner {
        static final FirstStrongScanner instance = new FirstStrongScanner();
        private FirstStrongScanner() {}
        /**
         * Scan for first strong direction.
         */
        @Override
        public int classify(CharSequence text, int start, int len) {
            int cp;
            int result = INTERNAL_DEFAULT_RESULT;
            // This sum cannot overflow for any range isRtl accepts, because start + len is at most
            // the text length.
            int subStrLen = len + start;
            // The loop stops at the first char that is not neutral, reading single UTF-16 units
            // rather than code points. For example, "123 abc" yields LTR at 'a', since digits are
            // not strong.
            for (int i = start; i < subStrLen && result == INTERNAL_DEFAULT_RESULT; i++) {
                cp = Character.getDirectionality(text.charAt(i));
                result = toFirstStrongResult(cp);
            }
            return result;
        }
    }

    /**
     * Scanning method to find any/all directional characters.
     */
    static class AnyStrongScanner implements DirectionScanner {
        /**
         * Only the RTL-preferring instance exists, and the constructor is private.
         */
        static final AnyStrongScanner rtlInstance = new AnyStrongScanner(true);

        private final boolean preferRtl;

        /**
         * Constructor
         *
         * @param preferRtl Prefer RTL when rtl and ltr characters are both present.
         */
        private AnyStrongScanner(boolean preferRtl) {
            this.preferRtl = preferRtl;
        }

        /**
         * Scan any directional characters, and all other characters are treated as neutral.
         */
        @Override
        public int classify(CharSequence text, int start, int len) {
            boolean hasFoundRtl = false;
            boolean hasFoundLtr = false;
            int directionality;
            int subStrLen = start + len;

            // With preferRtl set, the first RTL char ends the scan at once. An LTR char only sets
            // hasFoundLtr and the scan continues, so one RTL char anywhere outweighs any amount of
            // LTR text.
            for (int i = start; i < subStrLen; i++) {
                directionality = Character.getDirectionality(text.charAt(i));
                switch (toScanResult(directionality)) {
                    case INTERNAL_RTL_RESULT:
                        if (preferRtl) {
                            return INTERNAL_RTL_RESULT;
                        } else {
                            hasFoundRtl = true;
                        }
                        break;
                    case INTERNAL_LTR_RESULT:
                        if (!preferRtl) {
                            return INTERNAL_LTR_RESULT;
                        } else {
                            hasFoundLtr = true;
                        }
                    default:
                        break;
                }
            }
            // With the RTL-preferring instance, "abc" gives LTR, "abc" followed by a Hebrew letter
            // gives RTL, and "123" gives the default, which rtlAnyStrong resolves to LTR.
            if (!hasFoundRtl && !hasFoundLtr) { // neither is found.
                return INTERNAL_DEFAULT_RESULT;
            }
            // Only the direction not preferred was found.
            return preferRtl ? INTERNAL_LTR_RESULT : INTERNAL_RTL_RESULT;
        }
    }

    /**
     * LocaleDirectionHeuristic returns the default Locale's direction.
     */
    static class LocaleDirectionHeuristic extends BidiHeuristics.BaseDirectionHeuristic {
        static final LocaleDirectionHeuristic instance = new LocaleDirectionHeuristic();

        LocaleDirectionHeuristic() {
            // With no scanner the text is never examined and only the range is checked. The answer
            // follows the default locale, which is read again on each call.
            super(null);
        }

        @Override
        protected boolean isDefaultRtl() {
            // 1 is the RTL layout direction.
            return android.text.TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }
}
