/*
 * Image helpers. buildImageUrl adds format and size query parameters to an image URL. loadImage
 * fetches a URL into an ImageView through the shared Volley image loader, with an error drawable
 * on failure. calculateHeight scales a width by an aspect ratio.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

public final class ImageUtils2 {

    private static final String TAG = "jvc";

    private ImageUtils2() {

    }

    /**
     * A URL without "?" first gets "?fmt=png-alpha"; width and height are appended only when
     * positive and not already present. For example, "img.png", 200, 0 gives
     * "img.png?fmt=png-alpha&wid=200". Empty input returns null.
     */
    public static String buildImageUrl(String imageURL, int width, int height) {
        String url = null;

        if (!StringUtils2.isEmpty(imageURL)) {
            StringBuilder urlBuilder = new StringBuilder(imageURL);
            int index = urlBuilder.indexOf("?");
            if ( index == -1 ) {
                urlBuilder.append("?fmt=png-alpha");
            }
            if (width > 0 && urlBuilder.indexOf("&wid=") == -1) {
                urlBuilder.append("&wid=");
                urlBuilder.append(width);
            }
            if (height > 0 && urlBuilder.indexOf("&hei=") == -1) {
                urlBuilder.append("&hei=");
                urlBuilder.append(height);
            }

            url = urlBuilder.toString();
        }

        return url;
    }


    public static void loadImage(Context context, final ImageView imageView, String imageUrl) {
        if(imageView != null) {
            if (StringUtils2.isNotBlank(imageUrl)) {
                ImageLoader imageLoader = VolleyManager3.getInstance(context).getImageLoader();
                imageView.setVisibility(View.VISIBLE);
                imageLoader.get(imageUrl, new ImageLoader.ImageListener() {

                    @Override
                    public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
                        // The loader can call onResponse before a bitmap is ready, so a null
                        // bitmap is skipped and the view keeps its current image.
                        if(container.getBitmap() != null) {
                            imageView.setImageBitmap(container.getBitmap());
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        imageView.setImageResource(R.drawable.mf_imageload_error);
                    }

                });
            } else {
                imageView.setImageResource(R.drawable.mf_imageload_error);
            }
        }
    }

    /**
     * Integer division truncates: width 1080 at 16:9 gives 9720 / 16 = 607. A widthRatio of 0
     * throws ArithmeticException.
     */
    public static int calculateHeight(int width, int widthRatio, int heightRatio) {
        int height = (heightRatio * width) / widthRatio;
        FileLogger2.debug(TAG, "Calculated Height:: " + height + " Width:: " + width + " Width Ratio:: " + widthRatio + " Height Ratio:: " + heightRatio);
        return height;
    }

}
