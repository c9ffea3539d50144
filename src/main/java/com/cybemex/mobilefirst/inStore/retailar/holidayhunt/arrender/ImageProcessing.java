/*
 * Slices horizontal sprite sheets of 450x450 tiles into mirrored frame lists. It plays a frame
 * list back from a background thread, publishing one frame at a time into the static
 * ImageRenderer.curBitmap. Each published frame first has its pixels that exactly equal opaque
 * black made transparent. The first and second animations use separate lists and different pacing.
 * Only second-animation playback reports completion through AnimationComplete, which HuntGiftAR
 * implements to clear the frame and make its server call.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;

import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.utils.GifDecoder;

import java.util.ArrayList;

/*
 *@Description: This class is for image processing.
 */

public class ImageProcessing {

    private Activity mActivity;
    private GifDecoder mGifDecoder;
    private ArrayList<Bitmap> firListOfBitmaps ;
    private ArrayList<Bitmap> secListOfBitmaps ;
    /**
     * Hold the frames sliced from sprite sheets; each slicing call replaces its list with a new
     * one.
     */
    private ArrayList<Bitmap> firListOfBitmapsPng ;
    private ArrayList<Bitmap> secListOfBitmapsPng ;
    /**
     * Shared by both slicing methods: reset at the start of each, and compared with frameCount to
     * stop taking tiles.
     */
    private int currentFrame;
    private Bitmap gifBitmap;
    /**
     * Receives the end of second-animation playback; the one-argument constructor leaves it null.
     */
    private AnimationComplete mAnimationComplete;
    private boolean isComplete;
    public boolean CLICKED_IMAGE;

    public ImageProcessing(Activity activity, AnimationComplete animationComplete){
        this.mActivity =  activity;
        mGifDecoder = new GifDecoder();
        firListOfBitmaps = new ArrayList<>();
        secListOfBitmaps = new ArrayList<>();
        firListOfBitmapsPng = new ArrayList<>();
        secListOfBitmapsPng = new ArrayList<>();
        this.mAnimationComplete = animationComplete;
    }

    public ImageProcessing(Activity activity){
        this.mActivity = activity;
        mGifDecoder = new GifDecoder();
        firListOfBitmaps = new ArrayList<>();
        secListOfBitmaps = new ArrayList<>();
        firListOfBitmapsPng = new ArrayList<>();
        secListOfBitmapsPng = new ArrayList<>();
    }

    /**
     * Cuts up to 30 tiles from the top row of the sheet, left to right, and stops once frameCount
     * tiles are taken; for frameCount 3 the tiles start at x = 0, 450 and 900. The sheet must
     * cover every tile taken, or createBitmap throws IllegalArgumentException. A frameCount of
     * zero or less still yields one tile, because the check follows each add. A null sheet returns
     * the previous list, or the constructor's empty one.
     */
    public ArrayList<Bitmap> showFirstAnimatedImage(Bitmap sourceBitmap, int frameCount) {
            if (sourceBitmap != null) {
                currentFrame = 0;
                firListOfBitmapsPng = new ArrayList<>();
                int row_count = 1;
                int coloumn_count = 30;
                for (int row = 0; row < row_count; row++) {
                    for (int coloumn = 0; coloumn < coloumn_count; coloumn++) {
                        Matrix matrix = new Matrix();
                        // The -1 X scale mirrors each tile left to right as it is copied out.
                        matrix.preScale(-1.0f, 1.0f);
                        sourceBitmap.setDensity(DisplayMetrics.DENSITY_MEDIUM);
                        gifBitmap = Bitmap.createBitmap(sourceBitmap, (coloumn) * 450, row * 450, 450, 450, matrix, false);

                        firListOfBitmapsPng.add(gifBitmap);
                        ++currentFrame;
                        // break leaves only the column loop, but with a single row that ends the
                        // slicing.
                        if(currentFrame >= frameCount)break;
                    }
                }
            }
            return firListOfBitmapsPng;
    }

    /**
     * Slices the same way as showFirstAnimatedImage, but allows up to 90 tiles and fills the
     * second-animation list.
     */
    public ArrayList<Bitmap> showSecondAnimatedImage(Bitmap sourceBitmap, int frameCount) {

            if (sourceBitmap != null) {
                currentFrame = 0;
                secListOfBitmapsPng = new ArrayList<>();
                int row_count = 1;
                int coloumn_count = 90;
                for (int row = 0; row < row_count; row++) {
                    for (int coloumn = 0; coloumn < coloumn_count; coloumn++) {
                        Matrix matrix = new Matrix();
                        matrix.preScale(-1.0f, 1.0f);
                        sourceBitmap.setDensity(DisplayMetrics.DENSITY_MEDIUM);
                        gifBitmap = Bitmap.createBitmap(sourceBitmap, (coloumn) * 450, row * 450, 450, 450, matrix, false);
                        secListOfBitmapsPng.add(gifBitmap);
                        ++currentFrame;
                        if(currentFrame >= frameCount)break;
                    }
                }
            }

        return secListOfBitmapsPng;
    }

    /**
     * Returns a mutable ARGB_8888 copy in which every pixel exactly equal to color becomes 0,
     * fully transparent; near matches are kept. Using a stride equal to the width makes the array
     * cover the whole bitmap once, row by row.
     */
    private Bitmap eraseBG(Bitmap src, int color) {
        int width = src.getWidth();
        int height = src.getHeight();

        Bitmap destBitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        destBitmap.setHasAlpha(true);

        int size = width * height;
        int[] pixels = new int[size];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < size; i++) {
            if (pixels[i] == color) {
                pixels[i] = 0;
            }
        }

        destBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return destBitmap;
    }

    /**
     * Publishes the frames on a new thread, sleeping 20 ms before each, so 30 frames take at least
     * 600 ms; no completion is signalled. An interrupted sleep skips publishing that frame, and
     * the loop goes on.
     */
    public void getFirstGifFromBitmap(ArrayList<Bitmap> bitmaps) {
        new Thread(() -> {

            for (Bitmap bitmap : bitmaps) {
                try {
                    Thread.sleep(20);
                    ImageRenderer.curBitmap = eraseBG(bitmap, 0xFF000000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Paced at 25 ms per frame, so 90 frames take at least 2.25 s.
     */
    public void getSecondGifFromBitmap(ArrayList<Bitmap> bitmaps) {
        new Thread(() -> {
            for (Bitmap bitmap : bitmaps) {
                try {
                    Thread.sleep(25);
                    ImageRenderer.curBitmap = eraseBG(bitmap, 0xFF000000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
            isComplete = true;
            // The listener is called on the playback thread, not the UI thread, so any UI work
            // must be handed over by the listener itself.
            mAnimationComplete.triggerCall(isComplete);
        }).start();
    }

    public interface AnimationComplete{
        void triggerCall(boolean isComplete);
    }

}
