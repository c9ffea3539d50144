/*
 * Turns a text code into a black-and-white CODE_128 barcode bitmap.
 * getBarcodeImageFromTheGivenCode asks for 600 by 300 pixels and returns null when encoding cannot
 * be done, so callers must check for null. One shared instance is kept through getInstance.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeGenerator
{

    /**
     * ARGB colours with full alpha, used for set and unset matrix cells.
     */
    private final static int          BLACK = 0xFF000000;
    private final static int          WHITE = 0xFFFFFFFF;
    private static BarcodeGenerator barcodeGenerator;

    private BarcodeGenerator()
    {
    }
    public static BarcodeGenerator getInstance()
    {
     if(barcodeGenerator==null)
      {
       barcodeGenerator = new BarcodeGenerator();
      }
     return barcodeGenerator;
    }
    
    public Bitmap getBarcodeImageFromTheGivenCode(String code)
    {
     Bitmap bitmap=null;
     
     try
     {
         // A WriterException is logged and the bitmap stays null.
         bitmap = encodeAsBitmap(code, BarcodeFormat.CODE_128, 600, 300);
         
     }
     catch(WriterException e)
     {
         e.printStackTrace();
     }

     return bitmap;
    }
 
    
    private Bitmap encodeAsBitmap(String contents,BarcodeFormat format,int img_width, int img_height)
        throws WriterException 
    {
        String contentsToEncode = contents;
        if (contentsToEncode == null) 
        {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // A character set hint is passed only when one is needed; otherwise hints stays null and
        // the writer uses its default.
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) 
        {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try 
        {
            result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        }
        catch (IllegalArgumentException iae) 
        {
            // Contents the chosen format cannot encode give null instead of an exception.
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) 
        {
            // Pixels are stored row by row, so row y starts at y * width, with width and height
            // taken from the matrix.
            int offset = y * width;
            for (int x = 0; x < width; x++) 
            {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
    private String guessAppropriateEncoding(CharSequence contents) 
    {
        for (int i = 0; i < contents.length(); i++)
        {
            // Any character above 0xFF, outside the single-byte range, switches to UTF-8; plain
            // "abc" gives null.
            if (contents.charAt(i) > 0xFF) 
            {
                return "UTF-8";
            }
        }
        return null;
    } 
}
