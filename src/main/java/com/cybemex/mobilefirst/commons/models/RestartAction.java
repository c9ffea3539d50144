/*
 * Action that fixes its type string to "restart" and adds no fields of its own. Parcelling
 * delegates to Action, and accept hands the visitor this object so that the visitor's
 * RestartAction overload is chosen.
 */
package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ActionVisitor;

public class RestartAction extends Action {

    public RestartAction(String title, String message, String buttonTitle, String linkType) {
        // Callers supply only the texts and the link type; the type string is always restart.
        super("restart", title, message, buttonTitle, linkType);
    }

    private RestartAction(Parcel in) {
        super(in);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RestartAction> CREATOR = new Parcelable.Creator<RestartAction>() {
        @Override public RestartAction createFromParcel(final Parcel source) {
            return new RestartAction(source);
        }


        @Override public RestartAction[] newArray(final int size) {
            return new RestartAction[size];
        }
    };

    /**
     * Passing this with its static type RestartAction lets overload resolution pick the visitor
     * method for this class.
     */
    @Override public void accept(ActionVisitor visitor) {
        visitor.visit(this);
    }
}
