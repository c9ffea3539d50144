/*
 * Holds one bill line as seven fields, set through the setters or directly by same-package code,
 * since the fields have no access modifier. It is parcelled as six strings followed by the
 * eligibility string list, and the Parcel constructor reads them back in that order. No field is
 * checked, so any of them may be null.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One bill line: title, subtitle and value, with an optional icon name, note, original cost
 * (shown struck through) and eligibility lines.
 */
public class MyPlanMonthlyBillItemModel implements Parcelable {

    String title;
    String subtitle;
    String value;
    String imageName;
    String note;
    String originalCostValue;
    /**
     * Each entry is one eligibility line; neither a null nor an empty list is rejected anywhere in
     * this class.
     */
    List<String> eligibility;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.value);
        dest.writeString(this.imageName);
        dest.writeString(this.note);
        dest.writeString(this.originalCostValue);
        // A null list is written as a -1 length marker, so it reads back as null rather than as an
        // empty list.
        dest.writeStringList(this.eligibility);
    }

    protected MyPlanMonthlyBillItemModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.value = in.readString();
        this.imageName = in.readString();
        this.note = in.readString();
        this.originalCostValue = in.readString();
        // Builds a new ArrayList whatever List type was set (a null list comes back null); for
        // example, a two-line list comes back as an ArrayList of size 2, not the same list object.
        this.eligibility = in.createStringArrayList();
    }

    public static final Creator<MyPlanMonthlyBillItemModel> CREATOR = new Creator<MyPlanMonthlyBillItemModel>() {
        @Override
        public MyPlanMonthlyBillItemModel createFromParcel(Parcel source) {
            return new MyPlanMonthlyBillItemModel(source);
        }

        @Override
        public MyPlanMonthlyBillItemModel[] newArray(int size) {
            return new MyPlanMonthlyBillItemModel[size];
        }
    };

    /**
     * Leaves every field null; the setters or same-package code fill it afterwards.
     */
    public MyPlanMonthlyBillItemModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOriginalCostValue() {
        return originalCostValue;
    }

    public void setOriginalCostValue(String originalCostValue) {
        this.originalCostValue = originalCostValue;
    }

    public List<String> getEligibility() {
        return eligibility;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through here.
     */
    public void setEligibility(List<String> eligibility) {
        this.eligibility = eligibility;
    }
}
