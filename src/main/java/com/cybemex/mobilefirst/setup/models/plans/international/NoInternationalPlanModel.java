/*
 * Response model for the screen shown when no international plan applies. It carries a list of
 * Action entries and a popAndUpdate flag. Which screen it builds depends on the app's configured
 * mobile-first version and, for version "3.0", on the page type. On other versions it either asks
 * the controller to pop and update the current fragment, or wraps itself in a new MyPlanModel
 * shown through a plan-list fragment. Both extra fields are added to the parcel after the
 * superclass state, and read back in the same order.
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

import unnamed.BaseActionFragment;
import unnamed.ConfirmationFragment;
import unnamed.AppConfig5;
import unnamed.PlanListFragmentFactory;

public class NoInternationalPlanModel extends SetupBaseResponseModel implements MyPlanModel.ActionListProvider {

    /**
     * Starts as an empty list, so getActionList and getActions return a non-null list until
     * setActions replaces it, possibly with null.
     */
    ArrayList<Action> actions = new ArrayList<>();
    /**
     * Consulted only on the non-"3.0" path, where true short-circuits into a pop-and-update event
     * before any MyPlanModel is built.
     */
    private boolean popAndUpdate;

    /**
     * constructor
     *
     * @param setupHeaderModel
     * @param setupPageModel
     * @param setupFooterModel
     */
    public NoInternationalPlanModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> mapPages) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError, mapPages);
    }

    public ArrayList<Action> getActionList() {
        return actions;
    }

    public void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }

    /**
     * used to build the screen of interest
     *
     * @return
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The version string comes from the AppConfig5 singleton. Putting the literal first means
        // a null version falls through to the else branch instead of throwing.
        if ("3.0".equals(AppConfig5.getInstance().getMobileFirstVersion())) {
            // Of the two screens on this path, only the "intlLandingHex" page type gets
            // BaseActionFragment; any other page type, including null, gets the confirmation
            // screen.
            if ("intlLandingHex".equals(getPageType())) {
                return ResponseHandlingEvent.createEventToReplaceFragment(BaseActionFragment.newInstance(this), this);
            } else {
                ConfirmationFragment fragment = ConfirmationFragment.newInstance(
                        this);
                return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this);
            }
        } else {
            if (popAndUpdate) {
                return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
            }
            // A new MyPlanModel is built on every call from the page type literal "myPlan", this
            // model's presentation style, the header's screen heading and the current action list.
            // getHeader2 must therefore return a non-null header on this path.
            MyPlanModel myPlanModel = new MyPlanModel("myPlan",
                    this.getPresentationStyle(), this.getHeader2().getScreenHeading(), getActionList());
            myPlanModel.addResponse(this);
            // Registers this response with the wrapper, then points the wrapper's current position
            // at the index where it was stored, so the plan list opens on this response. The event
            // carries the wrapper, not this model.
            myPlanModel.setCurrentPosition(myPlanModel.indexOfResponse(this));
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    PlanListFragmentFactory.create(this.getActionList(), myPlanModel), myPlanModel);

        }
    }

    public void setPopAndUpdate(boolean popAndUpdate) {
        this.popAndUpdate = popAndUpdate;
    }

    /**
     * Returns the same list as getActionList, so changes through either are visible through both.
     */
    @Override
    public ArrayList<Action> getActions() {
        return actions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is encoded as one byte (1 for true, 0 for false). It is written before the
        // action list, and the Parcel constructor reads it back first to match.
        dest.writeByte(this.popAndUpdate ? (byte) 1 : (byte) 0);
        dest.writeList(this.actions);
    }

    protected NoInternationalPlanModel(Parcel in) {
        super(in);
        this.popAndUpdate = in.readByte() != 0;
        // The Action class loader is used to unmarshal the list entries. readArrayList builds a
        // new list, so the empty-list default from the field initializer is replaced.
        this.actions = in.readArrayList(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<NoInternationalPlanModel> CREATOR = new Parcelable.Creator<NoInternationalPlanModel>() {
        @Override
        public NoInternationalPlanModel createFromParcel(Parcel source) {
            return new NoInternationalPlanModel(source);
        }

        @Override
        public NoInternationalPlanModel[] newArray(int size) {
            return new NoInternationalPlanModel[size];
        }
    };
}
