package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;

/**
 *
 * Utils to add filters, scale and modify images in various ways
 */
public final class ImageUtils3 {
    private static final String TAG = "kkh";

    private ImageUtils3() {
    }

    /**
     * contentView must hold cardBackground as an ImageView. Below API 16 it also needs
     * lockBackground, which is shown in place of lowering the image alpha.
     */
    public static void grayOutCard(View contentView) {
        ImageView imageView = (ImageView) contentView.findViewById(AppResources10.Id.cardBackground);
        // Create a color matrix and set saturation to 0
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

        imageView.setColorFilter(filter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // setImageAlpha needs API 16; 0xF8 is 248 of 255, about 97% opacity.
            imageView.setImageAlpha(0xF8);
        } else {
            View lockBackground = contentView.findViewById(AppResources10.Id.lockBackground);
            lockBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a grayscrale filter to the supplied ImageView
     *
     * @param imageView the view to gray out
     */
    public static void grayOutImage(ImageView imageView) {
        // Create a color matrix and set saturation to 0
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

        imageView.setColorFilter(filter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imageView.setImageAlpha(0xF8);
        }
    }


    /**
     * Scales the bitmap to the specified height
     *
     * @param parentView    parent view required to lay out the column size and get the context
     * @param imageView     container to hold the billboard image
     * @param resource      billboard image
     * @param defaultHeight default height of the image container
     */
    public static void fitBitmapToView(View parentView, ImageView imageView, Bitmap resource, int defaultHeight) {
        int resourceHeight = resource.getHeight();
        FileLogger2.debug(TAG, "resourceHeight " + resourceHeight + " resourceWidth " + resource.getWidth());

        float aspectRatio = getAspectRatio(resource);
        int height = getTargetHeight(imageView, defaultHeight);

        // Images wider than twice their height keep the target height; all others use 1.3 times
        // the bitmap height.
        if (aspectRatio > 2.0) {
            //do nothing, will use already set height
        } else {
            height = (int) (resourceHeight * 1.3);
        }

        FileLogger2.debug(TAG, "aspectRatio " + aspectRatio);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Width follows the aspect ratio. A 400 x 200 bitmap (ratio exactly 2) gets height 260 and
        // width 520.
        int newWidth = (int) (aspectRatio * height);
        int maxWidth;
        if (CommonUtils.isTablet()) {
            maxWidth = LayoutUtils.getColumnWidth(parentView.getContext(), 3);
        } else {
            maxWidth = LayoutUtils.getColumnWidth(parentView.getContext(), 2);
        }

        // Example: maxWidth 500 and height 260 give width 400 and height (int)(400 / 2.0) = 200.
        if (newWidth > maxWidth) {
            newWidth = (int) (maxWidth * .80);
            height = (int) (newWidth / aspectRatio);
        }

        params.width = newWidth;
        params.height = height;
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(resource, newWidth, height, true));
        FileLogger2.debug(TAG, " newHeight " + height + " newWidth " + newWidth);
    }

    /**
     * A zero-height bitmap yields Infinity, or NaN when the width is also zero.
     */
    private static float getAspectRatio(Bitmap resource) {
        return resource.getWidth() / (float) resource.getHeight();
    }

    /**
     * Order: measured view height, then the detail_header_logo_height dimension; defaultHeight is
     * used only when getContext returns null.
     */
    private static int getTargetHeight(ImageView imageView, int defaultHeight) {
        int height = imageView.getHeight();
        if (height != 0) {
            return height;
        }
        if (imageView.getContext() != null) {
            return (int) imageView.getContext().getResources().getDimension(AppResources10.Dimen.detail_header_logo_height);
        } else {
            return defaultHeight;
        }
    }

    /**
     * Sets a scaled copy of the bitmap, at its own size, on the view
     *
     * @param imageView the target view
     * @param resource  the bitmap to show
     */
    public static void setScaledBitmap(ImageView imageView, Bitmap resource) {
        int width = resource.getWidth();
        int height = resource.getHeight();
        FileLogger2.debug("Test", "width " + width + " height " + height);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(resource, width, height, true));
    }

}
