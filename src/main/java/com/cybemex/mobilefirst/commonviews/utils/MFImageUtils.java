package com.cybemex.mobilefirst.commonviews.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.utils.DrawableUtils;
import com.cybemex.mobilefirst.commonviews.R;

import unnamed.StringUtils2;

public class MFImageUtils {


    public static final int IMAGE_TYPE_URL = 1001;
    public static final int IMAGE_TYPE_NAME = 1002;
    public static final String AMPERCENT = "&";

    /**
     * Returns the imageType based on the imageUri.
     * If imageUri contains http:// or https:// it is the URL type. Else it is a local drawable name.
     * @param imageUri imagePath
     * @return image type IMAGE_TYPE_URL if it is image Url. IMAGE_TYPE_NAME if it localImage
     * @throws IllegalArgumentException if imageType is empty or null
     */
    public static int getMFImageType(String imageUri){

        if(TextUtils.isEmpty(imageUri)){
            throw new IllegalArgumentException(" Image Uri is empty from server. Should be either URL or local imageName");
        }

        if(imageUri.toLowerCase().contains("http://") || imageUri.toLowerCase().contains("https://")){
            return IMAGE_TYPE_URL ;
        }else{
            return IMAGE_TYPE_NAME;
        }

    }

    /**
     * Sets the image to the image view. Internally it checks for IMAGE_TYPE_URL or IMAGE_TYPE_NAME;
     * URLs are loaded using glide, names are resolved as local drawables.
     */
    public static void setImageToImageView(ImageView imageView , String imageUri){
        if(StringUtils2.isEmpty(imageUri)){
            return ;
        }
        int mfImageType = getMFImageType(imageUri);
        switch(mfImageType){
            case IMAGE_TYPE_NAME :
                imageView.setImageResource(DrawableUtils.getResourceId(imageView.getContext(),imageUri));
                break;
            case IMAGE_TYPE_URL :
                Glide.with(imageView.getContext()).load(imageUri).error(R.drawable.mf_imageload_error).into(imageView);
                break;
        }
    }

    /**
     * Builds the notification image URL with the correct width and height
     */
    public static String buildImageUrlForNotification(String imageUrl, int width, int height) {
        if (StringUtils2.isEmpty(imageUrl)) {
            return null;
        }

        StringBuilder sb = new StringBuilder(imageUrl);
        if (sb.indexOf("?") == -1) {
            sb.append("?fmt=png-alpha");
        } else if (sb.indexOf("fmt=png-alpha") == -1) {
            sb.append("&fmt=png-alpha");
        }

        if (width > 0 && sb.indexOf("&wid=") == -1) {
            sb.append("&wid=").append(width);
        }

        if (height > 0 && sb.indexOf("&hei=") == -1) {
            sb.append("&hei=").append(height);
        }
        return sb.toString();
    }
}
