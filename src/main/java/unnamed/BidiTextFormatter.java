/*
 * Prepares text for display inside a paragraph whose base direction is fixed. wrapText asks an
 * RtlChecker for the text's overall direction and, when that differs from the context, brackets
 * the text in a Unicode embedding (U+202A or U+202B, closed by U+202C). It adds a U+200E or U+200F
 * mark beside the text when its first or last strong character disagrees with the context;
 * exitMark and entryMark choose these marks, using DirectionScanner to find that first or last
 * strong direction. Formatters are immutable, and getDefault returns one of two shared instances
 * chosen by the default locale's layout direction.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiTextFormatter {

    /**
     * Must stay declared above the two shared instances: static fields initialize in text order,
     * so moving it below them would give them a null heuristic.
     */
    static final RtlChecker defaultTextDirectionHeuristic = BidiHeuristics.ltrFirstStrong;

    private static final String lrmString = Character.toString('\u200e');

    private static final String rlmString = Character.toString('\u200f');

    static final BidiTextFormatter ltrInstance = new BidiTextFormatter(false,
            2, defaultTextDirectionHeuristic);

    static final BidiTextFormatter rtlInstance = new BidiTextFormatter(true,
            2, defaultTextDirectionHeuristic);

    private final boolean isRtlContext;

    private final int mFlags;

    private final RtlChecker textDirectionHeuristic;

    public static BidiTextFormatter getDefault() {
        return new Builder2().build();
    }

    BidiTextFormatter(boolean isRtlContext, int flags, RtlChecker heuristic) {
        this.isRtlContext = isRtlContext;
        this.mFlags = flags;
        this.textDirectionHeuristic = heuristic;
    }

    /**
     * True when the bit with value 2 is set; wrapText then also puts a mark before the text.
     */
    public boolean getStereoReset() {
        return (mFlags & 2) != 0;
    }


    /**
     * Picks the mark appended after the text. In an LTR context it returns U+200E when the checker
     * calls the text RTL or its last strong character is RTL (1). In an RTL context it returns
     * U+200F when the checker does not call the text RTL or its last strong character is LTR (-1).
     * Otherwise it returns an empty string.
     */
    private String entryMark(CharSequence str, RtlChecker checker) {
        boolean isRtl = checker.isRtl(str, 0, str.length());
        if (!isRtlContext && (isRtl || (lastStrongDirection(str) == 1))) {
            return lrmString;
        } else if (isRtlContext && (!isRtl || (lastStrongDirection(str) == -1))) {
            return rlmString;
        } else {
            return "";
        }
    }


    /**
     * Picks the mark placed before the text by the same rules, keyed on the first strong
     * character. Example: in an LTR context, with the checker saying not RTL and the text starting
     * with a Hebrew letter, firstStrongDirection gives 1, so U+200E is returned.
     */
    private String exitMark(CharSequence str, RtlChecker checker) {
        boolean isRtl = checker.isRtl(str, 0, str.length());
        if (!isRtlContext && (isRtl || firstStrongDirection(str) == 1)) {
            return lrmString;
        } else if (isRtlContext && (!isRtl || (firstStrongDirection(str) == -1))) {
            return rlmString;
        } else {
            return "";
        }
    }

    /**
     * Returns null for null input. Otherwise it appends, in order: an optional leading mark (when
     * stereo reset is on and ifNeeded is true), the text either embedded or as is, and an optional
     * trailing mark (when ifNeeded is true). The marks are judged with rtlAlways or ltrAlways,
     * picked from isRtlText, so the caller's heuristic runs only once here.
     */
    public CharSequence wrapText(CharSequence in, RtlChecker heuristic,
                                 boolean ifNeeded) {
        if (in == null) {
            return null;
        }
        boolean isRtlText = heuristic.isRtl(in, 0, in.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        if (getStereoReset() && ifNeeded) {
            result.append(exitMark(in,
                    isRtlText ? BidiHeuristics.rtlAlways: BidiHeuristics.ltrAlways));
        }
        // Example: in an LTR context, text the heuristic calls RTL becomes U+202B, the text, then
        // U+202C; text matching the context is appended unchanged.
        if (isRtlText != isRtlContext) {
            result.append(isRtlText ? '\u202b' : '\u202a');
            result.append(in);
            result.append('\u202c');
        } else {
            result.append(in);
        }
        if (ifNeeded) {
            result.append(entryMark(in,
                    isRtlText ? BidiHeuristics.rtlAlways : BidiHeuristics.ltrAlways));
        }
        return result;
    }

    public CharSequence unicodeWrap(CharSequence str) {
        return wrapText(str, textDirectionHeuristic, true);
    }


    static boolean isRtlLocale(Locale locale) {
        return (android.text.TextUtils.getLayoutDirectionFromLocale(locale) == 1);
    }

    /**
     * Builds a fresh scanner on each call, so cursor state never carries over between calls.
     */
    private static int lastStrongDirection(CharSequence str) {
        return new DirectionScanner(str, false /* no html */).lastStrongDirectionality();
    }

    private static int firstStrongDirection(CharSequence str) {
        return new DirectionScanner(str, false /* no html */).firstStrongDirectionality();
    }

    // Scanners return -1 for left-to-right, 1 for right-to-left and 0 when no direction is found.
    static class DirectionScanner {

        /**
         * Directionality cache for chars below 0x700, filled once by the static block; higher
         * chars are looked up each time.
         */
        private static final byte[] charTypes = new byte[0x700];

        static {
            for (int i = 0; i < charTypes.length; i++) {
                charTypes[i] = Character.getDirectionality(i);
            }
        }

        private final CharSequence text;

        private final boolean isHtml;

        private final int length;

        /**
         * Cursor shared by the scans and by the next/previous helpers; each scan resets it before
         * starting.
         */
        private int index;

        private char lastChar;

        DirectionScanner(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        /**
         * Scans forward while counting embedding depth. A strong character at depth 0 decides at
         * once (-1 for LTR, 1 for RTL). Embedding or override controls raise the depth and
         * remember their direction, a pop lowers it, and boundary neutrals are skipped. Any other
         * character, including a strong one inside an embedding, records the depth and ends the
         * loop if that depth is nonzero. Example: U+202B then 'a' stops at depth 1 and returns the
         * remembered 1.
         */
        int firstStrongDirectionality() {
            int dirCounter = 0;
            int firstNonEmptyLevel = 0;
            int embeddingDirection = 0;
            for (index = 0; index < length && firstNonEmptyLevel == 0; ) {
                byte dir = nextDirectionality();
                switch(dir) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (dirCounter == 0) {
                            return -1;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (dirCounter == 0) {
                            return 1;
                        }
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        dirCounter++;
                        embeddingDirection = -1;
                        continue;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        dirCounter++;
                        embeddingDirection = 1;
                        continue;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        dirCounter--;
                        embeddingDirection = 0;
                        continue;
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        continue;
                    default:
                        break;
                }
                firstNonEmptyLevel = dirCounter;
            }
            if (firstNonEmptyLevel == 0) {
                return 0;
            }
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // The latest embedding was popped, so the scan walks back to the opener at depth
            // firstNonEmptyLevel. Example: for RLE, LRE, PDF, 'a', walking back, PDF raises 1 to
            // 2, LRE lowers it to 1, and RLE then matches and returns 1.
            while (index > 0) {
                switch (previousDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstNonEmptyLevel == dirCounter) {
                            return -1;
                        }
                        dirCounter--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstNonEmptyLevel == dirCounter) {
                            return 1;
                        }
                        dirCounter--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        dirCounter++;
                        break;
                    default:
                        break;
                }
            }
            return 0;
        }

        /**
         * Scans backward, where a pop raises the depth and an opener lowers it. A strong character
         * at depth 0 decides at once; otherwise the depth of the last content is kept, and the
         * opener at that depth gives the answer. Example: for U+202B 'a' U+202C, the pop lifts the
         * depth to 1, 'a' records 1, and U+202B returns 1 even though 'a' is LTR.
         */
        int lastStrongDirectionality() {
            int dirCounter = 0;
            int lastNonEmptyLevel = 0;
            for (index = length; index > 0; ) {
                byte dir = previousDirectionality();
                switch(dir) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (dirCounter == 0) {
                            return -1;
                        }
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = dirCounter;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (dirCounter == 0) {
                            return 1;
                        }
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = dirCounter;
                        }
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        // Also matches an unclosed opener at depth 0 with no content after it: 'x'
                        // then U+202B returns 1 without reaching 'x'.
                        if (lastNonEmptyLevel == dirCounter) {
                            return -1;
                        }
                        dirCounter--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (lastNonEmptyLevel == dirCounter) {
                            return 1;
                        }
                        dirCounter--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        dirCounter++;
                        break;
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    default:
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = dirCounter;
                        }
                        break;
                }
            }
            return 0;
        }


        private static byte getCharDirectionality(char c) {
            return c < 0x700 ? charTypes[c] : Character.getDirectionality(c);
        }

        /**
         * Reads the char at index and advances past it. A high surrogate is read as a whole code
         * point and bypasses html handling; in html mode, '<' and '&' start a tag or entity that
         * is skipped as one unit.
         */
        byte nextDirectionality() {
            lastChar = text.charAt(index);
            if (Character.isHighSurrogate(lastChar)) {
                int codePoint = Character.codePointAt(text, index);
                index += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            index++;
            byte dir = getCharDirectionality(lastChar);
            if (isHtml) {
                if (lastChar == '<') {
                    dir = skipHtmlTagForward();
                } else if (lastChar == '&') {
                    dir = skipEntityForward();
                }
            }
            return dir;
        }

        /**
         * Mirror of nextDirectionality that moves backward: a low surrogate ends a code point, and
         * in html mode '>' and ';' end a tag or entity.
         */
        byte previousDirectionality() {
            lastChar = text.charAt(index - 1);
            if (Character.isLowSurrogate(lastChar)) {
                int codePoint = Character.codePointBefore(text, index);
                index -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            index--;
            byte dir = getCharDirectionality(lastChar);
            if (isHtml) {
                if (lastChar == '>') {
                    dir = skipHtmlTagBackward();
                } else if (lastChar == ';') {
                    dir = skipEntityBackward();
                }
            }
            return dir;
        }

        /**
         * Entered just past '<'. Finds '>' while skipping quoted values and reports the tag as
         * whitespace. If the text ends first, index returns to just past '<', which then counts as
         * an other-neutral.
         */
        private byte skipHtmlTagForward() {
            int initialIndex = index;
            while (index < length) {
                lastChar = text.charAt(index++);
                if (lastChar == '>') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                } else if (lastChar == '"' || lastChar == '\'') {
                    char q = lastChar;
                    while (index < length && (lastChar = text.charAt(index++)) != q);
                }
            }
            index = initialIndex;
            lastChar = '<';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Entered on '>'. Walks back to '<' over quoted values; meeting another '>' or the start
         * of the text restores index, so '>' alone counts as an other-neutral.
         */
        private byte skipHtmlTagBackward() {
            int initialIndex = index;
            while (index > 0) {
                lastChar = text.charAt(--index);
                if (lastChar == '<') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                } else if (lastChar == '>') {
                    break;
                } else if (lastChar == '"' || lastChar == '\'') {
                    char q = lastChar;
                    while (index > 0 && (lastChar = text.charAt(--index)) != q);
                }
            }
            index = initialIndex;
            lastChar = '>';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Consumes through ';', or to the end of the text when there is none, and reports the run
         * as whitespace.
         */
        private byte skipEntityForward() {
            while (index < length && (lastChar = text.charAt(index++)) != ';');
            return Character.DIRECTIONALITY_WHITESPACE;
        }

        /**
         * Walks back to '&'; meeting another ';' or the start of the text restores index, so ';'
         * alone counts as an other-neutral.
         */
        private byte skipEntityBackward() {
            int initialIndex = index;
            while (index > 0) {
                lastChar = text.charAt(--index);
                if (lastChar == '&') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                } else if (lastChar == ';') {
                    break;
                }
            }
            index = initialIndex;
            lastChar = ';';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }
    }

    public static final class Builder2 {
        private boolean isRtlContext;
        private int mFlags;
        private RtlChecker bidiHeuristic;

        /**
         * Reads Locale.getDefault() at construction, so a builder made before a locale change
         * keeps the old direction.
         */
        public Builder2() {
            init(isRtlLocale(Locale.getDefault()));
        }

        private void init(boolean isRtlContext) {
            this.isRtlContext = isRtlContext;
            bidiHeuristic = defaultTextDirectionHeuristic;
            mFlags = 2;
        }

        private static BidiTextFormatter getInstance(boolean rtlContext) {
            return rtlContext ? rtlInstance : ltrInstance;
        }

        /**
         * Reuses a shared instance when the flags and heuristic match the defaults, with the
         * heuristic compared by reference.
         */
        public BidiTextFormatter build() {
            if (mFlags == 2 && bidiHeuristic == defaultTextDirectionHeuristic) {
                return getInstance(isRtlContext);
            }
            return new BidiTextFormatter(isRtlContext, mFlags, bidiHeuristic);
        }

    }
}
