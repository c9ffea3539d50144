package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Renders a barcode bitmap from a string
 */
public final class BarcodeEncoder
{
	/**
	 * Colors are full ARGB ints with alpha 0xFF, so the ARGB_8888 bitmap comes out fully opaque.
	 */
	private static final int WHITE = 0xFFFFFFFF;
	private static final int BLACK = 0xFF000000;

	/**
	 * to encode a barcode with the given parameters
	 * @param     contents the value of the barcode
	 * @param     width The Width in pixels, 300 if not positive
	 * @param     height The Height in pixels, 100 if not positive
	 * @return A Bitmap
	 */
	public static Bitmap encodeCode128(String contents, int width, int height)
	{
		// Stays null when the writer throws WriterException, so callers get null for any encoding
		// failure as well as for null contents.
		Bitmap barcode = null;
		try
		{
			// Non-positive sizes fall back to 300 x 100 pixels.
			int widthFinal = (width > 0) ? width: 300;
			int heightFinal = (height > 0) ? height: 100;
			barcode = encodeAsBitmap(contents, BarcodeFormat.CODE_128, widthFinal, heightFinal);
		}
		catch (WriterException e)
		{
		}
		return barcode;
	}

	private static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException
	{
		if (contents == null)
		{
			return null;
		}
		Map<EncodeHintType, Object> hints = null;
		// Only contents holding a char above 0xFF get a UTF-8 character-set hint; otherwise hints
		// stay null and the writer uses its default.
		String encoding = guessAppropriateEncoding(contents);
		if (encoding != null)
		{
			hints = new EnumMap<>(EncodeHintType.class);
			hints.put(EncodeHintType.CHARACTER_SET, encoding);
		}
		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix result;
		try
		{
			result = writer.encode(contents, format, width, height, hints);
		}
		catch (IllegalArgumentException iae)
		{
			// Unsupported format or contents
			return null;
		}
		int barWidth = result.getWidth();
		int barHeight = result.getHeight();
		// The buffer is row-major: pixel (x, y) sits at y * barWidth + x, matching the stride
		// passed to setPixels.
		int[] pixels = new int[barWidth * barHeight];
		for (int y = 0; y < barHeight; y++)
		{
			int offset = y * barWidth;
			for (int x = 0; x < barWidth; x++)
			{
				pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
			}
		}
		Bitmap bitMapCode = Bitmap.createBitmap(barWidth, barHeight, Bitmap.Config.ARGB_8888);
		bitMapCode.setPixels(pixels, 0, barWidth, 0, 0, barWidth, barHeight);
		return bitMapCode;
	}

	private static String guessAppropriateEncoding(CharSequence contents)
	{
		for (int i = 0; i < contents.length(); i++)
		{
			if (contents.charAt(i) > 0xFF)
			{
				return "UTF-8";
			}
		}
		return null;
	}
}
