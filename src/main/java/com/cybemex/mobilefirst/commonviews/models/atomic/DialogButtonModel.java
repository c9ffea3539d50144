/*
 * Immutable description of a dialog button: the Action it triggers, its label, and two ints for
 * state and visibility. It is parcelled as action, text, state, visibility. The private Parcel
 * constructor reached through CREATOR reads the fields in that order, loading the Action with
 * Action's class loader.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DialogButtonModel implements Parcelable {

    /**
     * Marker annotations with SOURCE retention only: they are dropped at compile time and, with no
     * value list declared, do not restrict which ints are passed for state or visibility.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonState {
    }


    private final Action action;
    private final String text;

    @ButtonState
    private final int state;

    @Visibility
    private final int visibility;

    public DialogButtonModel(Action action, String text, @ButtonState int state, @Visibility int visibility) {
        this.action = action;
        this.text = text;
        this.state = state;
        this.visibility = visibility;
    }

    private DialogButtonModel(Parcel in) {
        // The given loader is used to find the Action class while unparcelling; passing null would
        // fall back to the framework's default loader.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.text = in.readString();
        this.state = in.readInt();
        this.visibility = in.readInt();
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.text);
        dest.writeInt(this.state);
        dest.writeInt(this.visibility);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DialogButtonModel> CREATOR = new Creator<DialogButtonModel>() {

        @Override
        public DialogButtonModel createFromParcel(Parcel in) {
            return new DialogButtonModel(in);
        }

        @Override
        public DialogButtonModel[] newArray(int size) {
            return new DialogButtonModel[size];
        }
    };
}
