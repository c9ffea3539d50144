/*
 * Models the plan-details landing screen as an ordered list of actions plus a cache of page
 * responses, each filed at the position of the action whose page type matches. addResponse files
 * each incoming response at that position and getResponse reads it back, so findPageIndex needs a
 * non-null actions list before any response arrives. buildResponseHandlingEven turns the model
 * into an event that replaces the current fragment with a landing fragment built from this model.
 * The whole model, including its responses and current position, is written to and rebuilt from a
 * Parcel.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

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

import unnamed.MixMatchPlanDetailsLandingFragment;

public class MixAndMatchPlanDetailsLandingBaseModel extends SetupBaseResponseModel {

    /**
     * Ordered actions whose page types define the slots in responses: the action at index i owns
     * key i.
     */
    ArrayList<Action> actions;
    /**
     * Keys are action indexes; a position with no stored response reads back as null from
     * getResponse.
     */
    SparseArray<BaseResponse> responses = new SparseArray<>();

    /**
     * Defaults to 0 and is otherwise assigned only by the Parcel constructor.
     */
    int currentPosition;



    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds a new landing fragment around this same model and wraps it in an event that
        // replaces the current fragment.
        return ResponseHandlingEvent.createEventToReplaceFragment(MixMatchPlanDetailsLandingFragment.newInstance(this), this);
    }

    public MixAndMatchPlanDetailsLandingBaseModel(SetupHeaderModel header, ArrayList<Action> actions, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> links) {
        super(header, setupPageModel, setupFooterModel, businessError, links);
        this.actions = actions;
        // With a null action list the field keeps its default empty SparseArray instead of one
        // sized to the actions.
        if (this.actions != null) {
            responses = new SparseArray<BaseResponse>(this.actions.size());
        }
    }

    /**
     * Scans the actions in order, comparing page types while ignoring case; the first match wins.
     * With actions of page types "intro" and "compare", a response of type "Compare" gives 1. With
     * no match, including a null response page type, it returns 0, so an unmatched response lands
     * in the first slot.
     */
    public int findPageIndex(BaseResponse response) {
        for (int i = 0; i < actions.size(); i++) {
            if (actions.get(i).getPageType().equalsIgnoreCase(response.getPageType())) {
                return i;
            }
        }
        return 0;
    }

    public void addResponse(BaseResponse response) {
        // A landing-model response carries its own action list. A non-empty one replaces this
        // model's list before the index lookup, so the lookup runs against the new list.
        if (response instanceof MixAndMatchPlanDetailsLandingBaseModel) {
            MixAndMatchPlanDetailsLandingBaseModel lp = (MixAndMatchPlanDetailsLandingBaseModel) response;
            if (lp.getActions() != null && lp.getActions().size() != 0) {
                actions = lp.getActions();
            }
        }
        // put overwrites any response already stored at that index, so a later response of the
        // same page type replaces the earlier one.
        responses.put(findPageIndex(response), response);
    }

    public ArrayList<Action> getActions() {
        return actions;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }


    public BaseResponse getResponse(int position) {
        return responses.get(position);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList records each action's class, which lets readArrayList rebuild them with
        // Action's class loader.
        dest.writeList(actions);
        // The count comes first so the reader knows how many key, flag and value entries follow.
        dest.writeInt(responses.size());
        for (int i = 0; i < responses.size(); i++) {
            dest.writeInt(responses.keyAt(i));
            // The converters store this model among its own responses; a flag stands in for it so
            // writing does not recurse.
            boolean self = responses.valueAt(i) == this;
            dest.writeByte((byte) (self ? 1 : 0));
            if (!self) {
                // writeValue tags the value with its type, and readValue uses that tag to read it
                // back.
                dest.writeValue(responses.valueAt(i));
            }
        }
        // Written last to match the final read in the Parcel constructor.
        dest.writeInt(currentPosition);
    }


    protected MixAndMatchPlanDetailsLandingBaseModel(Parcel in) {
        super(in);
        actions = in.readArrayList(Action.class.getClassLoader());
        int size = in.readInt();
        responses = new SparseArray<BaseResponse>(size);
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            boolean self = in.readByte() != 0;
            // A set flag restores a reference to the model being built instead of reading a value,
            // so the self-entry points at the new object.
            responses.put(key, self ? this : (BaseResponse) in.readValue(BaseResponse.class.getClassLoader()));
        }
        currentPosition = in.readInt();
    }

    public static final Parcelable.Creator<MixAndMatchPlanDetailsLandingBaseModel> CREATOR = new Parcelable.Creator<MixAndMatchPlanDetailsLandingBaseModel>() {
        @Override
        public MixAndMatchPlanDetailsLandingBaseModel createFromParcel(Parcel in) {
            return new MixAndMatchPlanDetailsLandingBaseModel(in);
        }

        @Override
        public MixAndMatchPlanDetailsLandingBaseModel[] newArray(int size) {
            return new MixAndMatchPlanDetailsLandingBaseModel[size];
        }
    };


}
