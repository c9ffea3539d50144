/*
 * Builds Android ColorMatrix adjustments for hue, contrast, brightness and saturation and merges
 * them into one ColorMatrixColorFilter. Each apply method clamps its input, returns without
 * touching the matrix when the clamped value is zero, and otherwise post-concatenates its own
 * matrix. The order of calls in createColorFilter therefore sets the order in which the effects
 * hit a pixel.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class ColorFilters 
{
	/*! Apply hue to a ColorMatrix.
	 @param hue Hue in range from -180 to 180. */
	public static void applyHue(ColorMatrix mat, float hue)
	{
		// Clamps to plus or minus 180 degrees and converts to radians, e.g. 90 becomes pi/2; a
		// zero shift leaves the matrix unchanged.
		float valRadian = clamp(hue, 180) / 180f * (float) Math.PI;
		if (valRadian == 0)
			return;
		float cosVal = (float) Math.cos(valRadian);
		float sinVal = (float) Math.sin(valRadian);
		// Luminance weights used by the hue rotation so that the weighted brightness of a colour
		// stays the same as its hue turns.
		float lumR = 0.213f;
		float lumG = 0.715f;
		float lumB = 0.072f;

		float[] hueMat = new float[] { lumR + cosVal * (1 - lumR) + sinVal * (-lumR),
				lumG + cosVal * (-lumG) + sinVal * (-lumG),
				lumB + cosVal * (-lumB) + sinVal * (1 - lumB), 0, 0,
				lumR + cosVal * (-lumR) + sinVal * (0.143f),
				lumG + cosVal * (1 - lumG) + sinVal * (0.140f),
				lumB + cosVal * (-lumB) + sinVal * (-0.283f), 0, 0,
				lumR + cosVal * (-lumR) + sinVal * (-(1 - lumR)),
				lumG + cosVal * (-lumG) + sinVal * (lumG),
				lumB + cosVal * (1 - lumB) + sinVal * (lumB), 0, 0, 0, 0, 0, 1, 0,
				0, 0, 0, 0, 1 };

		ColorMatrix temp = new ColorMatrix(hueMat);
		mat.postConcat(temp);
	}

	/*! Apply brightness to a ColorMatrix.
	 @param value brightness in range from -100 to 100. */
	public static void applyBrightness(ColorMatrix mat, float value)
	{
		value = clamp(value, 100);
		if (value == 0)
			return;
		// Adds value to R, G and B in the offset column on the 0 to 255 channel scale, e.g. 20
		// lifts every channel by 20; alpha is untouched.
		float[] brightnessMat = new float[] { 1, 0, 0, 0, value, 0, 1, 0, 0, value,
				0, 0, 1, 0, value, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1 };

		ColorMatrix temp = new ColorMatrix(brightnessMat);
		mat.postConcat(temp);
	}

	/*! Contrast curve table */
	private static double[] contrastCurve = new double[] { 0.00, 0.01, 0.02,
		0.04, 0.05, 0.06, 0.07, 0.08, 0.10, 0.11, 0.12, 0.14, 0.15, 0.16,
		0.17, 0.18, 0.20, 0.21, 0.22, 0.24, 0.25, 0.27, 0.28, 0.30, 0.32,
		0.34, 0.36, 0.38, 0.40, 0.42, 0.44, 0.46, 0.48, 0.50, 0.53, 0.56,
		0.59, 0.62, 0.65, 0.68, 0.71, 0.74, 0.77, 0.80, 0.83, 0.86, 0.89,
		0.92, 0.95, 0.98, 1.00, 1.06, 1.12, 1.18, 1.24, 1.30, 1.36, 1.42,
		1.48, 1.54, 1.60, 1.66, 1.72, 1.78, 1.84, 1.90, 1.96, 2.00, 2.12,
		2.25, 2.37, 2.50, 2.62, 2.75, 2.87, 3.00, 3.20, 3.40, 3.60, 3.80,
		4.00, 4.30, 4.70, 4.90, 5.00, 5.50, 6.00, 6.50, 6.80, 7.00, 7.30,
		7.50, 7.80, 8.00, 8.40, 8.70, 9.00, 9.40, 9.60, 9.80, 10.00 };
	
	/*! Apply contrast to a ColorMatrix.
	 @param value contrast in range from -100 to 100. */
	public static void applyContrast(ColorMatrix mat, int value)
	{
		// Negative values scale linearly below 1, e.g. -50 gives X = 63.5 and a channel factor of
		// 0.5; positive values read the curve table.
		value = (int)clamp(value, 100);
		if (value == 0)
			return;
		float X;
		if (value < 0)
			X = 127 + (value / 100f) * 127;
		else {
			X = value % 1;
			if (X == 0)
			{
				// The table holds 101 entries, so indices 0 to 100 cover the clamped range; e.g.
				// 50 reads 1.00, giving X = 254 below.
				X = (float) contrastCurve[value];
			}

			else
			{
				X = (float) contrastCurve[(value + 0)] * (1 - X)
				    + (float) contrastCurve[value + 0 + 1] * X;
			}

			X = X * 127 + 127;
		}
		// Each colour channel is multiplied by X / 127 and shifted by 0.5 * (127 - X); with X =
		// 254 that is a factor of 2 and an offset of -63.5.
		float[] contrastMat = new float[] { X / 127, 0, 0, 0, .5f * (127 - X), 0,
		    X / 127, 0, 0, .5f * (127 - X), 0, 0, X / 127, 0, .5f * (127 - X), 0,
		    0, 0, 1, 0, 0, 0, 0, 0, 1 };

		ColorMatrix temp = new ColorMatrix(contrastMat);
		mat.postConcat(temp);
	}

	/*! Apply saturation to a ColorMatrix.
	 @param value saturation in range from -100 to 100. */
	public static void applySaturation(ColorMatrix mat, float value)
	{
		value = clamp(value, 100);
		if (value == 0)
			return;
		// Positive saturation is scaled three times harder than negative: 100 gives x = 4, while
		// -100 gives x = 0, which turns each pixel into its weighted grey.
		float x = 1 + ((value > 0) ? 3 * value / 100 : value / 100);
		// With x = 0, every output channel becomes lumR * R + lumG * G + lumB * B.
		float lumR = 0.3086f;
		float lumG = 0.6094f;
		float lumB = 0.0820f;
		float[] saturationMat = new float[] { lumR * (1 - x) + x,
		    lumG * (1 - x), lumB * (1 - x), 0, 0, lumR * (1 - x), lumG * (1 - x)
		        + x, lumB * (1 - x), 0, 0, lumR * (1 - x), lumG * (1 - x), lumB
		        * (1 - x) + x, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1 };
		    
		ColorMatrix temp = new ColorMatrix(saturationMat);
		mat.postConcat(temp);
	}
	
	/*! Clamp input value to the range -maxValue .. maxValue. */
	protected static float clamp(float val, float maxValue)
	{
		return (Math.min(maxValue, Math.max(-maxValue, val)));
	}
	
	public static ColorFilter createColorFilter(int brightness, int contrast,
	    int saturation, int hueShift)
	{
		// Starts from identity; because each step post-concatenates, hue is applied first, then
		// contrast, brightness and saturation.
		ColorMatrix colorMat = new ColorMatrix();
		applyHue(colorMat, hueShift);
		applyContrast(colorMat, contrast);
		applyBrightness(colorMat, brightness);
		applySaturation(colorMat, saturation);
		return (new ColorMatrixColorFilter(colorMat));
	}	

}
