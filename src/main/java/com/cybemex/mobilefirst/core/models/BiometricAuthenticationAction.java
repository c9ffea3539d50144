/*
 * Models a navigation action of the fixed type "biometricAuthentication" that carries a second
 * Action to follow, returned by getRedirectAction. It moves between Android components as a
 * Parcelable: the parent Action's fields are written first and the redirect action after them, and
 * the Parcel constructor reads them back in that same order. Visitors reach it through accept,
 * which calls the visit overload for this type.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BiometricAuthenticationAction extends Action {

    /**
     * The action to run next; it may be null, since writeParcelable and readParcelable carry a
     * null value through the Parcel.
     */
    private Action redirectAction;

    public BiometricAuthenticationAction(String title, String pageType, String applicationContext, String presentationStyle, Action redirectAction) {
        super("biometricAuthentication", title, pageType, applicationContext, presentationStyle);
        this.redirectAction = redirectAction;
    }

    public BiometricAuthenticationAction(String pageType, Action redirectAction) {
        super("biometricAuthentication", "", pageType, "mobileFirstSS", "push");
        this.redirectAction = redirectAction;
    }


    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(redirectAction, flags);
    }

    protected BiometricAuthenticationAction(Parcel in) {
        super(in);
        // This read must stay after super(in), mirroring writeToParcel, or it would start at the
        // wrong position in the Parcel.
        redirectAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<BiometricAuthenticationAction> CREATOR = new Parcelable.Creator<BiometricAuthenticationAction>() {
        @Override
        public BiometricAuthenticationAction createFromParcel(Parcel source) {
            return new BiometricAuthenticationAction(source);
        }

        @Override
        public BiometricAuthenticationAction[] newArray(int size) {
            return new BiometricAuthenticationAction[size];
        }
    };

    @Override
    public void accept(ActionVisitor visitor) {
        visitor.visit(this);
    }

    public Action getRedirectAction() {
        return redirectAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
