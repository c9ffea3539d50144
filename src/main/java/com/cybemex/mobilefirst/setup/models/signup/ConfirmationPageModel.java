package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

/**
 * Page data for the confirmation step: three strings (confirmation id, email, image name)
 * parcelled after the base page fields. Getters expose the id and the image name.
 */
public class ConfirmationPageModel extends SetupPageModel {
    String confirmationId;
    String email;
    String imageName;

    public String getConfirmationId() {
        return confirmationId;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(confirmationId);
        dest.writeString(email);
        dest.writeString(imageName);
    }

    /**
     * Confirmation id, email and image name are read in the order writeToParcel writes them. Since
     * this is the only constructor, these fields get values only from a parcel.
     */
    protected ConfirmationPageModel(Parcel in) {
        super(in);
        confirmationId = in.readString();
        email = in.readString();
        imageName = in.readString();
    }

    public static final Creator<ConfirmationPageModel> CREATOR = new Creator<ConfirmationPageModel>() {
        @Override
        public ConfirmationPageModel createFromParcel(Parcel in) {
            return new ConfirmationPageModel(in);
        }

        @Override
        public ConfirmationPageModel[] newArray(int size) {
            return new ConfirmationPageModel[size];
        }
    };
}
