/*
 * Holds the user's current plan as strings, a map of actions, promo entries, pricing details and
 * description lines, and parcels them in a fixed sequence. The nullable button map is preceded by
 * a presence byte, the promo list travels through Java serialization inside the parcel, the
 * pricing details as a nested Parcelable and the descriptions as a string list. The protected
 * constructor, reached through CREATOR, must read every item in the sequence writeToParcel writes
 * it, so a field added to one must be added at the same position in the other.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SavePromoModel;

/**
 * The user's current plan: its title and plan name, price (amount, struck-through amount, per
 * month text and the amount details), data allowance (planData with its unit and additional
 * message), promos, plan descriptions, the note about when the plan may be changed, and the links
 * of the plan card (learn more, see plan details).
 */
public class PrepayCurrentPlanPRModel implements Parcelable {

    /**
     * Actions keyed by string; a null map stays null across a parcel round trip because of the
     * presence byte.
     */
    private Map<String, Action> buttonMap;
    private String title;
    private String amount;
    private String planData;
    private String message;
    private String planDataUnit;
    private String strikedAmount;
    private String changePlanAllowedText;
    private String unlimitedImage;
    private String planTitle;
    private String eyebrowText;
    private String promoText;
    private String planDataAdditionalMessage;
    /**
     * Sent through writeSerializable, so the SavePromoModel entries must be serializable for
     * writeToParcel to succeed.
     */
    private List<SavePromoModel> promoDetails;
    private PrepayPricingAmountModel amountDetails;
    private List<String> planDescriptions;

    public PrepayCurrentPlanPRModel() {
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPlanData() {
        return planData;
    }

    public void setPlanData(String planData) {
        this.planData = planData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPlanDataUnit() {
        return planDataUnit;
    }

    public void setPlanDataUnit(String planDataUnit) {
        this.planDataUnit = planDataUnit;
    }

    public String getStrikedAmount() {
        return strikedAmount;
    }

    public void setStrikedAmount(String strikedAmount) {
        this.strikedAmount = strikedAmount;
    }

    public String getChangePlanAllowedText() {
        return changePlanAllowedText;
    }

    public void setChangePlanAllowedText(String changePlanAllowedText) {
        this.changePlanAllowedText = changePlanAllowedText;
    }

    public String getUnlimitedImage() {
        return unlimitedImage;
    }

    public void setUnlimitedImage(String unlimitedImage) {
        this.unlimitedImage = unlimitedImage;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getEyebrowText() {
        return eyebrowText;
    }

    public void setEyebrowText(String eyebrowText) {
        this.eyebrowText = eyebrowText;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public String getPlanDataAdditionalMessage() {
        return planDataAdditionalMessage;
    }

    public void setPlanDataAdditionalMessage(String planDataAdditionalMessage) {
        this.planDataAdditionalMessage = planDataAdditionalMessage;
    }

    public List<SavePromoModel> getPromoDetails() {
        return promoDetails;
    }

    public void setPromoDetails(List<SavePromoModel> promoDetails) {
        this.promoDetails = promoDetails;
    }

    /**
     * Label is the per month text, amount the price and period the original (struck) amount.
     */
    public PrepayPricingAmountModel getAmountDetails() {
        return amountDetails;
    }

    public void setAmountDetails(PrepayPricingAmountModel amountDetails) {
        this.amountDetails = amountDetails;
    }

    public List<String> getPlanDescriptions() {
        return planDescriptions;
    }

    public void setPlanDescriptions(List<String> planDescriptions) {
        this.planDescriptions = planDescriptions;
    }

    /**
     * Mirrors writeToParcel: the button map, the strings in declaration order, then the promos,
     * the amount details and the descriptions.
     */
    @SuppressWarnings("unchecked")
    protected PrepayCurrentPlanPRModel(Parcel in) {
        // A 1 byte means a map follows; any other value leaves buttonMap null. This byte must be
        // read first because writeToParcel writes it first.
        if (in.readByte() == 1) {
            buttonMap = new HashMap<>();
            // readMap adds the parceled entries into the fresh HashMap, loading the Action values
            // with Action's class loader.
            in.readMap(buttonMap, Action.class.getClassLoader());
        }
        title = in.readString();
        amount = in.readString();
        planData = in.readString();
        message = in.readString();
        planDataUnit = in.readString();
        strikedAmount = in.readString();
        changePlanAllowedText = in.readString();
        unlimitedImage = in.readString();
        planTitle = in.readString();
        eyebrowText = in.readString();
        promoText = in.readString();
        planDataAdditionalMessage = in.readString();
        // The cast is unchecked: only the list itself is checked at runtime, so a wrong element
        // type would surface later when an element is used. After a round trip the list is an
        // ArrayList, or null.
        promoDetails = (List<SavePromoModel>) in.readSerializable();
        amountDetails = in.readParcelable(PrepayPricingAmountModel.class.getClassLoader());
        // Read last, matching writeStringList; a null description list comes back as null.
        planDescriptions = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 before a map and 0 for null; for example a null map costs only the 0 byte, and
        // the next item read is the title string.
        dest.writeByte((byte) (buttonMap != null ? 1 : 0));
        if (buttonMap != null) {
            dest.writeMap(buttonMap);
        }
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(planData);
        dest.writeString(message);
        dest.writeString(planDataUnit);
        dest.writeString(strikedAmount);
        dest.writeString(changePlanAllowedText);
        dest.writeString(unlimitedImage);
        dest.writeString(planTitle);
        dest.writeString(eyebrowText);
        dest.writeString(promoText);
        dest.writeString(planDataAdditionalMessage);
        // Copies into an ArrayList because writeSerializable takes a Serializable and List by
        // itself is not one; null is passed through and read back as null.
        dest.writeSerializable(promoDetails != null ? new ArrayList<>(promoDetails) : null);
        // Writes the class name too, so the reader can rebuild the PrepayPricingAmountModel or get
        // null.
        dest.writeParcelable(amountDetails, flags);
        dest.writeStringList(planDescriptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild the current plan, including when PrepayChangePlanModuleModel
     * reads it with readParcelable.
     */
    public static final Creator<PrepayCurrentPlanPRModel> CREATOR = new Creator<PrepayCurrentPlanPRModel>() {
        @Override
        public PrepayCurrentPlanPRModel createFromParcel(Parcel in) {
            return new PrepayCurrentPlanPRModel(in);
        }

        @Override
        public PrepayCurrentPlanPRModel[] newArray(int size) {
            return new PrepayCurrentPlanPRModel[size];
        }
    };
}
