package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.cybemex.mobilefirst.commons.views.components.imagecropper.CropImageView;

import java.lang.ref.WeakReference;

/** Task to load a bitmap to be cropped from path */
public final class ImageLoadTask extends AsyncTask<Void, Void, ImageLoadTask.LoadResult> {

    /** Use a WeakReference to ensure the ImageView can be garbage collected */
    private final WeakReference<CropImageView> viewRef;

    /** The Android URI of the image to load */
    private final Uri imageUri;

    /** The Android context used to decode the image */
    private final Context mContext;

    /** The target size used to sample the bitmap, scaled down by the screen density. */
    private final int mWidth;
    private final int mHeight;

    public ImageLoadTask(CropImageView cropImageView, Uri uri) {
        imageUri = uri;
        viewRef = new WeakReference<>(cropImageView);
        mContext = cropImageView.getContext();

        // The target is the screen size divided by density when density exceeds 1, and raw pixels
        // otherwise. A 1080x1920 screen at density 3.0 gives 360x640. The casts truncate, so 1080
        // at density 2.625 gives 411.
        DisplayMetrics dm = cropImageView.getResources().getDisplayMetrics();
        double densityAdj = dm.density > 1 ? 1 / dm.density : 1;
        mWidth = (int) (dm.widthPixels * densityAdj);
        mHeight = (int) (dm.heightPixels * densityAdj);
    }

    /** Get the Android uri of the loaded image  */
    public Uri getUri() {
        return imageUri;
    }

    /** Decode image in background. */
    @Override
    protected LoadResult doInBackground(Void... params) {
        try {
            if (!isCancelled()) {

                ImageCropHelper.DecodedSample decodeResult = ImageCropHelper.decodeSample(mContext, imageUri, mWidth, mHeight);
                // Checked again after decoding, so a cancel during the decode skips orientation
                // and returns null.
                if (!isCancelled()) {

                    ImageCropHelper.OrientedBitmap orientedResult = ImageCropHelper.orientBitmap(decodeResult.bitmap, mContext, imageUri);
                    return new LoadResult(imageUri, orientedResult.bitmap, decodeResult.sampleSize, orientedResult.degrees);
                }
            }
            return null;
        } catch (Exception e) {
            // Error results still carry the URI that was being loaded.
            return new LoadResult(imageUri, e);
        }
    }

    /** Once complete, see if ImageView is still around and set bitmap. */
    @Override
    protected void onPostExecute(LoadResult result) {
        // Delivered to the view only when not cancelled and the view is still reachable. Otherwise
        // the bitmap is recycled here.
        if (result != null) {
            boolean completeCalled = false;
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

    /** the result data of loading the bitmap */
    public static final class LoadResult {

        /** the loaded image uri */
        public final Uri uri;

        /** the loaded bitmap, null if error occurred during load */
        public final Bitmap bitmap;

        /** the degrees of rotation is needs to be in order to display the image correctly */
        public final int rotationDegrees;

        /** the error that occurred during the load of the bitmap, null if successful */
        public final Exception error;

        /** The initial sample size used to read the image. */
        public final int sampleSize;

        LoadResult(Uri uri, Bitmap bitmap, int sampleSize, int rotationDegrees) {
            this.uri = uri;
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
            this.rotationDegrees = rotationDegrees;
            this.error = null;
        }

        /**
         * Error results report sample size 0 and rotation 0, unlike ImageCropTask error results,
         * which use sample size 1.
         */
        LoadResult(Uri uri, Exception error) {
            this.uri = uri;
            this.bitmap = null;
            this.sampleSize = 0;
            this.rotationDegrees = 0;
            this.error = error;
        }
    }
}
