/*
 * Holds eight display strings for a grandfathered international plan and carries them through a
 * Parcel. Instances are built empty by the public constructor and filled by the setters, or
 * rebuilt by the protected Parcel constructor via CREATOR. The write and read methods handle the
 * fields in one fixed order: headline, data, min, text, then the four extra info strings.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class IntlPlanGrandFatheredPlanDetailsModel implements Parcelable {

    private String headline;
    private String data;
    private String min;
    private String text;
    private String extraInfo1;
    private String extraInfo2;
    private String extraInfo3;
    private String extraInfo4;
    /**
     * Leaves every field null; callers fill them with the setters.
     */
    public IntlPlanGrandFatheredPlanDetailsModel() {

    }
    public String getHeadline() {
        return this.headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMin() {
        return this.min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getExtraInfo1() {
        return extraInfo1;
    }

    public void setExtraInfo1(String extraInfo1) {
        this.extraInfo1 = extraInfo1;
    }

    public String getExtraInfo2() {
        return extraInfo2;
    }

    public void setExtraInfo2(String extraInfo2) {
        this.extraInfo2 = extraInfo2;
    }

    public String getExtraInfo3() {
        return extraInfo3;
    }

    public void setExtraInfo3(String extraInfo3) {
        this.extraInfo3 = extraInfo3;
    }

    public String getExtraInfo4() {
        return extraInfo4;
    }

    public void setExtraInfo4(String extraInfo4) {
        this.extraInfo4 = extraInfo4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is one string in the Parcel, and null is preserved because writeString and
        // readString both carry null.
        dest.writeString(this.headline);
        dest.writeString(this.data);
        dest.writeString(this.min);
        dest.writeString(this.text);
        dest.writeString(this.extraInfo1);
        dest.writeString(this.extraInfo2);
        dest.writeString(this.extraInfo3);
        dest.writeString(this.extraInfo4);
    }

    protected IntlPlanGrandFatheredPlanDetailsModel(Parcel in) {
        // Must read in the same order as writeToParcel. Since all eight values are strings, any
        // mismatch swaps text between fields with no error; for example, reading data before
        // headline would show the data value as the headline.
        this.headline = in.readString();
        this.data = in.readString();
        this.min = in.readString();
        this.text = in.readString();
        this.extraInfo1 = in.readString();
        this.extraInfo2 = in.readString();
        this.extraInfo3 = in.readString();
        this.extraInfo4 = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel hands the Parcel
     * to the protected constructor, and newArray backs typed array reads.
     */
    public static final Creator<IntlPlanGrandFatheredPlanDetailsModel> CREATOR = new Creator<IntlPlanGrandFatheredPlanDetailsModel>() {
        @Override
        public IntlPlanGrandFatheredPlanDetailsModel createFromParcel(Parcel in) {
            return new IntlPlanGrandFatheredPlanDetailsModel(in);
        }

        @Override
        public IntlPlanGrandFatheredPlanDetailsModel[] newArray(int size) {
            return new IntlPlanGrandFatheredPlanDetailsModel[size];
        }
    };
}
