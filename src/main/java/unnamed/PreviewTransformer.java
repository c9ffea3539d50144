/*
 * Builds the TextureView matrix that turns the camera preview upright for the display and scales
 * it to cover the view. It maps the view rectangle onto a preview-sized rectangle centered in the
 * view. It then rotates by the negated sensor orientation, sign-flipped for front cameras, plus
 * the display angle. Finally it scales uniformly around the view center by the larger of the two
 * axis ratios.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.TextureView;

import com.scandit.base.camera.SbICamera;

@TargetApi(21)
public class PreviewTransformer {
    /*
     * Rotate the camera image so that it is upright when the display is
     * rotated by the given angle.
     */
    public static void applyTransform(final TextureView textureView,
                               final int angle,
                               final Context context,
                               final Camera2Controller controller) {
        int cameraRot;
        // Starts with width and height exchanged, which fits portrait: a 1920 x 1080 preview
        // becomes 1080 wide and 1920 high. Any other orientation undoes the swap.
        int previewWidth = controller.getPreviewSize().height;
        int previewHeight = controller.getPreviewSize().width;

        int deviceOrientation = DisplayUtils.getDeviceOrientation(context);
        if (deviceOrientation != Configuration.ORIENTATION_PORTRAIT) {
            // not in portrait: swap the preview dimensions.
            int tmp = previewHeight;
            previewHeight = previewWidth;
            previewWidth = tmp;
        }

        RectF textureRect = new RectF(0, 0, previewWidth, previewHeight);

        int textureWidth = textureView.getWidth();
        int textureHeight = textureView.getHeight();
        RectF previewRect =
                new RectF(0, 0, textureWidth, textureHeight);
        float centerX = previewRect.centerX();
        float centerY = previewRect.centerY();

        textureRect.offset(centerX - textureRect.centerX(),
                centerY - textureRect.centerY());

        //Set matrix to move the textureRect into the view rect
        final Matrix matrix = new Matrix();
        // FILL maps the view rectangle onto the centered preview rectangle, stretching each axis
        // on its own before the rotation.
        matrix.setRectToRect(previewRect, textureRect, Matrix.ScaleToFit.FILL);

        cameraRot = -controller.getSensorOrientation();
        if (controller.isFrontFacing()) cameraRot = -cameraRot;
        cameraRot += angle;
        cameraRot = SbICamera.zV(cameraRot);

        matrix.postRotate(cameraRot, centerX, centerY);

        // Scale the view to show as much as possible
        if (cameraRot % 180 == 0) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        // Taking the larger ratio makes both axes cover the view. For example, a 1080 x 2340 view
        // with a 1080 x 1920 preview and a rotation of 90 has no swap, giving max(2340/1080,
        // 1080/1920), about 2.17.
        float scale = Math.max((float)textureHeight / previewWidth,
                (float)textureWidth / previewHeight);
        matrix.postScale(scale, scale, centerX, centerY);

        // setTransform is posted to the view, because applyRotation reaches this method on the
        // camera handler thread.
        textureView.post(new Runnable() {

            public void run() {
                textureView.setTransform(matrix);
            }
        });

    }
}
