/*
 * Page data for a monthly bill breakdown: a sub-heading, footnote, image name, disclaimer and a
 * list of review sections, on top of a SetupPageModel. It is built by copying an existing
 * SetupPageModel, and the setters then fill the extra fields. The parcel form is the base fields
 * followed by four strings and a typed list, read back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class MyPlanMonthlyBillPageModel extends SetupPageModel implements Parcelable {

    String subHeading;
    String footnote;
    String imageName;
    String disclaimer;
    List<MyPlanMonthlyBillReviewItemModel> reviewItems;

    public MyPlanMonthlyBillPageModel(final SetupPageModel pageModel) {
        // Copies the given page through the base copy constructor; the extra fields stay null
        // until set.
        super(pageModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.subHeading);
        dest.writeString(this.footnote);
        dest.writeString(this.imageName);
        dest.writeString(this.disclaimer);
        // In typed-list form only each section's contents are written, and a null list is stored
        // as -1.
        dest.writeTypedList(this.reviewItems);
    }

    protected MyPlanMonthlyBillPageModel(Parcel in) {
        super(in);
        this.subHeading = in.readString();
        this.footnote = in.readString();
        this.imageName = in.readString();
        this.disclaimer = in.readString();
        // MyPlanMonthlyBillReviewItemModel.CREATOR reads each element in the format written by
        // writeTypedList above; a list written as -1 comes back null.
        this.reviewItems = in.createTypedArrayList(MyPlanMonthlyBillReviewItemModel.CREATOR);
    }

    public static final Creator<MyPlanMonthlyBillPageModel> CREATOR = new Creator<MyPlanMonthlyBillPageModel>() {
        @Override
        public MyPlanMonthlyBillPageModel createFromParcel(Parcel source) {
            return new MyPlanMonthlyBillPageModel(source);
        }

        @Override
        public MyPlanMonthlyBillPageModel[] newArray(int size) {
            return new MyPlanMonthlyBillPageModel[size];
        }
    };

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public List<MyPlanMonthlyBillReviewItemModel> getReviewItems() {
        return reviewItems;
    }

    public void setReviewItems(List<MyPlanMonthlyBillReviewItemModel> reviewItems) {
        this.reviewItems = reviewItems;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }


    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }
}
