/*
 * Wraps a Spannable so text can be passed on as precomputed text while still taking new spans.
 * Span edits and span lookups go to precomputedText on Android Q and above and to spannable below,
 * while length, characters and span positions always come from spannable. Metric-affecting spans
 * are refused because they would change the widths the precomputation measured. The nested
 * PrecomputedParams holds the paint, direction, break strategy and hyphenation used for measuring.
 * It keeps a platform PrecomputedText.Params only on Q and above and compares instances field by
 * field, with checks gated by API level; Builder2 supplies level-dependent defaults.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Layout;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;

import java.util.concurrent.Executor;

public class PrecomputedSpannable implements Spannable {

    private static final Object sLock = new Object();

    /**
     * Used by setSpan, removeSpan and getSpans on Q and above; below Q those calls go to spannable
     * instead.
     */
    private PrecomputedText precomputedText;
    /**
     * Backs every CharSequence method and every span position query on all API levels.
     */
    private Spannable spannable;
    private PrecomputedParams params;

    private static Executor executor = null;


    /**
     * Returns the wrapped spannable itself when it is a PrecomputedText, else null; it does not
     * read the precomputedText field.
     */
    public PrecomputedText getPrecomputedText() {
        if (spannable instanceof PrecomputedText) {
            return (PrecomputedText) spannable;
        }
        return null;
    }


    public PrecomputedParams getParams() {
        return params;
    }

    /**
     * Applies a span to the text from start to end.
     *
     * @throws IllegalArgumentException If the span is a MetricAffectingSpan
     */
    @Override
    @SuppressLint("NewApi")
    public void setSpan(Object what, int start, int end, int flags) {
        // Checked before any delegation, so the exception is thrown on every API level. A span
        // that changes text metrics would leave the precomputed measurements stale.
        if (what instanceof MetricAffectingSpan) {
            throw new IllegalArgumentException(
                    "MetricAffectingSpan can not be set to PrecomputedText.");
        }
        // Delegates to precomputedText on Q and above and to spannable below; the NewApi lint
        // suppression relies on this guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            precomputedText.setSpan(what, start, end, flags);
        } else {
            spannable.setSpan(what, start, end, flags);
        }
    }

    /**
     * Removes a span from the text.
     *
     * @throws IllegalArgumentException If the span is a MetricAffectingSpan
     */
    @Override
    @SuppressLint("NewApi")
    public void removeSpan(Object what) {
        // Rejected for the same reason as in setSpan, keeping removal symmetric with insertion.
        if (what instanceof MetricAffectingSpan) {
            throw new IllegalArgumentException(
                    "MetricAffectingSpan can not be removed from PrecomputedText.");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            precomputedText.removeSpan(what);
        } else {
            spannable.removeSpan(what);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        // Reads from the same object that setSpan writes to at this API level, so spans just added
        // are found here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return precomputedText.getSpans(start, end, type);
        } else {
            return spannable.getSpans(start, end, type);

        }
    }

    @Override
    public int getSpanStart(Object tag) {
        // Unlike setSpan and getSpans, this always asks spannable, whatever the API level;
        // getSpanEnd, getSpanFlags and nextSpanTransition do the same.
        return spannable.getSpanStart(tag);

    }

    @Override
    public int getSpanEnd(Object tag) {

        return spannable.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return spannable.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return spannable.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        // length, charAt, subSequence and toString all delegate to spannable, so the text content
        // is whatever spannable holds.
        return spannable.length();
    }

    @Override
    public char charAt(int index) {
        return spannable.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return spannable.subSequence(start, end);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }


    /**
     * Measurement settings for precomputed text; all fields are final, so an instance does not
     * change after construction.
     */
    public static final class PrecomputedParams {

        /**
         * Platform params on Q and above; null below, so callers must check the API level before
         * using it.
         */
        final PrecomputedText.Params params;

        /**
         * The size, scale, skew, spacing, flags, locales and typeface of this paint decide
         * equality in isSameTextLayout.
         */
        private final TextPaint mPaint;
        private final TextDirectionHeuristic textDirection;
        private final int breakStrategy;
        private final int hyphenationFrequency;

        /**
         * Returns the TextPaint.
         *
         * @return A TextPaint instance used for rendering text.
         */
        public TextPaint getTextPaint() {
            return mPaint;
        }

        /**
         * Returns the text direction heuristic.
         *
         * @return A text direction heuristic.
         */
        public TextDirectionHeuristic getTextDirection() {
            return textDirection;
        }

        /**
         * Returns the break strategy used for line breaking.
         *
         * @return Return a breaking strategy used for line breaking.
         */
        public int getBreakStrategy() {
            return breakStrategy;
        }

        /**
         * Returns the hyphenation frequency.
         *
         * @return the hyphenation frequency
         */
        public int getHyphenationFrequency() {
            return hyphenationFrequency;
        }

        /**
         * Copies each setting out of the given platform params; below Q the platform object is not
         * kept and params stays null.
         */
        public PrecomputedParams(PrecomputedText.Params params) {
            mPaint = params.getTextPaint();
            textDirection = params.getTextDirection();
            breakStrategy = params.getBreakStrategy();
            hyphenationFrequency = params.getHyphenationFrequency();
            this.params = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? null : params;
        }

        @SuppressLint("NewApi")
        PrecomputedParams(TextPaint paint, TextDirectionHeuristic textDir,
                          int breakStrategy, int hyphenationFrequency) {
            // Builds matching platform params only on Q and above, from the same four values
            // stored below, so both views agree.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                params = new PrecomputedText.Params.Builder(paint)
                        .setBreakStrategy(breakStrategy)
                        .setHyphenationFrequency(hyphenationFrequency)
                        .setTextDirection(textDir)
                        .build();
            } else {
                params = null;
            }

            mPaint = paint;
            textDirection = textDir;
            this.breakStrategy = breakStrategy;
            this.hyphenationFrequency = hyphenationFrequency;
        }

        /**
         * Checks whether the given parameters lay out text with the same result as these,
         * ignoring the text direction.
         *
         * @param o A parameters for comparison.
         * @return True if two parameters can be used for same text measurement, otherwise false.
         */
        public boolean isSameTextLayout(PrecomputedParams o) {
            // The Layout break strategy and hyphenation settings arrive with M, so below M they
            // are left out of the comparison. o must not be null: the first getter call on it
            // would throw NullPointerException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (breakStrategy != o.getBreakStrategy()) return false;
                if (hyphenationFrequency != o.getHyphenationFrequency()) return false;
            }

            // Floats are compared exactly, so a text size of 14.0 against 14.0001 counts as a
            // different layout.
            if (mPaint.getTextSize() != o.getTextPaint().getTextSize()
                    || mPaint.getTextScaleX() != o.getTextPaint().getTextScaleX()
                    || mPaint.getTextSkewX() != o.getTextPaint().getTextSkewX()) {
                return false;
            }

            // Letter spacing and font feature settings are read only from Lollipop;
            // TextUtils.equals treats two null settings strings as equal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mPaint.getLetterSpacing() != o.getTextPaint().getLetterSpacing()
                        || !TextUtils.equals(mPaint.getFontFeatureSettings(),
                        o.getTextPaint().getFontFeatureSettings())) {
                    return false;
                }
            }

            // Paint flags are compared as one int, so any differing bit, for example underline or
            // fake bold, fails the check.
            if (mPaint.getFlags() != o.getTextPaint().getFlags()) {
                return false;
            }

            // From N the paint's whole locale list is compared; from JELLY_BEAN_MR1 up to N a
            // single locale; below that, locale is not compared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!mPaint.getTextLocales().equals(o.getTextPaint().getTextLocales())) {
                    return false;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!mPaint.getTextLocale().equals(o.getTextPaint().getTextLocale())) {
                    return false;
                }
            }

            // Two null typefaces match and a null against a non-null one does not; two non-null
            // typefaces use Typeface.equals.
            if (mPaint.getTypeface() == null) {
                if (o.getTextPaint().getTypeface() != null) {
                    return false;
                }
            } else if (!mPaint.getTypeface().equals(o.getTextPaint().getTypeface())) {
                return false;
            }

            // Text direction is not checked here; equals adds that check.
            return true;
        }

        /**
         * Combines isSameTextLayout with a text direction check. null and other types fail the
         * instanceof test, so equals(null) returns false instead of throwing.
         */
        @Override
        public boolean equals(Object o) {
            // The identity shortcut skips the field-by-field comparison.
            if (o == this) {
                return true;
            }
            if (!(o instanceof PrecomputedParams)) {
                return false;
            }
            PrecomputedParams param = (PrecomputedParams) o;
            if (!isSameTextLayout(param)) {
                return false;
            }

            // The text direction is compared only on API level 18 or higher.
            return (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 || textDirection == param.getTextDirection());
        }

        /**
         * Hashes the paint properties available at the running API level together with direction,
         * break strategy and hyphenation, passing them to ObjectsCompat.hash. Each lower branch
         * drops getters the platform lacks below its threshold, for example getLetterSpacing and
         * isElegantTextHeight below Lollipop and getTextLocale below JELLY_BEAN_MR1.
         */
        @Override
        public int hashCode() {
            // From N the whole locale list is hashed, matching the list comparison in
            // isSameTextLayout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return ObjectsCompat.hash(mPaint.getTextSize(),
                        mPaint.getTextScaleX(),
                        mPaint.getTextSkewX(),
                        mPaint.getLetterSpacing(),
                        mPaint.getFlags(),
                        mPaint.getTextLocales(),
                        mPaint.getTypeface(),
                        mPaint.isElegantTextHeight(),
                        textDirection,
                        breakStrategy,
                        hyphenationFrequency);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return ObjectsCompat.hash(mPaint.getTextSize(),
                        mPaint.getTextScaleX(),
                        mPaint.getTextSkewX(),
                        mPaint.getLetterSpacing(),
                        mPaint.getFlags(),
                        mPaint.getTextLocale(),
                        mPaint.getTypeface(),
                        mPaint.isElegantTextHeight(),
                        textDirection,
                        breakStrategy,
                        hyphenationFrequency);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return ObjectsCompat.hash(mPaint.getTextSize(),
                        mPaint.getTextScaleX(),
                        mPaint.getTextSkewX(),
                        mPaint.getFlags(),
                        mPaint.getTextLocale(),
                        mPaint.getTypeface(),
                        textDirection,
                        breakStrategy,
                        hyphenationFrequency);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return ObjectsCompat.hash(mPaint.getTextSize(),
                        mPaint.getTextScaleX(),
                        mPaint.getTextSkewX(),
                        mPaint.getFlags(),
                        mPaint.getTextLocale(),
                        mPaint.getTypeface(),
                        textDirection,
                        breakStrategy,
                        hyphenationFrequency);
            } else {
                return ObjectsCompat.hash(mPaint.getTextSize(),
                        mPaint.getTextScaleX(),
                        mPaint.getTextSkewX(),
                        mPaint.getFlags(),
                        mPaint.getTypeface(),
                        textDirection,
                        breakStrategy,
                        hyphenationFrequency);
            }
        }

        @Override
        public String toString() {
            // Produces text such as {textSize=14.0, textScaleX=1.0, textSkewX=0.0, ...}, adding
            // each paint property only on API levels where it exists; variationSettings appears
            // only from O.
            StringBuilder builder = new StringBuilder("{");
            builder.append("textSize=" + mPaint.getTextSize());
            builder.append(", textScaleX=" + mPaint.getTextScaleX());
            builder.append(", textSkewX=" + mPaint.getTextSkewX());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.append(", letterSpacing=" + mPaint.getLetterSpacing());
                builder.append(", elegantTextHeight=" + mPaint.isElegantTextHeight());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.append(", textLocale=" + mPaint.getTextLocales());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                builder.append(", textLocale=" + mPaint.getTextLocale());
            }

            builder.append(", typeface=" + mPaint.getTypeface());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.append(", variationSettings=" + mPaint.getFontVariationSettings());
            }

            builder.append(", textDir=" + textDirection);
            builder.append(", breakStrategy=" + breakStrategy);
            builder.append(", hyphenationFrequency=" + hyphenationFrequency);
            builder.append("}");
            return builder.toString();
        }

        /**
         * Builder class for creating {@link PrecomputedParams}.
         */
        public static class Builder2 {
            private final TextPaint mPaint;
            private int breakStrategy;
            private int hyphenationFrequency;
            private TextDirectionHeuristic textDirection;

            /**
             * Starts from level-dependent defaults: high-quality breaking and normal hyphenation
             * from M (0 for both below), and FIRSTSTRONG_LTR direction from JELLY_BEAN_MR2 (null
             * below). The setters can override any of them.
             */
            public Builder2(TextPaint paint) {
                mPaint = paint;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY;
                    hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
                } else {
                    breakStrategy = hyphenationFrequency = 0;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                } else {
                    textDirection = null;
                }
            }

            /**
             * Set the line break strategy for text wrapping.
             *
             * @param strategy A line break strategy.
             * @return This {@link Builder2} instance
             */
            public Builder2 setBreakStrategy2(int strategy) {
                breakStrategy = strategy;
                return this;
            }

            /**
             * Set the hyphenation frequency for text wrapping.
             *
             * @param frequency A hyphenation frequency
             * @return This {@link Builder2} instance
             */
            public Builder2 setHyphenationFrequency2(int frequency) {
                hyphenationFrequency = frequency;
                return this;
            }

            /**
             * Set the text direction heuristic for Bidi text.
             *
             * @param textDir A text direction heuristic.
             * @return This {@link Builder2} instance
             */
            public Builder2 setTextDirection2(TextDirectionHeuristic textDir) {
                textDirection = textDir;
                return this;
            }

            /**
             * Build the {@link PrecomputedParams}.
             *
             * @return A {@link PrecomputedParams}
             */
            public PrecomputedParams build9() {
                // Passes the collected values to the package-private constructor, which also
                // creates the platform params on Q and above. Each call makes a new instance, so
                // one builder can produce several.
                return new PrecomputedParams(mPaint, textDirection, breakStrategy,
                        hyphenationFrequency);
            }
        }
    }
}
