/*
 * One review section of the monthly bill: a heading, a description and a list of line items. It is
 * parceled as two strings followed by a typed list, and MyPlanMonthlyBillPageModel reads its list
 * of sections through this CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyPlanMonthlyBillReviewItemModel implements Parcelable {

    String heading;
    String description;
    List<MyPlanMonthlyBillItemModel> items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.heading);
        dest.writeString(this.description);
        // In typed-list form each MyPlanMonthlyBillItemModel writes only its contents, so reading
        // relies on that type's CREATOR; a null list is written as -1.
        dest.writeTypedList(this.items);
    }

    protected MyPlanMonthlyBillReviewItemModel(Parcel in) {
        this.heading = in.readString();
        this.description = in.readString();
        // Reads in the same order as writeToParcel: heading, description, then items, which is
        // null if a null list was written.
        this.items = in.createTypedArrayList(MyPlanMonthlyBillItemModel.CREATOR);
    }

    public static final Creator<MyPlanMonthlyBillReviewItemModel> CREATOR = new Creator<MyPlanMonthlyBillReviewItemModel>() {
        @Override
        public MyPlanMonthlyBillReviewItemModel createFromParcel(Parcel source) {
            return new MyPlanMonthlyBillReviewItemModel(source);
        }

        @Override
        public MyPlanMonthlyBillReviewItemModel[] newArray(int size) {
            return new MyPlanMonthlyBillReviewItemModel[size];
        }
    };

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<MyPlanMonthlyBillItemModel> getItems() {
        return items;
    }

    public void setItems(List<MyPlanMonthlyBillItemModel> items) {
        this.items = items;
    }

    /**
     * Leaves heading, description and items null for the setters to fill.
     */
    public MyPlanMonthlyBillReviewItemModel() {
    }
}
