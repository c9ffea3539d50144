/*
 * Parcels the data for one plan list entry. This covers image, title, amount, message, four
 * labels, a highlight flag, a sub-message and a list of section details.
 */
package com.cybemex.mobilefirst.billnpayment.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlanListObjModel implements Parcelable{
    private String imageName;
    private String title;
    private String amount;
    private String message;
    private String firstLabel;
    private String secondLabel;
    private String thirdLabel;
    private String fourthLabel;
    private boolean highlighted;

    private String subMessage;
    private List<SectionDetailModel> sections;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageName);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(message);
        dest.writeString(firstLabel);
        dest.writeString(secondLabel);
        dest.writeString(thirdLabel);
        dest.writeString(fourthLabel);
        // The flag goes out as an int of 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(highlighted ? 1 : 0);
        dest.writeString(subMessage);
        // writeList writes each section along with its type. On reading, sections is always a
        // fresh list, so a null list written here comes back empty rather than null.
        dest.writeList(sections);
    }

    public static final Creator<PlanListObjModel> CREATOR = new Creator<PlanListObjModel>() {
        @Override
        public PlanListObjModel createFromParcel(Parcel in) {
            return new PlanListObjModel(in);
        }

        @Override
        public PlanListObjModel[] newArray(int size) {
            return new PlanListObjModel[size];
        }
    };

    protected PlanListObjModel(Parcel in) {
        imageName = in.readString();
        title = in.readString();
        amount = in.readString();
        message = in.readString();
        firstLabel = in.readString();
        secondLabel = in.readString();
        thirdLabel = in.readString();
        fourthLabel = in.readString();
        highlighted = (in.readInt() == 1);
        subMessage = in.readString();
        sections = new ArrayList<>();
        // Passing SectionDetailModel's class loader lets readList rebuild each element through
        // that class's CREATOR.
        in.readList(sections, SectionDetailModel.class.getClassLoader());
    }


}
