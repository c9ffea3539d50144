package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageViewUtils {

    private static String TAG = "jux";

    private ImageViewUtils() {

    }

    /**
     * This method is used to set the image to the imageView
     */
    public static void setImageToImageView(ImageView imageView, String imageUrl) {

        // A null view or empty URL leaves the view's current image unchanged.
        if (StringUtils2.isEmpty(imageUrl) || (imageView == null)) {
            FileLogger2.debug(TAG, "ImageUrl is empty return");
            return;
        }
        // The guard above rules out the exception that getMFImageType throws for empty input.
        switch (getMFImageType(imageUrl)) {
            case 1001:
                Glide.with(imageView.getContext())
                     .load(imageUrl).error(R.drawable.mf_imageload_error).into(imageView);
                break;
            case 1002:
                // The URL string is used as a drawable name. An unknown name resolves to 0.
                int resourceId = ResourceUtils.getResourceId(
                        imageView.getContext(),
                        imageUrl);
                imageView.setImageResource(resourceId);
                break;
            // getMFImageType returns only 1001 or 1002, so this branch is never taken.
            default:
        }
    }

    /**
     * This method is used to load image in fragment
     */
    public static void loadImageInFragment(ImageView ivIcon, String imageUrl) {
        // Unlike setImageToImageView, ivIcon is not null-checked. A null view with a non-empty URL
        // throws.
        if (StringUtils2.isEmpty(imageUrl)) {
            FileLogger2.debug(TAG, "ImageUrl in fragment is empty return");
            return;
        }

        switch (getMFImageType(imageUrl)) {
            case 1001:
                ImageUtils2.loadImage(ivIcon.getContext(), ivIcon, imageUrl);
                break;
            case 1002:
                int resourceId = ResourceUtils
                        .getResourceId(ivIcon.getContext(), imageUrl);
                ivIcon.setImageResource(resourceId);
                break;
            default:
        }
    }

    /**
     * This method is used to get the MobileFirst image type image or local
     * image: 1001 for an http(s) URL, 1002 for a local drawable name
     */
    public static int getMFImageType(String imageUri) {
        // Null and "" both throw, so callers must check for empty input first.
        if (TextUtils.isEmpty(imageUri)) {
            throw new IllegalArgumentException(
                    " Image Uri is empty from server. Should be either URL or local imageName");
        } else if (!imageUri.toLowerCase().contains("http://") && !imageUri.toLowerCase().contains(
                "https://")) {
            return 1002;
        } else {
            return 1001;
        }
    }

    /**
     * Tags the view with the given value (the URL of the image it shows) unless it already
     * carries a tag. A null view is ignored.
     */
    public static void setTagIfAbsent(ImageView imageView, String tag) {
        if (imageView != null && imageView.getTag() == null) {
            imageView.setTag(tag);
        }
    }

}
