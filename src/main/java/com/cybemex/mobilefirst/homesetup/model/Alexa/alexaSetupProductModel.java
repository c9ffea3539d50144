/*
 * Holds a title, a message and one setup link for a product entry. It is built through the no-arg
 * constructor or rebuilt from a Parcel. writeToParcel writes title, message and link in the same
 * order the Parcel constructor reads them.
 */
package com.cybemex.mobilefirst.homesetup.model.Alexa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class alexaSetupProductModel implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    private alexaSetupLinksModel link;

    protected alexaSetupProductModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        // The nested link's class loader is passed so its Parcelable class can be resolved when
        // the parcel is read. A null link written by writeParcelable comes back as null.
        link = in.readParcelable(alexaSetupLinksModel.class.getClassLoader());
    }

    public static final Creator<alexaSetupProductModel> CREATOR = new Creator<alexaSetupProductModel>() {
        @Override
        public alexaSetupProductModel createFromParcel(Parcel in) {
            return new alexaSetupProductModel(in);
        }

        @Override
        public alexaSetupProductModel[] newArray(int size) {
            return new alexaSetupProductModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeParcelable(link, flags);
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public alexaSetupProductModel() {
    }

    public alexaSetupLinksModel getLink() {
        return link;
    }

    public void setLink(alexaSetupLinksModel link) {
        this.link = link;
    }


}
