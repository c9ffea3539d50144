/*
 * Action with type "back"; apart from the fixed type, everything, including parceling, comes from
 * Action.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;

/**
 * 
 * This is a java class with model for previous page
 * action.
 */

public class ReturnPreviousPageAction extends Action {

    /**
     * Parameters start with tarText and then buttonText, the reverse of the sibling actions, but
     * are passed to Action as buttonText, tarText, so callers must give the tar text first.
     */
    public ReturnPreviousPageAction(String tarText, String buttonText, String linkURL,
                                    String presentationStyle) {
        super("back", buttonText, tarText, linkURL, presentationStyle);
    }

    private ReturnPreviousPageAction(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<ReturnPreviousPageAction> CREATOR = new Creator<ReturnPreviousPageAction>() {
        @Override
        public ReturnPreviousPageAction createFromParcel(Parcel source) {
            return new ReturnPreviousPageAction(source);
        }

        @Override
        public ReturnPreviousPageAction[] newArray(int size) {
            return new ReturnPreviousPageAction[size];
        }
    };
}
