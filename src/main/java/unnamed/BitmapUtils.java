/*
 * Decodes image files into Bitmaps at a reduced size and, in two of the methods, rotated. Each
 * method takes a file path and returns null instead of throwing when the file cannot be decoded.
 * The rotating methods free the intermediate bitmap once a distinct rotated copy exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;

public class BitmapUtils {

	/**
	 * Chooses inSampleSize from the file size on disk, not from the pixel dimensions: above
	 * 1,000,000 bytes gives 8, above 512 KiB gives 4, above 256 KiB gives 2, and anything else
	 * gives 1. Example: a 600,000-byte file is decoded at sample size 4. A missing file has length
	 * 0 and decodeFile returns null.
	 */
	public static Bitmap getBitmap(String picturePath) {
		
		File file = new File(picturePath);
		int scaleFactor = 1;
		
		if (file.length() > 1000000)
			scaleFactor = 8;
		else if (file.length() > 512 * 1024)
			scaleFactor = 4;
		else if (file.length() > 256 * 1024)
			scaleFactor = 2;
		else if (file.length() > 128 * 1024)
			scaleFactor = 1;
		else if (file.length() < 128 * 1024)
			scaleFactor = 1;
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = scaleFactor;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		
		Bitmap bmp = BitmapFactory.decodeFile(picturePath, options);
		
		if (bmp == null) return null;
		
		return bmp;
	}
	
	/**
	 * Decodes at the caller's inSampleSize and rotates by Angle degrees. Returns a 100x100
	 * ARGB_4444 placeholder when the decoded bitmap reports no pixels, and null when decoding or
	 * rotation yields nothing or any exception is caught.
	 */
	public static Bitmap decodeRotated(String path, final int MaxBitmapHeight, final int MaxBitmapWidth, int Angle, int inSampleSize) {
		
		try {
			Bitmap finalBitmap;
			File f = new File(path);

			//Decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			// Bounds-only pass: fills outWidth and outHeight without allocating pixels.
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, o);
			int originalBitmapWidth = o.outWidth;
			int originalBitmapHeight = o.outHeight;
			float RotationAngle = 1;

			//Initialise values
			int width_tmp = originalBitmapWidth, height_tmp = originalBitmapHeight;
			if (Angle != 90 && Angle != 270){
				width_tmp = originalBitmapHeight;
				height_tmp =originalBitmapWidth;
			}

			if(width_tmp > MaxBitmapWidth/2){
				RotationAngle =  width_tmp/(float)(MaxBitmapWidth/3);
			}
			if((height_tmp/RotationAngle) > MaxBitmapHeight){
			}

			o.inJustDecodeBounds = false;
			o.inSampleSize = inSampleSize;
			//Decode bitmap with inSampleSize set
			Bitmap bitmap = BitmapFactory.decodeFile(path, o);

			if(bitmap == null)
				return null;

			if(bitmap.getWidth() <= 0  || bitmap.getHeight() <= 0)
				return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_4444);

			Matrix matrix = new Matrix();
			matrix.postRotate(Angle);

			if(bitmap.getWidth() <= 0  || bitmap.getHeight() <= 0)
				return null;

			//Rotate Bitmap
			finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

			if(finalBitmap == null)
				return null;
			//Recycle non-required bitmap

			if(finalBitmap != bitmap && bitmap != null && !bitmap.isRecycled()){
				// Recycled only when createBitmap produced a new object, because createBitmap can
				// return the source itself, for example at zero rotation, and that bitmap must
				// stay usable.
				bitmap.recycle();
			}

			DiagLog.logSelfDebug("FINALBITMAP: " + finalBitmap.getByteCount());

			return finalBitmap;


		} catch (Exception e) {
			DiagLog.logSelfDebug("Exception in bitmap");
		}
		return null;
	}

	public static Bitmap decodeWithRotation(String path, int RotationAngle){
		try {
			Bitmap finalBitmap;
			File f = new File(path);
			//Decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, o);

			int originalBitmapWidth = o.outWidth;
			int originalBitmapHeight = o.outHeight;
			int scale = 1;

			// The sample size is the height divided by 100 with integer division; for example, a
			// 450-pixel-tall image gives scale 4. Heights of 100 or less keep scale 1.
			if (originalBitmapHeight > 100){
				scale = originalBitmapHeight/100;
				if(scale < 1)
					scale = 1;
			}
			//Decode with inSampleSize
			o.inSampleSize = scale;
			o.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(path, o);

			if(bitmap == null){
				return null;
			}
			Matrix matrix = new Matrix();
			matrix.postRotate(RotationAngle);

			int w = bitmap.getWidth();
			int h = bitmap.getHeight();

			if(w <= 0  || h <= 0)
				return null;
			finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

			if(finalBitmap == null)
				return null;
			//Recycle non-required bitmap

			if(finalBitmap != bitmap && bitmap != null && !bitmap.isRecycled()){
				bitmap.recycle();
			}
			return finalBitmap;
		} catch (Exception e) {
			DiagLog.logSelfDebug("Exception in bitmap");
		}
		return null;
	}

	/**
	 * Four bytes per pixel, as in ARGB_8888; for example, 100 by 50 gives 20,000.
	 */
	public static int byteSize(int width, int height){
		return (width * height * 4);
	}

}
