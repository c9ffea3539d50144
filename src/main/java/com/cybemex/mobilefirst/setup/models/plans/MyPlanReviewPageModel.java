/*
 * Holds the page data for the plan review screen: a summary and two notes, the line items, the
 * devices added and removed, and a left and a right plan. The copy constructor sets only the base
 * page identity, and setters fill the remaining state afterwards. writeToParcel and the parcel
 * constructor must move the fields in one identical order after the superclass's own data, because
 * a Parcel is read back by position, not by name.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.account.device.HybrdMergeDeviceListModel;

import java.util.List;

public class MyPlanReviewPageModel extends SetupPageModel {

    /**
     * The summary and the list and plan fields are package-private, so other classes in this
     * package can set them without going through the setters.
     */
    String summary;
    private String firstNote;
    private String secondNote;

    List<ConfirmPlanReviewLineItemModel> lineItems;

    List<HybrdMergeDeviceListModel> addedDevices;
    List<HybrdMergeDeviceListModel> removedDevices;

    VerizonPlansData leftPlan;
    VerizonPlansData rightPlan;

    public List<ConfirmPlanReviewLineItemModel> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<ConfirmPlanReviewLineItemModel> lineItems) {
        this.lineItems = lineItems;
    }

    /**
     * Copies only the page type, page header and presentation style from the given page; the
     * review-specific fields stay null until their setters run.
     */
    public MyPlanReviewPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel
                .getPresentationStyle());
    }
    public VerizonPlansData getLeftPlan() {
        return leftPlan;
    }

    public void setLeftPlan(VerizonPlansData leftPlan) {
        this.leftPlan = leftPlan;
    }

    public VerizonPlansData getRightPlan() {
        return rightPlan;
    }

    public void setRightPlan(VerizonPlansData rightPlan) {
        this.rightPlan = rightPlan;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public String getFirstNote() {
        return firstNote;
    }

    public void setFirstNote(String firstNote) {
        this.firstNote = firstNote;
    }

    public String getSecondNote() {
        return secondNote;
    }

    public void setSecondNote(String secondNote) {
        this.secondNote = secondNote;
    }

    public List<HybrdMergeDeviceListModel> getAddedDevices() {
        return addedDevices;
    }

    public void setAddedDevices(List<HybrdMergeDeviceListModel> addedDevices) {
        this.addedDevices = addedDevices;
    }

    public List<HybrdMergeDeviceListModel> getRemovedDevices() {
        return removedDevices;
    }

    public void setRemovedDevices(List<HybrdMergeDeviceListModel> removedDevices) {
        this.removedDevices = removedDevices;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order is leftPlan, rightPlan, lineItems, summary, firstNote, secondNote,
        // addedDevices, removedDevices; swapping any two here without also swapping them in the
        // parcel constructor makes one field be read from another's bytes.
        dest.writeParcelable(this.leftPlan, flags);
        dest.writeParcelable(this.rightPlan, flags);
        // writeTypedList records a null list as a length of -1, which createTypedArrayList turns
        // back into null, so a missing list survives the round trip as null rather than as an
        // empty list.
        dest.writeTypedList(this.lineItems);
        dest.writeString(this.summary);
        dest.writeString(this.firstNote);
        dest.writeString(this.secondNote);
       dest.writeTypedList(this.addedDevices);
        dest.writeTypedList(this.removedDevices);


    }

    protected MyPlanReviewPageModel(android.os.Parcel in) {
        super(in);
        // Reads mirror the write order exactly; VerizonPlansData's class loader lets
        // readParcelable resolve the plan class, and a plan written as null comes back null.
        this.leftPlan = in.readParcelable(VerizonPlansData.class.getClassLoader());
        this.rightPlan = in.readParcelable(VerizonPlansData.class.getClassLoader());
        this.lineItems = in.createTypedArrayList(ConfirmPlanReviewLineItemModel.CREATOR);
        this.summary = in.readString();
        this.firstNote = in.readString();
        this.secondNote = in.readString();
        this.addedDevices = in.createTypedArrayList(HybrdMergeDeviceListModel.CREATOR);
        this.removedDevices = in.createTypedArrayList(HybrdMergeDeviceListModel.CREATOR);

    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final android.os.Parcelable.Creator<MyPlanReviewPageModel> CREATOR
            = new android.os.Parcelable.Creator<MyPlanReviewPageModel>() {
        @Override
        public MyPlanReviewPageModel createFromParcel(android.os.Parcel source) {
            return new MyPlanReviewPageModel(source);
        }

        @Override
        public MyPlanReviewPageModel[] newArray(int size) {
            return new MyPlanReviewPageModel[size];
        }
    };

}
