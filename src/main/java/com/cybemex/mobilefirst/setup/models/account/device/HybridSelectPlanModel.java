/*
 * Carries the response for a plan-selection screen: texts, a list of HybridPlanAction choices,
 * primary and secondary actions, one-time charge sections and an optional map of other responses.
 * Its BaseResponse state is parceled first. The two actions are written before the two lists and
 * read back in that same order. buildResponseHandlingEven returns an event that replaces the
 * current fragment, using a fragment built with the response map when one is set and the plain
 * fragment otherwise.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimeDetailSection;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.HybridSelectPlanFragment;

public class HybridSelectPlanModel extends BaseResponse {

    private String title;
    private String message;
    private String screenHeading;
    private List<HybridPlanAction> planActions;
    private Action secondaryAction;
    private Action primaryAction;
    private List<OneTimeDetailSection> oneTimeSections;
    /**
     * Set only through setResponseMap and not part of the parcel form, so an instance rebuilt from
     * a parcel has it null.
     */
    private HashMap<String,BaseResponse> responseMap;

    public HybridSelectPlanModel(String pageType, String cardTitle, String presentationStyle) {
        super(pageType, cardTitle, presentationStyle);
    }

    public void setResponseMap(HashMap<String,BaseResponse>responseMap){
        this.responseMap=responseMap;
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

    public List<HybridPlanAction> getPlanActions() {
        return planActions;
    }

    public void setPlanActions(List<HybridPlanAction> planActions) {
        this.planActions = planActions;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public void setOneTimeSections(List<OneTimeDetailSection> oneTimeSections) {
        this.oneTimeSections = oneTimeSections;
    }

    public List<OneTimeDetailSection> getOneTimeSections() {
        return oneTimeSections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both lists are created empty before readList fills them, because readList adds into an
     * existing list. A list written as null therefore comes back as an empty list rather than
     * null.
     */
    protected HybridSelectPlanModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.screenHeading = in.readString();
        this.planActions = new ArrayList<>();
        // secondaryAction is read before primaryAction because writeToParcel writes them in that
        // order; a null action comes back null.
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        // writeList stores each element with its own type tag, and the HybridPlanAction class
        // loader lets those classes be resolved here.
        in.readList(this.planActions, HybridPlanAction.class.getClassLoader());
        this.oneTimeSections = new ArrayList<>();
        in.readList(this.getOneTimeSections(), OneTimeDetailSection.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(screenHeading);
        parcel.writeParcelable(secondaryAction, flags);
        parcel.writeParcelable(primaryAction, flags);
        // The lists go out after the actions, and planActions before oneTimeSections, matching the
        // reads in the Parcel constructor.
        parcel.writeList(planActions);
        parcel.writeList(oneTimeSections);
    }

    public static final Parcelable.Creator<HybridSelectPlanModel> CREATOR = new Parcelable.Creator<HybridSelectPlanModel>() {

        @Override
        public HybridSelectPlanModel createFromParcel(Parcel source) {
            return new HybridSelectPlanModel(source);
        }

        @Override
        public HybridSelectPlanModel[] newArray(int size) {
            return new HybridSelectPlanModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // A model whose response map was set gets newInstanceWithBills(this, responseMap); one
        // without a map, including any rebuilt from a parcel, gets newInstance(this).
        if (responseMap==null){
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    HybridSelectPlanFragment.newInstance(this), this);
        }
        else{
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    HybridSelectPlanFragment.newInstanceWithBills(this,responseMap), this);

        }
    }


}
