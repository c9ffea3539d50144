/*
 * Base for in-app notification presenters that show an image. loadImage downloads a bitmap on
 * ApiHelper's secondary Volley queue, sized to the screen, and passes the result or an error flag
 * to the subclass's onImageLoaded. showBitmap then fits that bitmap into an ImageView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

import java.util.Locale;

abstract class BaseInAppImage extends BaseInAppNotificationPresenter {

    protected BaseInAppImage(Context context, InAppPayload payload, boolean isOverlay) {
        super(context, payload, isOverlay);
    }

    protected final void loadImage(final String url) {
        // Volley decodes the image to fit within the screen width and height using CENTER_INSIDE,
        // in ARGB_4444 (two bytes per pixel).
        final ImageRequest imageLoader = new ImageRequest(
                url,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        // A null bitmap is reported like a failed load.
                        if (response != null)
                            onImageLoaded(response, false);
                        else
                            onImageLoaded(null, true);
                    }
                },
                EngageUtils.getScreenWidth(getContext()),
                EngageUtils.getScreenHeight(getContext()),
                ImageView.ScaleType.CENTER_INSIDE,
                Bitmap.Config.ARGB_4444,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String.format(Locale.US, "Error loading image URL=%s", url);
                        Log.w("ENGAGE-BaseInAppImg", "Error loading in app notification image");
                        // Failures also reach onImageLoaded, so the subclass gets a callback
                        // either way.
                        onImageLoaded(null, true);
                    }
                });

        ApiHelper.getInstance(getContext()).getSecondaryRequestQueue().add(imageLoader);
    }

    protected final void showBitmap(Bitmap bitmap, ImageView imageView) {
        if (imageView == null)
            return;

        if (bitmap != null) {
            // A bitmap shorter than the view shrinks the view to the bitmap's height. Otherwise,
            // except for full-screen background image messages, the height is capped at 60% of the
            // screen on large screens and 45% elsewhere. For example, on a 2000 px screen that is
            // not large, a taller bitmap gets a view height of 900.
            if (bitmap.getHeight() < imageView.getLayoutParams().height) {
                String.format(Locale.US, "Setting image height to bitmap Height=%d", bitmap.getHeight());
                imageView.getLayoutParams().height = bitmap.getHeight();
            } else if (getNotification().content3.notificationType != EngageConstants.Config.DisplayType.FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE) {
                bitmap.getHeight();
                int maxHeight = ((int) (EngageUtils.getScreenHeight(getContext()) * (EngageUtils.isLargeScreen() ? 0.6f : 0.45f)));
                if (bitmap.getHeight() > maxHeight) {
                    String.format(Locale.US, "Setting image height to MaxHeight=%s", maxHeight);
                    imageView.getLayoutParams().height = maxHeight;
                }
            }
            imageView.setImageBitmap(bitmap);
        } else
            imageView.setVisibility(View.GONE);
    }

    abstract protected void onImageLoaded(Bitmap bitmap, boolean hasError);
}
