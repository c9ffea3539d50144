/*
 * Advisory block for the device picking screen that holds a list of bullet points, a heading and a
 * footnote. The class has no getters or setters, so its fields get values only from a Parcel. The
 * bullet list goes first as a typed list, followed by the heading and then the footnote.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IntlPickDeviceIncludeAdvisoryModel implements Parcelable{

    public static final Creator<IntlPickDeviceIncludeAdvisoryModel> CREATOR = new Creator<IntlPickDeviceIncludeAdvisoryModel>() {
        @Override
        public IntlPickDeviceIncludeAdvisoryModel createFromParcel(Parcel in) {
            return new IntlPickDeviceIncludeAdvisoryModel(in);
        }

        @Override
        public IntlPickDeviceIncludeAdvisoryModel[] newArray(int size) {
            return new IntlPickDeviceIncludeAdvisoryModel[size];
        }
    };
    private List<IntlPickDeviceIncludeBulletPointsModel> bulletPoints;
    private String heading;
    private String footnote;

    public IntlPickDeviceIncludeAdvisoryModel() {
    }

    protected IntlPickDeviceIncludeAdvisoryModel(Parcel in) {
        // Each bullet is rebuilt through IntlPickDeviceIncludeBulletPointsModel.CREATOR into an
        // ArrayList. This read has to come first because writeTypedList is the first write.
        bulletPoints = in.createTypedArrayList(IntlPickDeviceIncludeBulletPointsModel.CREATOR);
        heading = in.readString();
        footnote = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written so that it reads back as null, not as an empty list.
        dest.writeTypedList(bulletPoints);
        dest.writeString(heading);
        dest.writeString(footnote);
    }
}
