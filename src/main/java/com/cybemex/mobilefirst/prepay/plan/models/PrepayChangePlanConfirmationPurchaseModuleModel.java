/*
 * Carries the purchase module of a plan-change confirmation as ten strings and a list of
 * description lines, and moves it between Android components through a Parcel. CREATOR hands a
 * Parcel to the protected constructor, which reads the fields in exactly the sequence
 * writeToParcel writes them, so a new field has to be added at the same position in both. Callers
 * read the price and data size through getPlanCost and getPlanSize, and the description lines
 * through getPlanDescriptions, which turns a missing list into an empty one. planIcon,
 * planCostDiscount and unlimited have no setter, so within this class only the Parcel constructor
 * assigns them.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase module of the change-plan confirmation screen: title and messages, and the new plan
 * (name, data size, price and its description lines). PrepayChangePlanConfirmationFragment reads
 * it as the plan model: the price is the plan cost, the data size the plan size and the details
 * the description lines.
 */
public class PrepayChangePlanConfirmationPurchaseModuleModel implements Parcelable {

    private String title;
    private String message;
    private String subMessage;
    private String footer;
    private String planName;
    private String planData;
    private String planPrice;
    private String planIcon;
    private String planCostDiscount;
    private String unlimited;
    /**
     * Null until setDetails or the Parcel constructor assigns a list; a null written to the parcel
     * comes back as null, which getPlanDescriptions hides from callers.
     */
    private List<String> details;

    public PrepayChangePlanConfirmationPurchaseModuleModel() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected PrepayChangePlanConfirmationPurchaseModuleModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        subMessage = in.readString();
        footer = in.readString();
        planName = in.readString();
        planData = in.readString();
        planPrice = in.readString();
        planIcon = in.readString();
        planCostDiscount = in.readString();
        unlimited = in.readString();
        // Read last, matching writeStringList at the end of writeToParcel; createStringArrayList
        // builds a new ArrayList, or returns null when a null list was written.
        details = in.createStringArrayList();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must keep its name and modifiers.
     */
    public static final Creator<PrepayChangePlanConfirmationPurchaseModuleModel> CREATOR = new Creator<PrepayChangePlanConfirmationPurchaseModuleModel>() {
        @Override
        public PrepayChangePlanConfirmationPurchaseModuleModel createFromParcel(Parcel in) {
            return new PrepayChangePlanConfirmationPurchaseModuleModel(in);
        }

        @Override
        public PrepayChangePlanConfirmationPurchaseModuleModel[] newArray(int size) {
            return new PrepayChangePlanConfirmationPurchaseModuleModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(subMessage);
        dest.writeString(footer);
        dest.writeString(planName);
        dest.writeString(planData);
        dest.writeString(planPrice);
        dest.writeString(planIcon);
        dest.writeString(planCostDiscount);
        dest.writeString(unlimited);
        dest.writeStringList(details);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanData(String planData) {
        this.planData = planData;
    }

    public void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    /**
     * The plan price.
     */
    public String getPlanCost() {
        return planPrice;
    }

    /**
     * The plan's data size.
     */
    public String getPlanSize() {
        return planData;
    }

    public String getPlanIcon() {
        return planIcon;
    }

    public String getPlanCostDiscount() {
        return planCostDiscount;
    }

    /**
     * Non-null for an unlimited plan.
     */
    public String getUnlimited() {
        return unlimited;
    }

    /**
     * The description lines; never null, so the fragment can iterate it directly.
     */
    public List<String> getPlanDescriptions() {
        // When details is null a fresh empty list is returned on every call, so items added to it
        // are not kept in the model.
        return details != null ? details : new ArrayList<String>();
    }
}
