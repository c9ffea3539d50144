package com.cybemex.mobilefirst.setup.models.plans;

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

import java.util.ArrayList;
import java.util.Map;

import unnamed.PlanListFragmentFactory;

/**
 * Response for the plan-change delay page (a confirmation page). Shown inside the plan tabs, it
 * hands its tab actions to MyPlanModel; when it arrives as an update to an open plan list it pops
 * and updates that screen instead.
 */
public class MyPlanDelayModel extends SetupBaseResponseModel implements MyPlanModel.ActionListProvider {

    ArrayList<Action> actions = new ArrayList<>();
    private boolean popAndUpdate;

    public MyPlanDelayModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> mapPages) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError, mapPages);
    }

    public void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }

    @Override
    public ArrayList<Action> getActions() {
        return actions;
    }

    public void setPopAndUpdate(boolean popAndUpdate) {
        this.popAndUpdate = popAndUpdate;
    }

    /**
     * An update pops and updates the open plan list. Otherwise this response is wrapped in a new
     * "myPlan" MyPlanModel holding the tab actions, with this response as its current page.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        if (popAndUpdate) {
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        }
        String screenHeading = getHeader2() != null ? getHeader2().getScreenHeading() : null;
        MyPlanModel myPlanModel = new MyPlanModel("myPlan", getPresentationStyle(), screenHeading, actions);
        myPlanModel.addResponse(this);
        myPlanModel.setCurrentPosition(myPlanModel.indexOfResponse(this));
        return ResponseHandlingEvent.createEventToReplaceFragment(
                PlanListFragmentFactory.create(actions, myPlanModel), myPlanModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads the flag before the action list.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.popAndUpdate ? (byte) 1 : (byte) 0);
        dest.writeList(this.actions);
    }

    protected MyPlanDelayModel(Parcel in) {
        super(in);
        this.popAndUpdate = in.readByte() != 0;
        this.actions = in.readArrayList(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyPlanDelayModel> CREATOR = new Parcelable.Creator<MyPlanDelayModel>() {
        @Override
        public MyPlanDelayModel createFromParcel(Parcel source) {
            return new MyPlanDelayModel(source);
        }

        @Override
        public MyPlanDelayModel[] newArray(int size) {
            return new MyPlanDelayModel[size];
        }
    };
}
