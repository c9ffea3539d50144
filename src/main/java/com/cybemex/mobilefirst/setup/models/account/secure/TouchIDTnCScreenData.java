/*
 * Three strings, heading, body and footer, for the Touch ID terms screen, held with getters and
 * carried through a parcel. writeToParcel and the parcel constructor use the same order, heading
 * then body then footer, so reordering only one of them would swap the texts on the rebuilt
 * object.
 */
package com.cybemex.mobilefirst.setup.models.account.secure;

import android.os.Parcel;
import android.os.Parcelable;

public class TouchIDTnCScreenData implements Parcelable {

    private String heading;
    private String body;
    private String footer;

    public TouchIDTnCScreenData(String heading, String body, String footer) {
        this.heading = heading;
        this.body = body;
        this.footer = footer;
    }

    /**
     * Any of the three may be null; readString returns null where writeString wrote null.
     */
    protected TouchIDTnCScreenData(Parcel in) {
        heading = in.readString();
        body = in.readString();
        footer = in.readString();
    }

    /**
     * Android locates this static field by name; its overrides forward to the two helper methods.
     */
    public static final Creator<TouchIDTnCScreenData> CREATOR = new Creator() {
        @Override
        public TouchIDTnCScreenData createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public TouchIDTnCScreenData[] newArray(int size) {
            return newModelArray(size);
        }

        public TouchIDTnCScreenData createModel(Parcel parcel) {
            return new TouchIDTnCScreenData(parcel);
        }

        public TouchIDTnCScreenData[] newModelArray(int size) {
            return new TouchIDTnCScreenData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(body);
        dest.writeString(footer);
    }

    public String getHeading() {
        return heading;
    }

    public String getBody() {
        return body;
    }

    public String getFooter() {
        return footer;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
