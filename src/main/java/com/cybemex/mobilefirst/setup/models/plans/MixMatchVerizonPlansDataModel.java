/*
 * Parcelable data for one plan offered in the mix-and-match flow. It holds display text, a price
 * model, keyed button actions, a feature list, detail models, several actions, and flags such as
 * eligibility and auto-select. It is filled through setters after the no-argument constructor.
 * writeToParcel and the protected Parcel constructor must handle the same fields in the same
 * order. That order differs from the order of the field declarations.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixMatchVerizonPlansDataModel implements Parcelable {

    private String planName;

    private String subMessage;

    private String message;

    private String priceLabel;

    private MixAndMatchPriceModel price;

    private String legalText;

    /**
     * This map starts empty rather than null because writeToParcel calls size() on it.
     * setButtonActionMap must therefore not be given null before the model is parceled.
     */
    private Map<String, Action> buttonActions = new HashMap<>();

    /**
     * Declared as ArrayList to match createStringArrayList, which returns an ArrayList.
     */
    private ArrayList<String> features;

    private String planCode;

    private boolean autoSelect;

    private boolean eligible;

    private String planType;

    private String planDescription;

    private boolean disabled;

    /**
     * Parceled with writeList, so each element carries its class name and is rebuilt through
     * FGPlanDetailsListModel's loader.
     */
    private List<FGPlanDetailsListModel> planDetails;
    
    private FGPlanDetailsListModel primaryDetails;

    private OpenURLAction learnMoreAction;

    private boolean removable;

    private String footer;

    private String promoText;

    private Action ctaAction;

    private String ctaText;

    public MixMatchVerizonPlansDataModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. planCode and the eligibility
     * flags come near the end, so follow writeToParcel rather than the field list when adding a
     * field.
     */
    protected MixMatchVerizonPlansDataModel(Parcel in) {
        planName = in.readString();
        subMessage = in.readString();
        message = in.readString();
        priceLabel = in.readString();
        price = in.readParcelable(MixAndMatchPriceModel.class.getClassLoader());
        legalText = in.readString();
        // The map is stored as a count followed by key and action pairs. For example, a count of 2
        // means two string keys, each followed by one action. The map is presized to that count.
        int size = in.readInt();
        buttonActions = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String k = in.readString();
            Action action = in.readParcelable(Action.class.getClassLoader());
            // Pairs are put back in read order. A repeated key would keep only its last action,
            // though a map written by this class has unique keys.
            buttonActions.put(k, action);
        }
        // A null features list written by writeStringList comes back as null.
        features = in.createStringArrayList();
        // readArrayList returns a raw ArrayList, which is assigned to the List field. Its elements
        // are rebuilt by their stored class names.
        planDetails = in.readArrayList(FGPlanDetailsListModel.class.getClassLoader());
        primaryDetails = in.readParcelable(FGPlanDetailsListModel.class.getClassLoader());
        learnMoreAction = in.readParcelable(OpenURLAction.class.getClassLoader());
        // Any non-zero byte reads as true, so the 1 written for true round-trips.
        removable = in.readByte() != 0;
        promoText = in.readString();
        footer = in.readString();
        ctaAction = in.readParcelable(Action.class.getClassLoader());
        ctaText = in.readString();
        planCode = in.readString();
        autoSelect = in.readByte() != 0;
        eligible = in.readByte() != 0;
        planType = in.readString();
        planDescription = in.readString();
        disabled = in.readByte() != 0;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public String getPlanCode() {
        return planCode;
    }

    public boolean isAutoSelect() {
        return autoSelect;
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public MixAndMatchPriceModel getPrice() {
        return price;
    }

    public void setPrice(MixAndMatchPriceModel price) {
        this.price = price;
    }

    public String getLegalText() {
        return legalText;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    /**
     * Returns the live map, not a copy. Changes the caller makes show up when the model is next
     * parceled.
     */
    public Map<String, Action> getButtonActionMap() {
        return buttonActions;
    }

    /**
     * The given map is kept as passed, not copied. It must not be null when writeToParcel later
     * runs.
     */
    public void setButtonActionMap(Map<String, Action> buttonActionMap) {
        this.buttonActions = buttonActionMap;
    }

    public ArrayList<String> getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<String> features) {
        this.features = features;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeString(subMessage);
        dest.writeString(message);
        dest.writeString(priceLabel);
        dest.writeParcelable(price, flags);
        dest.writeString(legalText);
        // The entry count goes first, so the reader knows how many key and action pairs to take.
        // Pairs follow in HashMap iteration order, which is not fixed, but the reader needs only
        // the pairs.
        dest.writeInt(buttonActions.size());
        for (Map.Entry<String, Action> entry : buttonActions.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        // writeStringList writes a marker for a null list, so features may be null here.
        dest.writeStringList(features);
        dest.writeList(planDetails);
        dest.writeParcelable(primaryDetails, flags);
        dest.writeParcelable(learnMoreAction, flags);
        // Flags are stored as single bytes, 1 for true and 0 for false.
        dest.writeByte((byte) (removable ? 1 : 0));
        dest.writeString(promoText);
        dest.writeString(footer);
        dest.writeParcelable(ctaAction, flags);
        dest.writeString(ctaText);
        // planCode, autoSelect, eligible, planType, planDescription and disabled are written last.
        // A new field must go in at the same position on both sides.
        dest.writeString(planCode);
        dest.writeByte((byte) (autoSelect ? 1 : 0));
        dest.writeByte((byte) (eligible ? 1 : 0));
        dest.writeString(planType);
        dest.writeString(planDescription);
        dest.writeByte((byte) (disabled ? 1 : 0));
    }

    /**
     * Parcelable creator that rebuilds instances through the protected Parcel constructor, for
     * readParcelable and for list reads of this class.
     */
    public static final Creator<MixMatchVerizonPlansDataModel> CREATOR =
            new Creator<MixMatchVerizonPlansDataModel>() {
                @Override
                public MixMatchVerizonPlansDataModel createFromParcel(Parcel in) {
                    return new MixMatchVerizonPlansDataModel(in);
                }

                @Override
                public MixMatchVerizonPlansDataModel[] newArray(int size) {
                    return new MixMatchVerizonPlansDataModel[size];
                }
            };

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public List<FGPlanDetailsListModel> getPlanDetails() {
        return planDetails;
    }

    public void setPlanDetails(List<FGPlanDetailsListModel> planDetails) {
        this.planDetails = planDetails;
    }

    public OpenURLAction getLearnMoreAction() {
        return learnMoreAction;
    }

    public void setLearnMoreAction(OpenURLAction learnMoreAction) {
        this.learnMoreAction = learnMoreAction;
    }

    public boolean isRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public Action getCtaAction() {
        return ctaAction;
    }

    public void setCtaAction(Action ctaAction) {
        this.ctaAction = ctaAction;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public FGPlanDetailsListModel getPrimaryDetails() {
        return primaryDetails;
    }

    public void setPrimaryDetails(FGPlanDetailsListModel primaryDetails) {
        this.primaryDetails = primaryDetails;
    }
}
