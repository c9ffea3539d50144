/*
 * Extends the setup response with a list of actions, carries that list through a Parcel after the
 * parent's fields, and decides which screen shows the response. buildResponseHandlingEven picks by
 * page type. Three confirmation types push a confirmation fragment onto the back stack. A plan
 * summary with actions swaps in a plan list fragment over a new MyPlanModel. Every other case
 * falls back to a generic action fragment in the back stack. requiresToBeSaveInCache adds two page
 * types to the parent's caching rule.
 */
package com.cybemex.mobilefirst.setup.models.confirmation;

import android.os.Parcel;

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

import unnamed.BaseActionFragment;
import unnamed.PlanListFragmentFactory;
import unnamed.SetupConfirmationFragment;

public class SetupConfirmationModel extends SetupBaseResponseModel {

    /**
     * The list starts empty, not null. writeToParcel writes it after the parent's fields, and a
     * model rebuilt from a Parcel reads it back.
     */
    ArrayList<Action> actions= new ArrayList<Action>();

    /**
     * Leaves actions as the empty list it starts with; every argument goes to the parent.
     */
    public SetupConfirmationModel(SetupHeaderModel header, SetupPageModel page, SetupFooterModel footer, BusinessError error, Map<String, BaseResponse> pageMap) {
        super(header, page, footer, error, pageMap);
    }

    protected SetupConfirmationModel(Parcel in) {
        super(in);
        // Replaces the initial empty list with the one writeToParcel wrote, loaded with Action's
        // class loader.
        actions = in.readArrayList(Action.class.getClassLoader());
    }

    public ResponseHandlingEvent buildResponseHandlingEven() {
        // These comparisons are case-sensitive, unlike the ones in requiresToBeSaveInCache.
        if(getPageType().equals("savePreferencesConfirmation") || getPageType().equals("forgotPswdCreatePswdConfirm") || getPageType().equals("fgOrderConfirmation")){
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SetupConfirmationFragment.newInstance(this),this);
        }else if (getPageType().equals("myPlanSummary") && getActions().size()>0){
            // The new list model holds this response as an entry, and its current position is set
            // to this response's index so the list opens on it.
            MyPlanModel list = new MyPlanModel("myPlan",this.getPresentationStyle(),this.getHeader2().getScreenHeading(),getActions());
            list.addResponse(this);
            list.setCurrentPosition(list.indexOfResponse(this));
            return ResponseHandlingEvent.createEventToReplaceFragment(PlanListFragmentFactory.newInstance(getActions(), list), list);
        }
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(BaseActionFragment.newInstance(this),this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeList(actions);
    }

    public static final Creator<SetupConfirmationModel> CREATOR = new Creator<SetupConfirmationModel>() {
        @Override
        public SetupConfirmationModel createFromParcel(Parcel in) {
          return createModel(in);
        }

        @Override
        public SetupConfirmationModel[] newArray(int size) {
          return createArray(size);
        }

        public SetupConfirmationModel createModel(Parcel parcel) {
          return new SetupConfirmationModel(parcel);
        }

        public SetupConfirmationModel[] createArray(int size) {
          return new SetupConfirmationModel[size];
        }
    };

    public ArrayList<Action> getActions() {
        return actions;
    }

    public void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }

    public boolean requiresToBeSaveInCache() {
        // Compares case-insensitively with the constant first; every other page type gets the
        // parent's answer.
        if("acctPinIntercept".equalsIgnoreCase(getPageType()) || "vzwWelcome".equalsIgnoreCase(getPageType())) {
            return true;
        }
        return super.requiresToBeSaveInCache();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
