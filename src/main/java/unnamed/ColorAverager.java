package unnamed;

import android.util.SparseIntArray;

/**
 * Computes the alpha-weighted average color of a set of ARGB pixels and counts how often
 * each fully opaque color occurs.
 */
public class ColorAverager {

    public final SparseIntArray colorCounts = new SparseIntArray();
    public int averageColor;

    public static void incrementCount(SparseIntArray colorCounts, int color) {
        colorCounts.put(color, colorCounts.get(color) + 1);
    }

    public final SparseIntArray getColorCounts() {
        return colorCounts;
    }

    public int getAverageColor() {
        return averageColor;
    }

    public void computeAverageColor(int[] pixels) {

        // Counts are reset so they reflect only this call's pixels.
        colorCounts.clear();
        int alpha = 0;
        int weight = 0;
        long red = 0;
        long green = 0;
        long blue = 0;

        for (int pixel : pixels) {
            // Unsigned shift keeps alpha in 0..255 without sign extension.
            int pixelAlpha = pixel >>> 24;
            // Channels are weighted by alpha, so transparent pixels do not pull the color. For
            // 0xFFFF0000 plus 0x00000000, red = 255*255/255 = 255.
            red += ((pixel >> 16) & 0xff) * pixelAlpha;
            green += ((pixel >> 8) & 0xff) * pixelAlpha;
            blue += (pixel & 0xff) * pixelAlpha;
            alpha += pixelAlpha;
            weight += pixelAlpha;

            // Only fully opaque pixels are counted, keyed by their full ARGB value.
            if (pixelAlpha == 255) {
                incrementCount(colorCounts, pixel);
            }
        }

        // Convert from argb to single int representing the color.
        weight = Math.max(weight, 1);
        // Both floors avoid division by zero when the array is empty or fully transparent. The
        // color then comes out as 0.
        int rowCount = Math.max(pixels.length, 1);
        red /= weight;
        green /= weight;
        blue /= weight;
        // Alpha is a plain mean over all pixels. In the red example it is 255/2 = 127, giving
        // 0x7FFF0000.
        alpha /= rowCount;
        averageColor = (int) ((alpha << 24) | (red << 16) | (green << 8) | blue);
    }
}
