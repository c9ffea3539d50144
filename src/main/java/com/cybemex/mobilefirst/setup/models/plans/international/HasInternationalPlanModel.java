/*
 * Carries a setup response whose payload is a list of actions, exposed to plan-list code through
 * MyPlanModel.ActionListProvider, and decides which screen shows it. buildResponseHandlingEven
 * picks one of three events. If the configured MobileFirst version is "3.0", it replaces the
 * fragment with HasInternationalPlanFragment. Otherwise, if popAndUpdate was set, it pops and
 * updates. In any other case it wraps itself in a new MyPlanModel and shows a plan-list fragment.
 * The flag, actions and title travel through a Parcel after the superclass fields, in a fixed
 * order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanModel;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.PlanListFragmentFactory;
import unnamed.HasInternationalPlanFragment;

/**
 * International plans come with action list.
 */
public class HasInternationalPlanModel extends SetupBaseResponseModel implements MyPlanModel.ActionListProvider {

    /**
     * Defaults to false, so the pop-and-update branch is taken only after setPopAndUpdate(true),
     * or after a parcel that carried true. It is ignored whenever the version check matches.
     */
    private boolean popAndUpdate;

    /**
     * Null until setActions or parcel restore; both getActionList and getActions hand back this
     * same list, not a copy.
     */
    ArrayList<Action> actions;
    String title;

    public HasInternationalPlanModel(SetupHeaderModel headerMap, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError errorMap, Map<String, BaseResponse> response) {
        super(headerMap, pageModel, footerModel, errorMap, response);
    }

    public ArrayList<Action> getActionList() {
        return actions;
    }

    public void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }

    @Override
    public ArrayList<Action> getActions() {
        return actions;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The constant is the receiver, so a null version string yields false instead of throwing,
        // and control falls through to the other branches.
        if ("3.0".equals(AppConfig.getInstance().getMobileFirstVersion())) {
            return ResponseHandlingEvent.createEventToReplaceFragment(HasInternationalPlanFragment.newHasInternationalPlan(this), this);
        } else if (popAndUpdate){
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        } else{
            // The new MyPlanModel takes the key "myPlan", this response's presentation style, the
            // header's screen heading and the current action list, which may still be null.
            MyPlanModel myPlanModel = new MyPlanModel("myPlan", getPresentationStyle(), getHeader2().getScreenHeading(), getActionList());
            myPlanModel.addResponse(this);
            // The index is looked up only after addResponse, so it refers to the slot where this
            // response was just added.
            myPlanModel.setCurrentPosition(myPlanModel.indexOfResponse(this));
            return ResponseHandlingEvent.createEventToReplaceFragment(PlanListFragmentFactory.create(this.getActionList(), myPlanModel), myPlanModel);
        }
    }

    public void setPopAndUpdate(boolean popAndUpdate) {
        this.popAndUpdate = popAndUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is flag, actions, title; the Parcel constructor must read in exactly this
        // order after super, or every later field is misread.
        dest.writeByte(this.popAndUpdate ? (byte) 1 : (byte) 0);
        dest.writeTypedList(actions);
        dest.writeString(this.title);
    }

    protected HasInternationalPlanModel(Parcel in) {
        super(in);
        this.popAndUpdate = in.readByte() != 0;
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        this.actions = in.createTypedArrayList(Action.CREATOR);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<HasInternationalPlanModel> CREATOR = new Parcelable.Creator<HasInternationalPlanModel>() {
        @Override
        public HasInternationalPlanModel createFromParcel(Parcel source) {
            return new HasInternationalPlanModel(source);
        }

        @Override
        public HasInternationalPlanModel[] newArray(int size) {
            return new HasInternationalPlanModel[size];
        }
    };
}
