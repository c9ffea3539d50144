/*
 * Converts between dp and pixels, reports the screen size in dp, and appends format and size
 * parameters to image URLs. It also loads images into ImageViews. loadImage sends a URI that
 * contains an http or https scheme to loadRemoteImage. loadRemoteImage clears both caches of the
 * VolleyRequestManager singleton, then requests the bitmap through that singleton's ImageLoader.
 * Any other URI only gets a transparent background.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

public class ImageUtils4 {
   public static float convertDIPToPixels(Context context, float dip) {
      // E.g. 16 dip at density 2.0 gives 32 px.
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
   }

   /**
    * Divides by densityDpi/160. For example, 480 px at 320 dpi gives 320/160 = 2, which is 240
    * dip.
    */
   public static float convertPixelsToDIP(Context context, int pixels) {
      return (float)pixels / ((float)context.getResources().getDisplayMetrics().densityDpi / 160.0F);
   }

   public static Point getScreenDimensionsInDIP(Context context) {
      Point dimensions;
      // From API 13 the configuration already holds the dp sizes. Older versions convert the
      // display's pixel sizes instead. Both paths truncate to int.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
         Configuration configuration = context.getResources().getConfiguration();
         dimensions = new Point(configuration.screenWidthDp, configuration.screenHeightDp);
      } else {
         DisplayMetrics metrics = new DisplayMetrics();
         ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
         int width = (int)convertPixelsToDIP(context, metrics.widthPixels);
         int height = (int)convertPixelsToDIP(context, metrics.heightPixels);
         dimensions = new Point(width, height);
      }

      return dimensions;
   }

   /**
    * Returns null for an empty url. Example: "img" with width 200 and height 0 gives
    * "img?fmt=png-alpha&wid=200". A url that already has "?" gets only the "&" parameters, and a
    * parameter that is already present is not added twice.
    */
   public static String buildImageUrl(String url, int width, int height) {
      String result;
      if(StringUtils2.isEmpty(url)) {
         result = null;
      } else {
         StringBuilder builder = new StringBuilder(url);
         if(builder.indexOf("?") == -1) {
            builder.append("?fmt=png-alpha");
         }

         if(width > 0 && builder.indexOf("&wid=") == -1) {
            builder.append("&wid=");
            builder.append(width);
         }

         if(height > 0 && builder.indexOf("&hei=") == -1) {
            builder.append("&hei=");
            builder.append(height);
         }

         result = builder.toString();
      }

      return result;
   }

   /**
    * Checks for an empty URI first, because getMFImageType throws on one. A local name (1002) sets
    * only a transparent background and no image.
    */
   public static void loadImage(ImageView imageView, String imageUri) {
      if(!StringUtils2.isEmpty(imageUri)) {
         switch(getMFImageType(imageUri)) {
         case 1001:
            loadRemoteImage(imageView.getContext(), imageView, imageUri);
            break;
         case 1002:
            imageView.setBackgroundResource(android.R.color.transparent);
            break;
         default:
            break;
         }
      }

   }

   public static int getMFImageType(String imageUri) {
      if(TextUtils.isEmpty(imageUri)) {
         throw new IllegalArgumentException(" Image Uri is empty from server. Should be either URL or local imageName");
      } else {
         return !imageUri.toLowerCase().contains("http://") && !imageUri.toLowerCase().contains("https://")?1002:1001;
      }
   }

   /**
    * Does nothing for a null view. An empty url gives a transparent background.
    */
   public static void loadRemoteImage(Context context, final ImageView imageView, final String url) {
      if(imageView != null) {
         if(StringUtils2.isNotEmpty(url)) {
            // Empties the disk and memory caches before every request, so this load is not served
            // from either of them.
            VolleyRequestManager.getInstance(context).clearCache();
            ImageLoader imageLoader = VolleyRequestManager.getInstance(context).getImageLoader();
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
               @Override
               public void onErrorResponse(VolleyError error) {
                  imageView.setBackgroundResource(android.R.color.transparent);
               }

               @Override
               public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
                  // Volley can call onResponse with a null bitmap while the request is still
                  // pending, so only a real bitmap is set.
                  if(container.getBitmap() != null) {
                     imageView.setImageBitmap(container.getBitmap());
                  }

               }
            };
            imageLoader.get(url, listener);
         } else {
            imageView.setBackgroundResource(android.R.color.transparent);
         }
      }

   }

   /**
    * "{Save} now" becomes "<b>Save</b> now". Each brace is replaced on its own, so braces that
    * don't pair give unbalanced tags. Null is returned unchanged.
    */
   public static String formatBoldTags(String text) {
      if(text != null) {
         text = text.replace("{", "<b>").replace("}", "</b>");
      }

      return text;
   }
}
