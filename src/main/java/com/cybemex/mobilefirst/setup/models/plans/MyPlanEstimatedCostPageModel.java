/*
 * Extends SetupPageModel with cost-display strings and a list of bill review items, and parcels
 * these after the base page. Values are plain strings with no parsing or formatting here. Every
 * extra field starts null until it is set through the setters or by code in the same package.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

/**
 * Page of an estimated (or total) plan cost: the amount with its suffix and description, an
 * optional original cost, icon and discount text, and the grouped bill lines behind the amount.
 */
public class MyPlanEstimatedCostPageModel extends SetupPageModel implements Parcelable {

    /**
     * Package-private fields. The amounts are text, and no arithmetic or formatting is done on
     * them in this class.
     */
    String value;
    String originalCostValue;
    String imageName;
    String discountDescription;
    String valueDescription;
    String valueSuffix;
    List<MyPlanMonthlyBillReviewItemModel> billReviewItems;

    /**
     * Passes the given page to the superclass constructor; the cost fields are not taken from it
     * and stay null.
     */
    public MyPlanEstimatedCostPageModel(final SetupPageModel pageModel) {
        super(pageModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base page fields come first; the Parcel constructor reads in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.value);
        dest.writeString(this.originalCostValue);
        dest.writeString(this.imageName);
        dest.writeString(this.discountDescription);
        dest.writeString(this.valueDescription);
        dest.writeString(this.valueSuffix);
        // The bill items are written without class names and rebuilt with the
        // MyPlanMonthlyBillReviewItemModel CREATOR in the Parcel constructor; a null list comes
        // back as null.
        dest.writeTypedList(this.billReviewItems);
    }

    protected MyPlanEstimatedCostPageModel(Parcel in) {
        super(in);
        // All six fields are strings, so swapping two reads here, or two writes in writeToParcel,
        // would silently exchange their values with no error.
        this.value = in.readString();
        this.originalCostValue = in.readString();
        this.imageName = in.readString();
        this.discountDescription = in.readString();
        this.valueDescription = in.readString();
        this.valueSuffix = in.readString();
        this.billReviewItems = in.createTypedArrayList(MyPlanMonthlyBillReviewItemModel.CREATOR);
    }

    /**
     * Static CREATOR that Android uses to rebuild this page from a Parcel.
     */
    public static final Creator<MyPlanEstimatedCostPageModel> CREATOR = new Creator<MyPlanEstimatedCostPageModel>() {
        @Override
        public MyPlanEstimatedCostPageModel createFromParcel(Parcel source) {
            return new MyPlanEstimatedCostPageModel(source);
        }

        @Override
        public MyPlanEstimatedCostPageModel[] newArray(int size) {
            return new MyPlanEstimatedCostPageModel[size];
        }
    };

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOriginalCostValue() {
        return originalCostValue;
    }

    public void setOriginalCostValue(String originalCostValue) {
        this.originalCostValue = originalCostValue;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getDiscountDescription() {
        return discountDescription;
    }

    public void setDiscountDescription(String discountDescription) {
        this.discountDescription = discountDescription;
    }

    public String getValueDescription() {
        return valueDescription;
    }

    public void setValueDescription(String valueDescription) {
        this.valueDescription = valueDescription;
    }

    public String getValueSuffix() {
        return valueSuffix;
    }

    public void setValueSuffix(String valueSuffix) {
        this.valueSuffix = valueSuffix;
    }

    public List<MyPlanMonthlyBillReviewItemModel> getBillReviewItems() {
        return billReviewItems;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this page.
     */
    public void setBillReviewItems(List<MyPlanMonthlyBillReviewItemModel> billReviewItems) {
        this.billReviewItems = billReviewItems;
    }
}
