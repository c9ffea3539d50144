/*
 * Holds a reward code with its instruction lines and optional actions, and carries them across
 * Android parcels. The constructor fixes code and instructions. Actions are attached later through
 * setActions, and action is filled only when a parcel is read. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class HowToUseCodeModel implements Parcelable {
    private final String code;
    private final List<String> instructions;
    /**
     * Not set by the public constructor, so it stays null until setActions is called or a parcel
     * is read.
     */
    private List<Action> actions;
    private Action action;

    public HowToUseCodeModel(String code, List<String> instructions) {
        this.code = code;
        this.instructions = instructions;
    }

    /**
     * Fields are read in the order writeToParcel writes them: code, action, instructions, actions. Changing
     * one side without the other misreads the parcel.
     */
    protected HowToUseCodeModel(Parcel in) {
        code = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
        instructions = in.createStringArrayList();
        // writeList stores each element through writeValue, so reading it back needs Action's
        // class loader. A list written as null is read back as null.
        actions = in.readArrayList(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeParcelable(action, flags);
        dest.writeStringList(instructions);
        dest.writeList(actions);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<HowToUseCodeModel> CREATOR = new Creator<HowToUseCodeModel>() {
        @Override
        public HowToUseCodeModel createFromParcel(Parcel in) {
            return new HowToUseCodeModel(in);
        }

        @Override
        public HowToUseCodeModel[] newArray(int size) {
            return new HowToUseCodeModel[size];
        }
    };

    public String getCode() {
        return code;
    }

    public List<String> getInstructions() {
        return instructions;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }
}
