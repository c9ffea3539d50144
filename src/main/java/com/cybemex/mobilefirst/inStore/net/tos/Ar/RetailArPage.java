/*
 * Describes one AR retail page as sent in JSON: its page type and parent page type, a title, an
 * image URL, a message, a screen heading and the order in which its modules are listed. Gson fills
 * the fields by their SerializedName keys. The Parcelable methods copy the same seven values in a
 * fixed order so the page can be passed between Android components.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailArPage implements Parcelable{
    @SerializedName("pageType")
    @Expose
    private String pageType;
    @SerializedName("parentPageType")
    @Expose
    private String parentPageType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    /**
     * writeStringList and createStringArrayList keep element order, so a page rebuilt from a
     * parcel lists its modules in the same sequence. A list written as null is read back as null.
     */
    @SerializedName("moduleOrder")
    @Expose
    private List<String> moduleOrder = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;

    /**
     * Reads in the order writeToParcel writes: four strings, then the module list, then message
     * and screenHeading. Changing one side alone misaligns every later field.
     */
    protected RetailArPage(Parcel in) {
        pageType = in.readString();
        parentPageType = in.readString();
        title = in.readString();
        imageURL = in.readString();
        moduleOrder = in.createStringArrayList();
        message = in.readString();
        screenHeading = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(parentPageType);
        dest.writeString(title);
        dest.writeString(imageURL);
        dest.writeStringList(moduleOrder);
        dest.writeString(message);
        dest.writeString(screenHeading);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RetailArPage> CREATOR = new Parcelable.Creator<RetailArPage>() {
        @Override
        public RetailArPage createFromParcel(Parcel in) {
            return new RetailArPage(in);
        }

        @Override
        public RetailArPage[] newArray(int size) {
            return new RetailArPage[size];
        }
    };

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public List<String> getModuleOrder() {
        return moduleOrder;
    }

    public void setModuleOrder(List<String> moduleOrder) {
        this.moduleOrder = moduleOrder;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }
}
