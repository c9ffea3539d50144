/*
 * Carries an attachment header's text, image name and attachment image, either copied from an
 * AttachmentContent or restored from a Parcel. writeToParcel and the Parcel constructor handle the
 * same three strings in the same order, so they must change together.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AttachmentContent;

public class HeaderModel implements Parcelable{
    /**
     * A null attachment leaves all three fields null instead of failing.
     */
    public HeaderModel(AttachmentContent attachment) {
        if(attachment!=null)
        {
            this.text = attachment.getText();
            this.imageName = attachment.getImageName();
            this.attachmentImage = attachment.getAttachmentImage();
        }

    }

    private String text;
    private String imageName;
    private String attachmentImage;

    public String getText() {return  text ;}
    public String getImageName() {return imageName;}
    public String getAttachmentImage() {return attachmentImage;}

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
        out.writeString(imageName);
        out.writeString(attachmentImage);
    }

    public static final Creator<HeaderModel> CREATOR = new Creator<HeaderModel>() {
        public HeaderModel createFromParcel(Parcel in) {
            return new HeaderModel(in);
        }

        public HeaderModel[] newArray(int size) {
            return new HeaderModel[size];
        }
    };

    /**
     * Reads text, imageName and attachmentImage in the order writeToParcel writes them.
     */
    protected HeaderModel(Parcel in) {
        this.text = in.readString();
        this.imageName = in.readString();
        this.attachmentImage = in.readString();
    }
}
