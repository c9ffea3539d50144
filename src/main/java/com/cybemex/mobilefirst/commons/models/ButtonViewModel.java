/*
 * Immutable button description (an action, label text, and state and visibility integers) that can
 * pass between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must keep the same order (action, text, state, visibility), or the two ints would
 * silently swap on restore.
 */
package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ButtonViewModel implements Parcelable {

    private final Action action;
    private final String text;
    private final int state;
    private final int visibility;


    public ButtonViewModel(Action action, String text, int state, int visibility) {

        this.action = action;
        this.text = text;
        this.state = state;
        this.visibility = visibility;
    }


    /**
     * The action is read with Action's class loader, so the concrete type recorded by
     * writeParcelable can be resolved.
     */
    private ButtonViewModel(Parcel in) {

        action = in.readParcelable(Action.class.getClassLoader());
        text = in.readString();
        state = in.readInt();
        visibility = in.readInt();
    }


    public Action getAction() {

        return action;
    }


    public String getText() {

        return text;
    }


    public int getState() {

        return state;
    }


    public int getVisibility() {

        return visibility;
    }


    /**
     * Android rebuilds instances through this public static field, which must be named CREATOR.
     */
    public static final Creator<ButtonViewModel> CREATOR = new Creator<ButtonViewModel>() {
        @Override public ButtonViewModel createFromParcel(final Parcel source) {

            return new ButtonViewModel(source);
        }


        @Override public ButtonViewModel[] newArray(final int size) {

            return new ButtonViewModel[size];
        }
    };


    @Override public int describeContents() {

        return 0;
    }


    @Override public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeParcelable(action, flags);
        dest.writeString(text);
        dest.writeInt(state);
        dest.writeInt(visibility);
    }
}
