/*
 * Models one link entry with an image, a title, a URL, a page type and several optional yes/no
 * flags, filled from JSON and passed between Android components as a Parcelable. writeToParcel
 * writes presentationStyle and five flag bytes, then calls writeTailFields for the remaining
 * strings and the isSelected byte. The Parcel constructor reads the same sequence in one pass, so
 * any change on either side must keep the two sequences identical. extraParameters is never
 * written to or read from the parcel, so getExtraParameters returns null on an instance rebuilt by
 * CREATOR.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ExtenderImageLink implements Parcelable
{
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;
    @Expose
    @SerializedName("tryToReplaceFirst")
    private Boolean tryToReplaceFirst;
    @Expose
    @SerializedName("disableAction")
    private Boolean disableAction;
    @Expose
    @SerializedName("imageName")
    private String imageName;
    @Expose
    @SerializedName("imageURL")
    private String imageURL;
    @Expose
    @SerializedName("openInWebview")
    private Boolean openInWebview;
    @Expose
    @SerializedName("hideUrl")
    private Boolean hideUrl;
    /**
     * Separate from the "selected" field below: each comes from its own JSON key and has its own
     * byte in the parcel.
     */
    @Expose
    @SerializedName("isSelected")
    private Boolean isSelected;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("selected")
    private Boolean selected;
    @Expose
    @SerializedName("appContext")
    private String appContext;
    @Expose
    @SerializedName("message")
    private String message;

    protected ExtenderImageLink(Parcel in) {
        this.presentationStyle = in.readString();
        // Each flag byte decodes as 0 to null, 1 to true and anything else to false. The order of
        // these five reads mirrors the first five writeByte calls in writeToParcel.
        byte temptryToReplaceFirst = in.readByte();
        this.tryToReplaceFirst = temptryToReplaceFirst == 0 ? null : temptryToReplaceFirst == 1;
        byte tmpdisableAction = in.readByte();
        this.disableAction = tmpdisableAction == 0 ? null : tmpdisableAction == 1;
        byte tmpopenInWebview = in.readByte();
        this.openInWebview = tmpopenInWebview == 0 ? null : tmpopenInWebview == 1;
        byte temphideUrl = in.readByte();
        this.hideUrl = temphideUrl == 0 ? null : temphideUrl == 1;
        byte tempselected = in.readByte();
        this.selected = tempselected == 0 ? null : tempselected == 1;
        // From here the reads follow writeTailFields: five strings, then the isSelected byte, then
        // imageName and message.
        this.pageType = in.readString();
        this.imageURL = in.readString();
        this.appContext = in.readString();
        this.actionType = in.readString();
        this.title = in.readString();
        byte tmpIsSelected = in.readByte();
        this.isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
        this.imageName = in.readString();
        this.message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.presentationStyle);
        // Every flag in this class uses the same encoding: null writes 0, true writes 1 and false
        // writes 2, so a value missing from the JSON comes back from the parcel as null.
        dest.writeByte(this.tryToReplaceFirst == null ? (byte) 0 : this.tryToReplaceFirst ? (byte) 1 : (byte) 2);
        dest.writeByte(this.disableAction == null ? (byte) 0 : this.disableAction ? (byte) 1 : (byte) 2);
        dest.writeByte(this.openInWebview == null ? (byte) 0 : this.openInWebview ? (byte) 1 : (byte) 2);
        dest.writeByte(this.hideUrl == null ? (byte) 0 : this.hideUrl ? (byte) 1 : (byte) 2);
        dest.writeByte(this.selected == null ? (byte) 0 : this.selected ? (byte) 1 : (byte) 2);
        // This must stay the last step, because the constructor reads the tail fields right after
        // the fifth flag byte.
        writeTailFields(dest, flags);
    }

    /**
     * Writes the second half of the parcel layout. Its order is fixed by the reads from pageType
     * through message in the constructor.
     */
    private void writeTailFields(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.imageURL);
        dest.writeString(this.appContext);
        dest.writeString(this.actionType);
        dest.writeString(this.title);
        dest.writeByte(this.isSelected == null ? (byte) 0 : this.isSelected ? (byte) 1 : (byte) 2);
        dest.writeString(this.imageName);
        dest.writeString(this.message);
    }

    public static final Creator<ExtenderImageLink> CREATOR = new Creator<ExtenderImageLink>() {
        @Override
        public ExtenderImageLink createFromParcel(Parcel source) {
            return new ExtenderImageLink(source);
        }

        @Override
        public ExtenderImageLink[] newArray(int size) {
            return new ExtenderImageLink[size];
        }
    };

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getPageType() {
        return pageType;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getAppContext() {
        return appContext;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
