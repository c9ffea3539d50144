/*
 * Page content for the multi-device selection screen: plan cards, confirm operations keyed by
 * string, a progress percentage and plan selection details, both as a single value and keyed by
 * string. The response parser fills the fields through the setters after copying the base page
 * data from a SetupPageModel. When parceled, only progressPercent is added to the superclass
 * state, so a model rebuilt from a parcel has the lists, maps and plan details set to null.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;
import java.util.Map;

import unnamed.MtnSelection;
import unnamed.PlanCard;

public class MultiDeviceSelectionTemplatePageModel extends SetupPageModel {

    /**
     * Not written to the parcel, so this list exists only on the instance the parser filled.
     */
    private List<PlanCard> planItems;
    private Map<String, ConfirmOperation> confirmOperations;
    private String progressPercent;
    private MtnSelection planDetails;
    /**
     * A keyed alternative to planDetails. Each is set on its own, and this class never derives one
     * from the other.
     */
    private Map<String, MtnSelection> planDetailsByKey;

    public List<PlanCard> getPlanItems() {
        return planItems;
    }

    public void setPlanItems(List<PlanCard> planItems) {
        this.planItems = planItems;
    }

    public Map<String, ConfirmOperation> getConfirmOperations() {
        return confirmOperations;
    }

    public void setConfirmOperations(Map<String, ConfirmOperation> confirmOperations) {
        this.confirmOperations = confirmOperations;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setPlanDetails(MtnSelection planDetails) {
        this.planDetails = planDetails;
    }

    public MtnSelection getPlanDetails(){
        return planDetails;
    }

    public void setPlanDetailsByKey(Map<String, MtnSelection> planDetailsByKey){
        this.planDetailsByKey=planDetailsByKey;
    }

    public Map<String, MtnSelection> getPlanDetailsByKey() {
        return planDetailsByKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only progressPercent follows the superclass data. The Parcel constructor must read
        // exactly this one string, in this place, to stay aligned.
        dest.writeString(progressPercent);
    }

    /**
     * Delegates to the SetupPageModel copy constructor, not the three-argument one used by the
     * list and start-date page models, so whatever that constructor copies is carried over.
     */
    public MultiDeviceSelectionTemplatePageModel(SetupPageModel setupPageModel) {
        super(setupPageModel);
    }

    private MultiDeviceSelectionTemplatePageModel(Parcel in) {
        super(in);
        // Reads the single string written after the superclass state; the other fields keep their
        // default null.
        progressPercent = in.readString();
    }

    public static final Parcelable.Creator<MultiDeviceSelectionTemplatePageModel> CREATOR = new Parcelable.Creator<MultiDeviceSelectionTemplatePageModel>() {
        @Override
        public MultiDeviceSelectionTemplatePageModel createFromParcel(Parcel source) {
            return new MultiDeviceSelectionTemplatePageModel(source);
        }

        @Override
        public MultiDeviceSelectionTemplatePageModel[] newArray(int size) {
            return new MultiDeviceSelectionTemplatePageModel[size];
        }
    };
}
