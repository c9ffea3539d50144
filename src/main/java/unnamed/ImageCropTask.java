package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.cybemex.mobilefirst.commons.views.components.imagecropper.CropImageView;

import java.lang.ref.WeakReference;

/** Task to crop and save the given bitmap based on the given crop window. */
public final class ImageCropTask extends AsyncTask<Void, Void, ImageCropTask.CropResult> {

    /** The reference of the image view to crop. */
    private final WeakReference<CropImageView> viewRef;

    /**
     * Set only by the bitmap constructor, where imageUri is null. The URI constructor leaves this
     * null, so normally exactly one source is set.
     */
    private final Bitmap mBitmap;

    /** The Android context used to decode and save the cropped bitmap. */
    private final Context mContext;

    /** The Android URI of the image to load */
    private final Uri imageUri;

    /** The width and height passed along when cropping from the image URI. */
    private final int reqWidth;
    /**
     * Zero when built from a bitmap. Only the URI path passes these on.
     */
    private final int reqHeight;

    /** The crop window values used for cropping the image. */
    private final float[] cropPoints;

    /** The rotation to set on the cropped bitmap after cropping the image. */
    private final int rotation;

    private final boolean fixAspectRatio;
    private final int aspectRatioX;
    private final int aspectRatioY;

    private final int outputWidth;
    private final int outputHeight;

    /** Is the crop be flipped horizontally. */
    private final boolean flipHorizontally;

    /** Is the crop be flipped vertically. */
    private final boolean flipVertically;

    /**
     * Passed unchanged, with outputWidth and outputHeight, to ImageCropHelper.cropBitmap.
     */
    private final CropImageView.i requestSizeOptions;

    /**
     * The Android URI that the cropped image is saved to.<br>
     * If null the cropped image will be returned directly in the CropResult instead of a URI.
     */
    private final Uri outputUri;

    /** the format of the image to save into */
    private final Bitmap.CompressFormat saveCompressFormat;

    /** the quality (if applicable) of the saved image (<100 - lower quality, high compression) */
    private final int saveCompressQuality;

    /**
     * Crops an in-memory bitmap. The view must be non-null because its context is read here. The
     * context is kept so the background work does not reach through the view.
     */
    public ImageCropTask(
            CropImageView cropImageView,
            Bitmap bitmap,
            float[] cropPoints,
            int degreesRotated,
            boolean fixAspectRatio,
            int aspectRatioX,
            int aspectRatioY,
            int outputWidth,
            int outputHeight,
            boolean flipHorizontally,
            boolean flipVertically,
            CropImageView.i options,
            Uri saveUri,
            Bitmap.CompressFormat saveCompressFormat,
            int saveCompressQuality) {

        viewRef = new WeakReference<>(cropImageView);
        mContext = cropImageView.getContext();
        mBitmap = bitmap;
        this.cropPoints = cropPoints;
        this.imageUri = null;
        this.rotation = degreesRotated;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.requestSizeOptions = options;
        this.outputUri = saveUri;
        this.saveCompressFormat = saveCompressFormat;
        this.saveCompressQuality = saveCompressQuality;
        reqWidth = 0;
        reqHeight = 0;
    }

    /**
     * Crops from a URI. orgWidth and orgHeight are kept as reqWidth and reqHeight for the region
     * decode.
     */
    public ImageCropTask(
            CropImageView cropImageView,
            Uri imageUri,
            float[] cropPoints,
            int degreesRotated,
            int orgWidth,
            int orgHeight,
            boolean fixAspectRatio,
            int aspectRatioX,
            int aspectRatioY,
            int outputWidth,
            int outputHeight,
            boolean flipHorizontally,
            boolean flipVertically,
            CropImageView.i options,
            Uri saveUri,
            Bitmap.CompressFormat saveCompressFormat,
            int saveCompressQuality) {

        viewRef = new WeakReference<>(cropImageView);
        mContext = cropImageView.getContext();
        this.imageUri = imageUri;
        this.cropPoints = cropPoints;
        this.rotation = degreesRotated;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.reqWidth = orgWidth;
        this.reqHeight = orgHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.requestSizeOptions = options;
        this.outputUri = saveUri;
        this.saveCompressFormat = saveCompressFormat;
        this.saveCompressQuality = saveCompressQuality;
        mBitmap = null;
    }

    /** Crop image in background */
    @Override
    protected CropResult doInBackground(Void... params) {
        // Any exception becomes an error result rather than escaping the task. Its saveRequested
        // flag is true whenever an output URI was given.
        try {
            if (!isCancelled()) {

                ImageCropHelper.DecodedSample decodeResult;
                if (imageUri != null) {
                    decodeResult = ImageCropHelper.cropUriRegion(mContext, imageUri, cropPoints, rotation, reqWidth, reqHeight, fixAspectRatio, aspectRatioX, aspectRatioY, outputWidth, outputHeight, flipHorizontally, flipVertically);
                } else if (mBitmap != null) {
                    decodeResult = ImageCropHelper.cropBitmapRegion(mBitmap, cropPoints, rotation, fixAspectRatio, aspectRatioX, aspectRatioY, flipHorizontally, flipVertically);
                } else {
                    // Neither source is set. This yields a bitmap result holding null, with sample
                    // size 1 and no error.
                    return new CropResult((Bitmap) null, 1);
                }

                Bitmap cropBitmap = ImageCropHelper.cropBitmap(decodeResult.bitmap, outputWidth, outputHeight, requestSizeOptions);

                // Without an output URI the cropped bitmap is handed back and the receiver owns
                // it.
                if (outputUri == null) {
                    return new CropResult(cropBitmap, decodeResult.sampleSize);
                }

                ImageCropHelper.saveBitmap(this.mContext, cropBitmap, this.outputUri, saveCompressFormat, saveCompressQuality);

                // After saving, only the URI is returned, so the bitmap is recycled here and must
                // not be used afterwards. If saving throws, this is skipped and the error result
                // carries no bitmap.
                if (cropBitmap != null) {
                    cropBitmap.recycle();
                }

                return new CropResult(outputUri, decodeResult.sampleSize);
            }
            // Cancelled before starting. AsyncTask then calls onCancelled instead of
            // onPostExecute, and a null result is ignored there anyway.
            return null;
        } catch (Exception e) {
            return new CropResult(e, outputUri != null);
        }
    }

    /**
     * Once complete, see if ImageView is still around and set bitmap.
     */
    @Override
    protected void onPostExecute(CropResult result) {
        if (result != null) {
            boolean completeCalled = false;
            // The result goes to the view only if the task was not cancelled and the view is still
            // reachable. Otherwise any bitmap is recycled below, since it is delivered nowhere
            // else.
            if (!isCancelled()) {
                CropImageView cropImageView = viewRef.get();
                if (cropImageView != null) {
                    completeCalled = true;
                    cropImageView.b(result);
                }
            }
            if (!completeCalled && result.bitmap != null) {
                // fast release of unused bitmap
                result.bitmap.recycle();
            }
        }
    }

    /** Data class to return the results from {@link #doInBackground(Void...)} method. */
    public static final class CropResult {

        /** The cropped image bitmap (null - means image is saved to file). */
        public final Bitmap bitmap;

        /** The saved cropped image URI (null - means image is returned as bitmap). */
        public final Uri uri;

        /** The error which occurred during async cropping (null - cropping finished successfully). */
        public final Exception error;

        /** Flag to indicate that the cropping request was of getting cropped image to the phone storage */
        final boolean saveRequested;

        /** The initial sample size used to read the cropped image. */
        public final int sampleSize;

        /** The constructor of the class to return a bitmap result.
         * @param bitmap the cropped image bitmap (null - means image is saved to file)
         * @param sampleSize the initial sample size used to read the cropped image. */
        CropResult(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.uri = null;
            this.error = null;
            this.saveRequested = false;
            this.sampleSize = sampleSize;
        }

        /** The constructor of the class to return a URI result */
        CropResult(Uri saveUri, int sampleSize) {
            // saveRequested is true only here and, when an output URI was set, in the error
            // constructor.
            this.bitmap = null;
            this.uri = saveUri;
            this.error = null;
            this.saveRequested = true;
            this.sampleSize = sampleSize;
        }

        /** The constructor of the class to return an error result.
         * @param error the error which occurred during async cropping
         * @param saveRequested flag to indicate that the cropping request was of getting cropped image of saving to file
         */
        CropResult(Exception error, boolean saveRequested) {
            // Error results always report sample size 1, matching the no-source case.
            this.bitmap = null;
            this.uri = null;
            this.error = error;
            this.saveRequested = saveRequested;
            this.sampleSize = 1;
        }
    }
}
