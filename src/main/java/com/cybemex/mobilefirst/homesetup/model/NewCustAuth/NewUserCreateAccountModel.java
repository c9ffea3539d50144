/*
 * A BaseResponse for the new-user create-account screen. It carries the next-step action, a
 * privacy link, the page content, and optional terms and cancel actions. Handling it replaces the
 * current fragment with a NewUserCreateAccountFragment built from this instance. Equality and
 * hashing add only the next action and privacy link to the superclass result. Parcelling writes
 * five values after the superclass state, in the order the Parcel constructor reads them.
 */
package com.cybemex.mobilefirst.homesetup.model.NewCustAuth;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.NewUserCreateAccountFragment;
import unnamed.ToStringHelper;

public class NewUserCreateAccountModel extends BaseResponse {
    /**
     * nextAction, createAccountPage and privatePolicy are final, so each constructor must assign
     * each of them exactly once. The terms and cancel actions are set later through setters and
     * may stay null.
     */
    private final OpenPageAction nextAction;
    private final NewCustCreateAccountPageModel createAccountPage;
    private OpenPageAction termsAction;
    private OpenPageAction cancelAction;
    private final Action privatePolicy;

    public NewUserCreateAccountModel(String pageType, String title, OpenPageAction nextAction,
                                     Action privacyLink, NewCustCreateAccountPageModel model, String overrideScreenHeight) {
        // pageType, title and overrideScreenHeight go to BaseResponse. The next action, privacy
        // link and page model are kept in this class's own fields.
        super(pageType, title, overrideScreenHeight);
        this.nextAction = nextAction;
        this.privatePolicy = privacyLink;
        this.createAccountPage = model;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        NewUserCreateAccountModel aNewUserCreateAccountModel;
        // Uses an exact class match rather than instanceof, so a subclass instance never equals an
        // instance of this class.
        if (obj.getClass() != this.getClass()) {//different class
            return false;
        } else {
            aNewUserCreateAccountModel = (NewUserCreateAccountModel) obj;
        }
        // Starts from super.equals, then compares the next action and the privacy link.
        // createAccountPage, termsAction and cancelAction do not affect equality.
        return new EqualsBuilder().appendSuper(super.equals(obj))
                .append(this.getNextAction(), aNewUserCreateAccountModel.getNextAction())
                .append(this.getPrivatePolicy(), aNewUserCreateAccountModel.getPrivatePolicy())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, seeded with super.hashCode, so objects that are equal
        // get the same hash.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(this.getNextAction())
                .append(this.getPrivatePolicy())
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public OpenPageAction getNextAction() {
        return nextAction;
    }

    public Action getPrivatePolicy() {
        return privatePolicy;
    }

    public NewCustCreateAccountPageModel getCreateAccountPage() {
        return createAccountPage;
    }

    public OpenPageAction getTermsAction() {
        return termsAction;
    }

    public OpenPageAction getCancelAction() {
        return cancelAction;
    }

    public void setTermsAction(OpenPageAction termsAction) {
        this.termsAction = termsAction;
    }

    public void setCancelAction(OpenPageAction cancelAction) {
        this.cancelAction = cancelAction;
    }

    public static final Parcelable.Creator<NewUserCreateAccountModel> CREATOR = new Parcelable.Creator<NewUserCreateAccountModel>() {
        @Override
        public NewUserCreateAccountModel createFromParcel(Parcel in) {
            return new NewUserCreateAccountModel(in);
        }

        @Override
        public NewUserCreateAccountModel[] newArray(int size) {
            return new NewUserCreateAccountModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(NewUserCreateAccountFragment.newInstance(this),this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here is nextAction, privatePolicy, createAccountPage, termsAction,
        // cancelAction, and the Parcel constructor reads in exactly this order. writeParcelable
        // records a null entry for an unset action, which readParcelable returns as null.
        dest.writeParcelable(nextAction, flags);
        dest.writeParcelable(privatePolicy, flags);
        dest.writeParcelable(createAccountPage, flags);
        dest.writeParcelable(termsAction, flags);
        dest.writeParcelable(cancelAction, flags);
    }

    protected NewUserCreateAccountModel(Parcel in) {
        super(in);
        // Each read passes the class loader of the field's declared type, while the class name
        // written into the parcel decides which class is created.
        nextAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        privatePolicy = in.readParcelable(Action.class.getClassLoader());
        createAccountPage = in.readParcelable(NewCustCreateAccountPageModel.class.getClassLoader());
        termsAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        cancelAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }
}
