/*
 * Carries a titled list of YourBillSectionModel entries as a Parcelable. The no-argument
 * constructor leaves both fields null until the setters run. The parcel form writes the title,
 * then the typed list, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YourBillModel implements Parcelable {
    public static final Parcelable.Creator<YourBillModel> CREATOR = new Parcelable.Creator<YourBillModel>() {
        @Override
        public YourBillModel createFromParcel(Parcel source) {
            return new YourBillModel(source);
        }

        @Override
        public YourBillModel[] newArray(int size) {
            return new YourBillModel[size];
        }
    };
    private String title;
    /**
     * Parcelled with writeTypedList and createTypedArrayList, so a null list is restored as null
     * and each element is rebuilt through YourBillSectionModel.CREATOR.
     */
    private List<YourBillSectionModel> list;

    public YourBillModel() {
    }

    protected YourBillModel(Parcel in) {
        title = in.readString();
        list = in.createTypedArrayList(YourBillSectionModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(list);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<YourBillSectionModel> getList() {
        return list;
    }

    public void setList(List<YourBillSectionModel> list) {
        this.list = list;
    }
}
