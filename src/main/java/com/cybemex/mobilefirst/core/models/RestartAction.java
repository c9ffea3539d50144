/*
 * Action whose type is fixed to "restart"; its constructors differ only in how many Action fields
 * they forward, and all parceling is Action's.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents the restart action.
 */
public class RestartAction extends Action {

    /**
     * Deprecated: forwards only the button and tar text; the four-argument constructor is the
     * non-deprecated path.
     */
    @Deprecated
    public RestartAction(String buttonText, String tarText) {
        super("restart", buttonText, tarText);
    }

    @Deprecated
    public RestartAction(String buttonText, String tarText, String linkURL) {
        super("restart", buttonText, tarText, linkURL);
    }

    public RestartAction(String buttonText, String tarText, String linkURL,
                         String presentationStyle) {
        super("restart", buttonText, tarText, linkURL, presentationStyle);
    }

    /**
     * Private, so unparceling goes only through CREATOR; the layout is exactly what Action writes,
     * since writeToParcel adds nothing.
     */
    private RestartAction(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RestartAction> CREATOR = new Parcelable.Creator<RestartAction>() {
        @Override
        public RestartAction createFromParcel(Parcel source) {
            return new RestartAction(source);
        }

        @Override
        public RestartAction[] newArray(int size) {
            return new RestartAction[size];
        }
    };

    @Override
    public void accept(ActionVisitor visitor) {
        visitor.visit(this);
    }

}
