/*
 * Groups three page-opening actions with the sign-in text values into one immutable parcelable.
 * Instances are built only from a parcel. writeToParcel emits the primary, secondary and tertiary
 * actions and then the text values, and the Parcel constructor reads them back in that order. Any
 * of the four may be null, because Android's writeParcelable and readParcelable carry a null
 * marker.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SignInViewModel  implements Parcelable{

    private final OpenPageAction primaryAction;
    private final OpenPageAction secondaryAction;
    private final OpenPageAction tertiaryAction;
    private final SignInTextValues textValues;

    public SignInViewModel(Parcel in) {
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.tertiaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        // Text values are read last, with their own class loader, matching their last position in
        // writeToParcel.
        this.textValues = in.readParcelable(SignInTextValues.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout and must stay in step with the Parcel constructor.
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.tertiaryAction, flags);
        dest.writeParcelable(this.textValues, flags);
    }

    public static final Parcelable.Creator<SignInViewModel> CREATOR = new Parcelable.Creator<SignInViewModel>() {
        public SignInViewModel createFromParcel(Parcel in) {
            return new SignInViewModel(in);
        }

        public SignInViewModel[] newArray(int size) {
            return new SignInViewModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        // All four members are compared, the nested objects through their own equals, so two view
        // models match only when every action and the text values match.
        SignInViewModel rhs = (SignInViewModel) obj;
        return new EqualsBuilder().append(this.primaryAction, rhs.primaryAction).append
                (this.secondaryAction, rhs.secondaryAction).append(this.tertiaryAction, rhs.tertiaryAction)
                .append(this.textValues, rhs.textValues).isEquals();
    }

    /**
     * This method is used to perform hashing on this.
     * @return the hashcode for this.
     */
    @Override
    public int hashCode() {
        // Uses the same fixed seeds, 23 and 27, as SignInTextValues, applied to the four members
        // that equals compares.
        return new HashCodeBuilder(23,27)
                .append(primaryAction)
                .append(secondaryAction)
                .append(tertiaryAction)
                .append(textValues).toHashCode();
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
