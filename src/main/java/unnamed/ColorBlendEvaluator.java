package unnamed;

import android.animation.TypeEvaluator;

/**
 * Blends two ARGB colours: fraction 0 gives the start colour, 1 the end colour, and values between
 * mix each channel in proportion. One shared instance serves every caller.
 */
public class ColorBlendEvaluator implements TypeEvaluator {

    private static final ColorBlendEvaluator INSTANCE = new ColorBlendEvaluator();

    public static ColorBlendEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int start = (Integer) startValue;
        int end = (Integer) endValue;
        int a = blend((start >> 24) & 0xff, (end >> 24) & 0xff, fraction);
        int r = blend((start >> 16) & 0xff, (end >> 16) & 0xff, fraction);
        int g = blend((start >> 8) & 0xff, (end >> 8) & 0xff, fraction);
        int b = blend(start & 0xff, end & 0xff, fraction);
        return Integer.valueOf((a << 24) | (r << 16) | (g << 8) | b);
    }

    private static int blend(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }
}
