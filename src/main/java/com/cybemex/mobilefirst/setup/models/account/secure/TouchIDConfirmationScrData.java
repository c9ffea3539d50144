/*
 * Plain parcelable holder for a Touch ID confirmation screen's title, message, image URL and one
 * text-button action. The parcel constructor reads the three strings and then the action in the
 * order writeToParcel writes them, with no superclass data in front of them.
 */
package com.cybemex.mobilefirst.setup.models.account.secure;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.TextButtonOpenPageAction;

public class TouchIDConfirmationScrData implements Parcelable {

    private String title;
    private String message;
    /**
     * Parcelled with the other fields but not exposed by any getter in this class.
     */
    private String imageURL;
    private TextButtonOpenPageAction  buttonAction;

    public TouchIDConfirmationScrData(String title, String message, String imageURL, TextButtonOpenPageAction  action) {
        this.title = title;
        this.message = message;
        this.imageURL = imageURL;
        this.buttonAction = action;
    }

    /**
     * Null strings and a null action survive the round trip as null, since readString and
     * readParcelable return null for values written as null.
     */
    protected TouchIDConfirmationScrData(Parcel in) {
        title = in.readString();
        message = in.readString();
        imageURL = in.readString();
        buttonAction = in.readParcelable(TextButtonOpenPageAction.class.getClassLoader());
    }

    /**
     * Android finds this field by name when unparcelling; both overrides forward to the
     * createModel and newModelArray helpers.
     */
    public static final Creator<TouchIDConfirmationScrData> CREATOR = new Creator() {
        @Override
        public TouchIDConfirmationScrData createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public TouchIDConfirmationScrData[] newArray(int size) {
            return newModelArray(size);
        }

        public TouchIDConfirmationScrData createModel(Parcel parcel) {
            return new TouchIDConfirmationScrData(parcel);
        }

        public TouchIDConfirmationScrData[] newModelArray(int size) {
            return new TouchIDConfirmationScrData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageURL);
        dest.writeParcelable(buttonAction,flags);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public TextButtonOpenPageAction getButtonAction() {
        return buttonAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
