/*
 * Action subclass for one selectable get-more-data option, built from a PlanLink3. It adds enabled
 * and selected flags and a follow-up Action. Parcelling appends these three values after the base
 * Action data, in the same order on both sides.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.ConverterUtils2;
import unnamed.PlanLink3;

public class GetMoreDataAction extends Action {

    private boolean enabled, isSelected;
    private Action nextAction;

    /**
     * Copies the link's extra parameters onto the base action, then the two flags. nextAction
     * comes from converting the link's action map with ConverterUtils2.toAction.
     */
    public GetMoreDataAction(PlanLink3 link) {
        super(link);
        setExtraParams(link.getExtraParameters());
        enabled = link.isEnabled();
        isSelected = link.isSelected();
        nextAction = ConverterUtils2.toAction(link.getActionMap());
    }

    protected GetMoreDataAction(Parcel in) {
        super(in);
        // The booleans are read through ParcelableExtensor in the order enabled, then isSelected,
        // matching writeToParcel.
        enabled = ParcelableExtensor.read(in);
        isSelected = ParcelableExtensor.read(in);
        nextAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<GetMoreDataAction> CREATOR = new Creator<GetMoreDataAction>() {
        @Override
        public GetMoreDataAction createFromParcel(Parcel in) {
            return new GetMoreDataAction(in);
        }

        @Override
        public GetMoreDataAction[] newArray(int size) {
            return new GetMoreDataAction[size];
        }
    };

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * isSelected is the only flag that can change; enabled is fixed after construction.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public Action getNextAction() {
        return nextAction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableExtensor.write(dest, enabled);
        ParcelableExtensor.write(dest, isSelected);
        // nextAction is written last, so the Parcel constructor must also read it last.
        dest.writeParcelable(nextAction, flags);
    }
}
