/*
 * Terms-and-conditions page data for Touch ID: title, message, disclaimer and one action, on top
 * of BaseResponse's fields, and the payload that TouchIDPageMapData wraps. Parceling writes the
 * superclass part first and then these four fields, and the parcel constructor reads them back in
 * the same order.
 */
package com.cybemex.mobilefirst.setup.models.account.secure;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class TouchIDPageMapTnCData extends BaseResponse implements Parcelable {

    private String title;
    private String message;
    private String disclaimer;
    /**
     * Parcelled with the other fields but has no getter in this class.
     */
    private Action action;

    public TouchIDPageMapTnCData(String pageType, String title, String message, String disclaimer, Action action) {
        // The title also serves as BaseResponse's screen heading, so the same string is held both
        // here and in the superclass.
        super(pageType, title);
        this.title = title;
        this.message = message;
        this.disclaimer = disclaimer;
        this.action= action;
    }

    protected TouchIDPageMapTnCData(Parcel in) {
        // super(in) must come first because writeToParcel writes the superclass part before title,
        // message, disclaimer and action.
        super(in);
        title = in.readString();
        message = in.readString();
        disclaimer = in.readString();
        // An action written as null by writeParcelable is read back as null.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android looks this field up by name; createFromParcel and newArray forward to the helpers
     * declared first.
     */
    public static final Creator<TouchIDPageMapTnCData> CREATOR = new Creator() {
        public TouchIDPageMapTnCData createModel(Parcel in) {
            return new TouchIDPageMapTnCData(in);
        }

        public TouchIDPageMapTnCData[] newModelArray(int size) {
            return new TouchIDPageMapTnCData[size];
        }

        @Override
        public TouchIDPageMapTnCData createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public TouchIDPageMapTnCData[] newArray(int size) {
            return newModelArray(size);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(disclaimer);
        dest.writeParcelable(action, flags);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDisclaimer() {
        return disclaimer;
    }
}
